/*
 * Builds SleepDefaultPresenter instances for Dagger. get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers and passes them to the @Inject
 * constructor. It then runs the stored MembersInjector over the new object before returning it.
 * Each get() call constructs a new presenter. Whether its three dependencies are shared depends on
 * what the providers return.
 */
package com.ralvedex.Main.ui.feed.sleep;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SleepDefaultPresenter_Factory implements Factory<SleepDefaultPresenter> {
  private final MembersInjector<SleepDefaultPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public SleepDefaultPresenter_Factory(
      MembersInjector<SleepDefaultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public SleepDefaultPresenter get() {
    // The constructor runs first and member injection second, so any injected members are set only
    // after the constructor and its BasePresenter superclass setup have run.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SleepDefaultPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  public static Factory<SleepDefaultPresenter> create(
      MembersInjector<SleepDefaultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new SleepDefaultPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
