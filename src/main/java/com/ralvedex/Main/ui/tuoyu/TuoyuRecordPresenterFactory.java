/*
 * Builds TuoyuRecordPresenter instances for Dagger. For each get call it takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers, constructs the presenter, and
 * passes it through the stored members injector before handing it back. The static create only
 * forwards to the constructor, which stores the four dependencies.
 */
package com.ralvedex.Main.ui.tuoyu;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TuoyuRecordPresenterFactory
    implements Factory<TuoyuRecordPresenter> {
  /**
   * Holds the MembersInjector that get runs on each newly constructed presenter.
   */
  private final MembersInjector<TuoyuRecordPresenter> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public TuoyuRecordPresenterFactory(
      MembersInjector<TuoyuRecordPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public TuoyuRecordPresenter get() {
    // The providers are consulted anew on every call, in constructor-argument order, so presenters
    // share a dependency only if its provider hands out the same instance.
    return MembersInjectors.injectMembers(
        presenterProvider,
        new TuoyuRecordPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposableProvider.get()));
  }

  public static Factory<TuoyuRecordPresenter> create(
      MembersInjector<TuoyuRecordPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new TuoyuRecordPresenterFactory(presenterProvider, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
