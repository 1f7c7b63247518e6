/*
 * Dagger factory for DailyTipPresenter. Each get call asks every provider for a value, constructs
 * the presenter with the data manager, scheduler provider and CompositeDisposable, then runs the
 * members injector on the new instance before returning it.
 */
package com.ralvedex.Main.ui.dailytips;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DailyTipPresenter_Factory implements Factory<DailyTipPresenter> {
  private final MembersInjector<DailyTipPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Supplies the CompositeDisposable that becomes the presenter's third constructor argument.
   */
  private final Provider<CompositeDisposable> subscriptionProvider;

  public DailyTipPresenter_Factory(
      MembersInjector<DailyTipPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> subscriptionProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.subscriptionProvider = subscriptionProvider;
  }

  @Override
  public DailyTipPresenter get() {
    // Construction comes before member injection, so no injected field is set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DailyTipPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), subscriptionProvider.get()));
  }

  /**
   * Static entry point; it does the same as calling the constructor with these four arguments.
   */
  public static Factory<DailyTipPresenter> create(
      MembersInjector<DailyTipPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> subscriptionProvider) {
    return new DailyTipPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, subscriptionProvider);
  }
}
