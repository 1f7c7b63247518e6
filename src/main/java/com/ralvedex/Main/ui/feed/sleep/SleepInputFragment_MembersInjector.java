/*
 * Fills in a SleepInputFragment's presenter field from a Provider<SleepInputPresenter>, calling
 * get() on the provider once for each injection.
 */
package com.ralvedex.Main.ui.feed.sleep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepInputFragment_MembersInjector implements MembersInjector<SleepInputFragment> {
  private final Provider<SleepInputPresenter> presenterProvider;

  public SleepInputFragment_MembersInjector(Provider<SleepInputPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepInputFragment> create(Provider<SleepInputPresenter> presenterProvider) {
    return new SleepInputFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepInputFragment instance) {
    // A null target is refused with a NullPointerException; the static injectPresenter assigns
    // without that check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SleepInputFragment instance, Provider<SleepInputPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
