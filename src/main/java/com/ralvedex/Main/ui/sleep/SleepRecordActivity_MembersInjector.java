/*
 * Sets SleepRecordActivity's two injected presenter fields from their providers. The activity's
 * createPresenter reads both fields straight after injection, so injectMembers must set both
 * before either one is used. The static setters fill one field each.
 */
package com.ralvedex.Main.ui.sleep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepRecordActivity_MembersInjector implements MembersInjector<SleepRecordActivity> {
  private final Provider<SleepRecordPresenter> presenterProvider;
  private final Provider<SleepTimingPresenter> timingPresenterProvider;

  public SleepRecordActivity_MembersInjector(Provider<SleepRecordPresenter> presenterProvider, Provider<SleepTimingPresenter> timingPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.timingPresenterProvider = timingPresenterProvider;
  }

  public static MembersInjector<SleepRecordActivity> create(Provider<SleepRecordPresenter> presenterProvider, Provider<SleepTimingPresenter> timingPresenterProvider) {
    return new SleepRecordActivity_MembersInjector(presenterProvider, timingPresenterProvider);
  }

  @Override
  public void injectMembers(SleepRecordActivity instance) {
    // A null target fails fast with NullPointerException, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may return a new or a shared presenter, depending on how the provider is bound.
    instance.presenter = presenterProvider.get();
    instance.timingPresenter = timingPresenterProvider.get();
  }

  /**
   * The static setters inject one field each and skip the null check that injectMembers makes.
   */
  public static void injectPresenter(SleepRecordActivity instance, Provider<SleepRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectTimingPresenter(SleepRecordActivity instance, Provider<SleepTimingPresenter> timingPresenterProvider) {
    instance.timingPresenter = timingPresenterProvider.get();
  }
}
