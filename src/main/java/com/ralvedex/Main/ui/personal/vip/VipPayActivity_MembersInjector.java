/*
 * Supplies VipPayActivity's injected presenter field from a Provider, taking a fresh get() result
 * on each call. injectMembers throws a NullPointerException for a null activity before any
 * assignment.
 */
package com.ralvedex.Main.ui.personal.vip;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipPayActivity_MembersInjector implements MembersInjector<VipPayActivity> {
  private final Provider<VipPayPresenter> presenterProvider;

  public VipPayActivity_MembersInjector(Provider<VipPayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipPayActivity> create(Provider<VipPayPresenter> presenterProvider) {
    return new VipPayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same write with no null check, so a null instance fails on the field
   * assignment.
   */
  public static void injectPresenter(
      VipPayActivity instance, Provider<VipPayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
