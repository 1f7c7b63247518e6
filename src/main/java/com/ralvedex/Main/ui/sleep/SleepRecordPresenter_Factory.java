/*
 * Builds SleepRecordPresenter instances for Dagger. Each get call takes a fresh data manager,
 * scheduler provider and disposable container from the three providers. It builds the presenter
 * from them and then applies the members injector to the new object. The static create method is a
 * shorthand for the constructor with the same arguments.
 */
package com.ralvedex.Main.ui.sleep;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SleepRecordPresenter_Factory implements Factory<SleepRecordPresenter> {
  private final MembersInjector<SleepRecordPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SleepRecordPresenter_Factory(MembersInjector<SleepRecordPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SleepRecordPresenter get() {
    // Construction comes first and member injection second; the injected presenter is returned to
    // the caller.
    return MembersInjectors.injectMembers(membersInjector, new SleepRecordPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<SleepRecordPresenter> create(MembersInjector<SleepRecordPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SleepRecordPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
