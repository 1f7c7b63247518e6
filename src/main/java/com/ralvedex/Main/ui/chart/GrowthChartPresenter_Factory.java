/*
 * Builds GrowthChartPresenter instances for Dagger. get() takes one value from each of the three
 * providers and passes them to the constructor in the order data manager, scheduler provider,
 * composite disposable. It then runs the members injector on the new object and returns that same
 * object. Nothing is cached, so each call returns a new presenter.
 */
package com.ralvedex.Main.ui.chart;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GrowthChartPresenter_Factory implements Factory<GrowthChartPresenter> {
  /**
   * Applied to each presenter only after its constructor has run.
   */
  private final MembersInjector<GrowthChartPresenter> growthChartPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GrowthChartPresenter_Factory(
      MembersInjector<GrowthChartPresenter> growthChartPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.growthChartPresenterMembersInjector = growthChartPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GrowthChartPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the caller receives the
    // constructed presenter after injection.
    return MembersInjectors.injectMembers(
        growthChartPresenterMembersInjector,
        new GrowthChartPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * A static shortcut for the constructor that passes every argument through unchanged.
   */
  public static Factory<GrowthChartPresenter> create(
      MembersInjector<GrowthChartPresenter> growthChartPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GrowthChartPresenter_Factory(
        growthChartPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
