/*
 * Dagger members injector that assigns a new LBMainPresenter from its Provider to
 * LBMainActivity.presenter. injectMembers rejects a null activity with NullPointerException, while
 * the static injectPresenter writes the field directly and fails only on that access.
 */
package com.ralvedex.Main.ui.livebroadcast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LBMainActivity_MembersInjector implements MembersInjector<LBMainActivity> {
  private final Provider<LBMainPresenter> provider;

  public LBMainActivity_MembersInjector(Provider<LBMainPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<LBMainActivity> create(Provider<LBMainPresenter> provider) {
    return new LBMainActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(LBMainActivity instance) {
    if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
    instance.presenter = provider.get();
  }

  public static void injectPresenter(LBMainActivity instance, Provider<LBMainPresenter> provider) {
    instance.presenter = provider.get();
  }
}
