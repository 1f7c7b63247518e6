/*
 * Supplies VipActivity's injected presenter field from a Provider, taking a fresh get() result on
 * each call. injectMembers rejects a null activity with a NullPointerException before writing the
 * field.
 */
package com.ralvedex.Main.ui.personal.vip;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipActivity_MembersInjector implements MembersInjector<VipActivity> {
  private final Provider<VipPresenter> presenterProvider;

  public VipActivity_MembersInjector(Provider<VipPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipActivity> create(Provider<VipPresenter> presenterProvider) {
    return new VipActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same field write, with no null check, so a null instance fails on the
   * assignment itself.
   */
  public static void injectPresenter(
      VipActivity instance, Provider<VipPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
