/*
 * Dagger factory for SpecialistVoiceSeriesInfoPresenter. get() builds a new presenter from the
 * DataManager, SchedulerProvider and CompositeDisposable providers, then runs the members injector
 * on it and returns it. The static create method does nothing more than call the constructor with
 * the injector and the three providers.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialistVoiceSeriesInfoPresenter_Factory implements Factory<SpecialistVoiceSeriesInfoPresenter> {
  /**
   * Completes injection on each presenter after construction, before the presenter is returned to
   * the caller.
   */
  private final MembersInjector<SpecialistVoiceSeriesInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SpecialistVoiceSeriesInfoPresenter_Factory(
      MembersInjector<SpecialistVoiceSeriesInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SpecialistVoiceSeriesInfoPresenter get() {
    // No instance is reused: every call constructs, injects and returns a separate presenter, and
    // asks each provider once for its dependency.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialistVoiceSeriesInfoPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static Factory<SpecialistVoiceSeriesInfoPresenter> create(
      MembersInjector<SpecialistVoiceSeriesInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SpecialistVoiceSeriesInfoPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
