/*
 * Fills in a SleepDefaultFragment's presenter field from a Provider<SleepDefaultPresenter>,
 * calling get() on the provider once for each injection.
 */
package com.ralvedex.Main.ui.feed.sleep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepDefaultFragment_MembersInjector implements MembersInjector<SleepDefaultFragment> {
  private final Provider<SleepDefaultPresenter> presenterProvider;

  public SleepDefaultFragment_MembersInjector(Provider<SleepDefaultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepDefaultFragment> create(Provider<SleepDefaultPresenter> presenterProvider) {
    return new SleepDefaultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepDefaultFragment instance) {
    // A null target is refused with a NullPointerException before anything is assigned; the static
    // injectPresenter skips that check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SleepDefaultFragment instance, Provider<SleepDefaultPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
