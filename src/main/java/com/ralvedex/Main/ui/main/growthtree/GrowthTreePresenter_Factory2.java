/*
 * Supplies GrowthTreePresenter2 instances for Dagger. Each get call pulls a data manager,
 * scheduler provider and composite disposable from its providers, constructs the presenter, then
 * runs the members injector on it before returning it. Nothing is cached here, so two get calls
 * build two presenters.
 */
package com.ralvedex.Main.ui.main.growthtree;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GrowthTreePresenter_Factory2 implements Factory<GrowthTreePresenter2> {
  /**
   * Runs after construction, so any field injection on the presenter sees the constructor
   * arguments already set.
   */
  private final MembersInjector<GrowthTreePresenter2> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GrowthTreePresenter_Factory2(
      MembersInjector<GrowthTreePresenter2> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GrowthTreePresenter2 get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new GrowthTreePresenter2(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that takes the same four arguments as the constructor, in the same order.
   */
  public static Factory<GrowthTreePresenter2> create(
      MembersInjector<GrowthTreePresenter2> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GrowthTreePresenter_Factory2(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
