/*
 * Builds SignDoctorPresenter instances for Dagger from three providers and a members injector. get
 * makes a fresh presenter from a data manager, a scheduler provider and a composite disposable,
 * then passes it through the injector and returns it. create builds the factory from the same four
 * arguments.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SignDoctorPresenter_Factory implements Factory<SignDoctorPresenter> {
  /**
   * Applied to each presenter only after its constructor has run.
   */
  private final MembersInjector<SignDoctorPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public SignDoctorPresenter_Factory(
      MembersInjector<SignDoctorPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SignDoctorPresenter get() {
    // Every call constructs a new presenter, so caching or sharing is left to whatever wraps this
    // factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SignDoctorPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposableProvider.get()));
  }

  /**
   * Static equivalent of the constructor; it holds the arguments until get runs.
   */
  public static Factory<SignDoctorPresenter> create(
      MembersInjector<SignDoctorPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SignDoctorPresenter_Factory(membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
