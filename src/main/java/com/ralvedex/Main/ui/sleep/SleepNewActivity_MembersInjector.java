/*
 * Fills SleepNewActivity's injected presenter field from a provider by assigning it directly,
 * which is why that field is not private.
 */
package com.ralvedex.Main.ui.sleep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepNewActivity_MembersInjector implements MembersInjector<SleepNewActivity> {
  private final Provider<SleepNewPresenter> presenterProvider;

  public SleepNewActivity_MembersInjector(Provider<SleepNewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepNewActivity> create(Provider<SleepNewPresenter> presenterProvider) {
    return new SleepNewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepNewActivity instance) {
    // A null target fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static setter fills the same field but skips the null check.
   */
  public static void injectPresenter(SleepNewActivity instance, Provider<SleepNewPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
