/*
 * Builds the reminder presenter. get() constructs a new presenter from the data manager, scheduler
 * and composite-disposable providers, then runs the members injector over it before returning it.
 * The static create wraps the four arguments in a factory. Each get() calls the constructor, so
 * every call yields a separate presenter.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationremind;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MedicationRemindPresenter_Factory implements Factory<MedicationRemindPresenter> {
  private final MembersInjector<MedicationRemindPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MedicationRemindPresenter_Factory(
      MembersInjector<MedicationRemindPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MedicationRemindPresenter get() {
    // Constructor arguments are supplied first. The injector then applies any field or method
    // injection to the finished instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MedicationRemindPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static Factory<MedicationRemindPresenter> create(
      MembersInjector<MedicationRemindPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MedicationRemindPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
