/*
 * Creates a new PhoneRecordPresenter on every get() call from the DataManager, SchedulerProvider
 * and CompositeDisposable that its providers return at that moment. It then applies the supplied
 * members injector and returns the result. The static create method merely stores the four
 * arguments, so nothing is resolved until get() is called.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PhoneRecordPresenterFactory implements Factory<PhoneRecordPresenter> {
  private final MembersInjector<PhoneRecordPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  public PhoneRecordPresenterFactory(
      MembersInjector<PhoneRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public PhoneRecordPresenter get() {
    // The constructor runs first and member injection second. MembersInjectors.injectMembers
    // returns the same presenter instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PhoneRecordPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), subscriptionsProvider.get()));
  }

  public static Factory<PhoneRecordPresenter> create(
      MembersInjector<PhoneRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new PhoneRecordPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, subscriptionsProvider);
  }
}
