/*
 * Builds TuoyuLearningPresenter instances for Dagger. Each get call pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers, passes them to the
 * constructor, then runs the members injector over the new presenter before returning it. create
 * is a static shortcut to the constructor, which only stores the four dependencies.
 */
package com.ralvedex.Main.ui.tuoyu;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TuoyuLearningPresenterFactory
    implements Factory<TuoyuLearningPresenter> {
  /**
   * Run over every presenter built by get, after the constructor has finished.
   */
  private final MembersInjector<TuoyuLearningPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public TuoyuLearningPresenterFactory(
      MembersInjector<TuoyuLearningPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public TuoyuLearningPresenter get() {
    // All three providers are read again on each call, so two presenters share a dependency only
    // if its provider returns the same instance; arguments are read in constructor order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TuoyuLearningPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposableProvider.get()));
  }

  public static Factory<TuoyuLearningPresenter> create(
      MembersInjector<TuoyuLearningPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new TuoyuLearningPresenterFactory(membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
