/*
 * Dagger factory for GrowthCommunityPresenter. get builds a presenter from the data manager,
 * scheduler and disposable providers, then runs the members injector over it and returns that same
 * object. The static create only wraps the constructor.
 */
package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GrowthCommunityPresenter_Factory implements Factory<GrowthCommunityPresenter> {
  /**
   * Applied after construction, so injected fields are set only once the constructor has run.
   */
  private final MembersInjector<GrowthCommunityPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public GrowthCommunityPresenter_Factory(MembersInjector<GrowthCommunityPresenter> membersInjector,
                                          Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulerProvider> schedulerProvider,
                                          Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GrowthCommunityPresenter get() {
    // Each call draws from all three providers; whether presenters share a DataManager or a
    // CompositeDisposable depends on how those providers are bound.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GrowthCommunityPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static Factory<GrowthCommunityPresenter> create(MembersInjector<GrowthCommunityPresenter> membersInjector,
                                                         Provider<DataManager> dataManagerProvider,
                                                         Provider<SchedulerProvider> schedulerProvider,
                                                         Provider<CompositeDisposable> disposableProvider) {
    // Stores the providers without calling them, so nothing is built until get is called.
    return new GrowthCommunityPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
