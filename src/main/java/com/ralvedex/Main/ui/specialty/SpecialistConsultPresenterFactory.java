/*
 * Builds SpecialistConsultPresenter instances for Dagger. On each get it pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers, passes them to the
 * constructor, and then runs the members injector over the new object. The factory keeps no
 * reference to what it builds, so every get call returns a new presenter.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialistConsultPresenterFactory implements Factory<SpecialistConsultPresenter> {
  /**
   * Applied after construction, so any injected fields or methods on the presenter are filled in
   * before get returns it.
   */
  private final MembersInjector<SpecialistConsultPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SpecialistConsultPresenterFactory(
      MembersInjector<SpecialistConsultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SpecialistConsultPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialistConsultPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, typed as Factory so callers depend
   * only on that interface.
   */
  public static Factory<SpecialistConsultPresenter> create(
      MembersInjector<SpecialistConsultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SpecialistConsultPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
