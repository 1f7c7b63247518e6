/*
 * Dagger factory for SpecialistVoicePayPresenter. On each get() call it fetches the three
 * constructor dependencies from their providers, constructs the presenter and passes it through
 * the members injector before returning it. The static create method is a thin wrapper around the
 * constructor that stores the injector and the three providers.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialistVoicePayPresenter_Factory implements Factory<SpecialistVoicePayPresenter> {
  /**
   * Applies any further injection to the presenter after the constructor has run.
   */
  private final MembersInjector<SpecialistVoicePayPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SpecialistVoicePayPresenter_Factory(
      MembersInjector<SpecialistVoicePayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SpecialistVoicePayPresenter get() {
    // Each call yields a new, separately injected presenter. The providers are queried in
    // constructor-argument order: data manager, then schedulers, then disposables.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialistVoicePayPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static Factory<SpecialistVoicePayPresenter> create(
      MembersInjector<SpecialistVoicePayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SpecialistVoicePayPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
