/*
 * Dagger factory for SpecialtyTabPresenter2: it keeps a members injector and a provider for each
 * constructor dependency. Each get() call builds a new presenter from dependencies requested at
 * that moment and runs member injection on it before returning it.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialtyTabPresenter_Factory implements Factory<SpecialtyTabPresenter2> {
  private final MembersInjector<SpecialtyTabPresenter2> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SpecialtyTabPresenter_Factory(
      MembersInjector<SpecialtyTabPresenter2> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SpecialtyTabPresenter2 get() {
    // Dependencies are requested in constructor order, then the injector is applied to the new
    // instance, which injectMembers returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialtyTabPresenter2(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that wraps the four arguments in a new factory.
   */
  public static Factory<SpecialtyTabPresenter2> create(
      MembersInjector<SpecialtyTabPresenter2> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SpecialtyTabPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
