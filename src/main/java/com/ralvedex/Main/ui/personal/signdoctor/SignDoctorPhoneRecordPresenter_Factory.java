/*
 * Builds SignDoctorPhoneRecordPresenter instances for Dagger. Each get call takes a data manager,
 * a scheduler provider and a composite disposable from the stored providers and constructs a new
 * presenter. It then runs the members injector on that presenter before returning it. create is a
 * static shortcut to the constructor.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SignDoctorPhoneRecordPresenter_Factory implements Factory<SignDoctorPhoneRecordPresenter> {
  /**
   * Runs on each new presenter after its constructor has finished.
   */
  private final MembersInjector<SignDoctorPhoneRecordPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  /**
   * Queried on every get call, so each presenter's disposable comes from whatever this provider
   * returns at that moment.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public SignDoctorPhoneRecordPresenter_Factory(
      MembersInjector<SignDoctorPhoneRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SignDoctorPhoneRecordPresenter get() {
    // A new presenter is made on every call. The three providers are each queried once, in
    // constructor argument order, and the injector then fills the finished object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SignDoctorPhoneRecordPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposableProvider.get()));
  }

  /**
   * Only stores the four arguments; nothing is created until get is called.
   */
  public static Factory<SignDoctorPhoneRecordPresenter> create(
      MembersInjector<SignDoctorPhoneRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SignDoctorPhoneRecordPresenter_Factory(membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
