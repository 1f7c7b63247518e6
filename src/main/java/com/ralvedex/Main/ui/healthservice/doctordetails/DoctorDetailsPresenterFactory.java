/*
 * Creates a new DoctorDetailsPresenter on every get() call. It pulls the DataManager,
 * SchedulerProvider and CompositeDisposable from their providers at that moment, passes them to
 * the constructor, and returns the instance after the supplied members injector has processed it.
 * The static create method only stores the four arguments, and no dependency is resolved until
 * get() runs.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DoctorDetailsPresenterFactory implements Factory<DoctorDetailsPresenter> {
  private final MembersInjector<DoctorDetailsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  public DoctorDetailsPresenterFactory(
      MembersInjector<DoctorDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public DoctorDetailsPresenter get() {
    // Construction happens before member injection, so any injected fields are set on a fully
    // constructed presenter. MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DoctorDetailsPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), subscriptionsProvider.get()));
  }

  public static Factory<DoctorDetailsPresenter> create(
      MembersInjector<DoctorDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new DoctorDetailsPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, subscriptionsProvider);
  }
}
