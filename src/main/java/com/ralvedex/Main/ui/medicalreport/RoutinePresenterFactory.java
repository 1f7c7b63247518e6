/*
 * Produces RoutinePresenter instances for Dagger by combining stored providers with a members
 * injector. Each get() obtains the data manager, scheduler provider and disposable container,
 * constructs the presenter, applies member injection and returns that same object. No presenter is
 * cached, so every call yields a new one, while its dependencies are only as shared as the
 * providers make them.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RoutinePresenterFactory implements Factory<RoutinePresenter> {
  private final MembersInjector<RoutinePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RoutinePresenterFactory(
      MembersInjector<RoutinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RoutinePresenter get() {
    // The providers are queried in constructor-argument order, before member injection begins.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RoutinePresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static creator equivalent to the public constructor.
   */
  public static Factory<RoutinePresenter> create(
      MembersInjector<RoutinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RoutinePresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
