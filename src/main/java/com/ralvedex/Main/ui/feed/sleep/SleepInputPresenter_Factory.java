/*
 * Builds SleepInputPresenter instances for Dagger. get() takes a DataManager, a SchedulerProvider
 * and a CompositeDisposable from their providers and calls the @Inject constructor with them. It
 * then applies the stored MembersInjector to the new object and returns it. Every get() call
 * yields a new presenter, while sharing of the dependencies depends on what the providers return.
 */
package com.ralvedex.Main.ui.feed.sleep;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SleepInputPresenter_Factory implements Factory<SleepInputPresenter> {
  private final MembersInjector<SleepInputPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public SleepInputPresenter_Factory(
      MembersInjector<SleepInputPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public SleepInputPresenter get() {
    // Member injection happens after construction, so injected members are set only once the
    // constructor and its BasePresenter superclass setup have finished.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SleepInputPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  public static Factory<SleepInputPresenter> create(
      MembersInjector<SleepInputPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new SleepInputPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
