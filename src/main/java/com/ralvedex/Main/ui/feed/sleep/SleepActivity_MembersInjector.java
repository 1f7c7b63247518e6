/*
 * Fills in a SleepActivity's presenter field from a Provider<SleepStatusPresenter>, calling get()
 * on the provider once for each injection.
 */
package com.ralvedex.Main.ui.feed.sleep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepActivity_MembersInjector implements MembersInjector<SleepActivity> {
  private final Provider<SleepStatusPresenter> presenterProvider;

  public SleepActivity_MembersInjector(Provider<SleepStatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepActivity> create(Provider<SleepStatusPresenter> presenterProvider) {
    return new SleepActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepActivity instance) {
    // A null target is refused with a NullPointerException here; the static injectPresenter has no
    // such check and assigns directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SleepActivity instance, Provider<SleepStatusPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
