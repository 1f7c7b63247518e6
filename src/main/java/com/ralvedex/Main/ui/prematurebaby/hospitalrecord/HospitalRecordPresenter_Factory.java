/*
 * Builds hospital-record presenters for the dependency graph. Each get call pulls a data manager,
 * a scheduler provider and a disposable container from the providers, constructs a new presenter,
 * and then runs the members injector on it before returning it. The static create method just
 * passes the same four collaborators to the constructor.
 */
package com.ralvedex.Main.ui.prematurebaby.hospitalrecord;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HospitalRecordPresenter_Factory implements Factory<HospitalRecordPresenter> {
  /**
   * This is applied after construction, so field injection happens only once the constructor has
   * completed.
   */
  private final MembersInjector<HospitalRecordPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  public HospitalRecordPresenter_Factory(
      MembersInjector<HospitalRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  /**
   * Each call returns a new presenter. Whether its dependencies are shared with other presenters
   * depends on the scoping of the given providers.
   */
  @Override
  public HospitalRecordPresenter get() {
    return MembersInjectors.injectMembers(membersInjector,
        new HospitalRecordPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), subscriptionsProvider.get()));
  }

  public static Factory<HospitalRecordPresenter> create(
      MembersInjector<HospitalRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new HospitalRecordPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, subscriptionsProvider);
  }
}
