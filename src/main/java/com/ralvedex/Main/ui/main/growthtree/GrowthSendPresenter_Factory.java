/*
 * Builds GrowthSendPresenter objects. Each get pulls a DataManager, a SchedulerProvider and a
 * CompositeDisposable from their providers and passes them to the constructor. It then runs the
 * member injector over the new object and returns it. Whether those dependencies are shared or
 * fresh depends on how each provider is bound.
 */
package com.ralvedex.Main.ui.main.growthtree;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GrowthSendPresenter_Factory implements Factory<GrowthSendPresenter> {
  /**
   * Runs after construction, so any injected fields are filled in on top of what the constructor
   * set.
   */
  private final MembersInjector<GrowthSendPresenter> memberInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public GrowthSendPresenter_Factory(MembersInjector<GrowthSendPresenter> memberInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.memberInjector = memberInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GrowthSendPresenter get() {
    // Every call constructs a new presenter, and the injector runs only after the constructor has
    // finished.
    return MembersInjectors.injectMembers(memberInjector, new GrowthSendPresenter(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry that only wraps the four arguments; nothing is resolved until get runs.
   */
  public static Factory<GrowthSendPresenter> create(
      MembersInjector<GrowthSendPresenter> memberInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GrowthSendPresenter_Factory(memberInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }

}
