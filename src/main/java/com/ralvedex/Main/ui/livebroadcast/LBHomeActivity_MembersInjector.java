/*
 * Dagger members injector that assigns a new LBListPresenter from its Provider to
 * LBHomeActivity.presenter. injectMembers rejects a null activity with NullPointerException, while
 * the static injectPresenter writes the field directly and fails only on that access.
 */
package com.ralvedex.Main.ui.livebroadcast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LBHomeActivity_MembersInjector implements MembersInjector<LBHomeActivity> {
  private final Provider<LBListPresenter> provider;

  public LBHomeActivity_MembersInjector(Provider<LBListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<LBHomeActivity> create(Provider<LBListPresenter> provider) {
    return new LBHomeActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(LBHomeActivity instance) {
    if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
    instance.presenter = provider.get();
  }

  public static void injectPresenter(LBHomeActivity instance, Provider<LBListPresenter> provider) {
    instance.presenter = provider.get();
  }
}
