/*
 * Dagger factory for DoctorInfoPresenter. Each get call asks every provider for a value,
 * constructs the presenter with the data manager, scheduler provider and CompositeDisposable, then
 * runs the members injector on it before returning it.
 */
package com.ralvedex.Main.ui.doctorvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DoctorInfoPresenter_Factory implements Factory<DoctorInfoPresenter> {
  private final MembersInjector<DoctorInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Supplies the CompositeDisposable that becomes the presenter's third constructor argument.
   */
  private final Provider<CompositeDisposable> subscriptionProvider;

  public DoctorInfoPresenter_Factory(
      MembersInjector<DoctorInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> subscriptionProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.subscriptionProvider = subscriptionProvider;
  }

  @Override
  public DoctorInfoPresenter get() {
    // Member injection runs on the finished instance, so no injected field is set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DoctorInfoPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), subscriptionProvider.get()));
  }

  /**
   * Static entry point; it does the same as calling the constructor with the same four arguments.
   */
  public static Factory<DoctorInfoPresenter> create(
      MembersInjector<DoctorInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> subscriptionProvider) {
    return new DoctorInfoPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, subscriptionProvider);
  }
}
