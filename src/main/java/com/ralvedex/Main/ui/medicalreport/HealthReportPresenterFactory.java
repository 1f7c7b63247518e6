/*
 * Supplies HealthReportPresenter objects to Dagger. get() asks each stored provider for the data
 * manager, scheduler provider and disposable container, constructs the presenter with them, and
 * then passes it through the members injector before returning it. Every call produces a new
 * presenter object, and its dependencies are as shared or as fresh as their providers make them.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HealthReportPresenterFactory implements Factory<HealthReportPresenter> {
  private final MembersInjector<HealthReportPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HealthReportPresenterFactory(
      MembersInjector<HealthReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HealthReportPresenter get() {
    // Member injection runs only after the constructor has completed, on the same object that is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HealthReportPresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static factory method that simply forwards to the constructor.
   */
  public static Factory<HealthReportPresenter> create(
      MembersInjector<HealthReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HealthReportPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
