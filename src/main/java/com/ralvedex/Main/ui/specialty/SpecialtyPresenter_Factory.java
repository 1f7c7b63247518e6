/*
 * Dagger factory for SpecialtyPresenter: it holds a provider for each constructor dependency plus
 * a members injector. Each get() call builds a new presenter from dependencies requested at that
 * moment, then runs member injection on it before returning it.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialtyPresenter_Factory implements Factory<SpecialtyPresenter> {
  private final MembersInjector<SpecialtyPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SpecialtyPresenter_Factory(
      MembersInjector<SpecialtyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SpecialtyPresenter get() {
    // Arguments are taken from the providers in constructor order, and
    // MembersInjectors.injectMembers applies the injector to the new instance and returns it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialtyPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that wraps the four arguments in a new factory.
   */
  public static Factory<SpecialtyPresenter> create(
      MembersInjector<SpecialtyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SpecialtyPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
