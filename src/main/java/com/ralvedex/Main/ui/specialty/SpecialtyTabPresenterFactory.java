/*
 * Creates SpecialtyTabPresenter instances for Dagger. On each get it fetches the three constructor
 * dependencies from their providers, builds the presenter, and applies the members injector before
 * returning it. The factory keeps no reference to earlier instances, so each get yields a new one.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialtyTabPresenterFactory implements Factory<SpecialtyTabPresenter> {
  private final MembersInjector<SpecialtyTabPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SpecialtyTabPresenterFactory(
      MembersInjector<SpecialtyTabPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SpecialtyTabPresenter get() {
    // injectMembers runs after the constructor, so injected members are set only once the
    // constructor arguments are in place.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialtyTabPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Returns the factory through its Factory interface; the result behaves the same as one made
   * with the constructor.
   */
  public static Factory<SpecialtyTabPresenter> create(
      MembersInjector<SpecialtyTabPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SpecialtyTabPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
