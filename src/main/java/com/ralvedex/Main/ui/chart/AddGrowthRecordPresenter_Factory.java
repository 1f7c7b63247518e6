/*
 * Builds AddGrowthRecordPresenter instances for Dagger. get() takes one value from each of the
 * three providers and passes them to the constructor in the order data manager, scheduler
 * provider, composite disposable. It then runs the members injector on the new object and returns
 * that same object. Nothing is cached here, so each get() call returns a distinct presenter.
 */
package com.ralvedex.Main.ui.chart;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddGrowthRecordPresenter_Factory
    implements Factory<AddGrowthRecordPresenter> {
  /**
   * Applied to each new presenter only after its constructor returns.
   */
  private final MembersInjector<AddGrowthRecordPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddGrowthRecordPresenter_Factory(
      MembersInjector<AddGrowthRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    // The field named schedulerProviderProvider is filled from the parameter schedulerProvider;
    // both hold a Provider<SchedulerProvider>.
    this.schedulerProviderProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddGrowthRecordPresenter get() {
    // The three providers are called in argument order on every call, and
    // MembersInjectors.injectMembers returns the presenter it was given once injection is done.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddGrowthRecordPresenter(
            dataManagerProvider.get(),
            schedulerProviderProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * A static shortcut for the constructor that passes every argument through unchanged.
   */
  public static Factory<AddGrowthRecordPresenter> create(
      MembersInjector<AddGrowthRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddGrowthRecordPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
