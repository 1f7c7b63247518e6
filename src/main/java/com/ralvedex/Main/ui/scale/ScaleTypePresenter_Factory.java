/*
 * Builds ScaleTypePresenter2 instances for Dagger. get() takes one DataManager, one
 * SchedulerProvider and one CompositeDisposable from its providers, constructs the presenter, and
 * runs the members injector on it before returning it. The fields only hold the providers; nothing
 * is resolved at construction.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ScaleTypePresenter_Factory implements Factory<ScaleTypePresenter2> {
  private final MembersInjector<ScaleTypePresenter2> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ScaleTypePresenter_Factory(
      MembersInjector<ScaleTypePresenter2> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Every call asks all three providers again, so whether presenters share a DataManager or
   * disposable depends on how those providers are scoped.
   */
  @Override
  public ScaleTypePresenter2 get() {
    // injectMembers runs the injector on the new presenter and returns that same presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ScaleTypePresenter2(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Only wraps the four arguments; no provider is called until get().
   */
  public static Factory<ScaleTypePresenter2> create(
      MembersInjector<ScaleTypePresenter2> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ScaleTypePresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
