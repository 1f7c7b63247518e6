/*
 * Creates GrowthTreePresenter objects. Each get reads one DataManager, one SchedulerProvider and
 * one CompositeDisposable from the stored providers, constructs the presenter with them, then
 * applies the member injector and returns the result. Sharing of those three objects between
 * presenters is decided by the provider bindings.
 */
package com.ralvedex.Main.ui.main.growthtree;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GrowthTreePresenter_Factory implements Factory<GrowthTreePresenter> {
  /**
   * Applied to each freshly constructed presenter, after the constructor's own setup.
   */
  private final MembersInjector<GrowthTreePresenter> memberInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public GrowthTreePresenter_Factory(MembersInjector<GrowthTreePresenter> memberInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.memberInjector = memberInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GrowthTreePresenter get() {
    // A new presenter is made on every call, so callers wanting one instance must hold on to it.
    return MembersInjectors.injectMembers(memberInjector, new GrowthTreePresenter(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Only stores the providers; no dependency is created until get is called.
   */
  public static Factory<GrowthTreePresenter> create(
      MembersInjector<GrowthTreePresenter> memberInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GrowthTreePresenter_Factory(memberInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }

}
