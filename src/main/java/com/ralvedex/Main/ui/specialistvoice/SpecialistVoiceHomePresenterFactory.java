/*
 * Builds home presenters on demand. Each get call pulls a data manager, a scheduler provider and a
 * disposable container from their providers, constructs the presenter, and then applies the
 * members injector to it.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialistVoiceHomePresenterFactory implements Factory<SpecialistVoiceHomePresenter> {
  /**
   * This injector is applied after construction, so any injected fields or methods land on a fully
   * constructed presenter.
   */
  private final MembersInjector<SpecialistVoiceHomePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposablesProvider;

  public SpecialistVoiceHomePresenterFactory(
      MembersInjector<SpecialistVoiceHomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public SpecialistVoiceHomePresenter get() {
    // The providers are read on each call, so repeated get calls build a new presenter every time.
    // Whether the dependencies are shared depends on how those providers are bound.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialistVoiceHomePresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposablesProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it returns the factory under its interface
   * type.
   */
  public static Factory<SpecialistVoiceHomePresenter> create(
      MembersInjector<SpecialistVoiceHomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new SpecialistVoiceHomePresenterFactory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposablesProvider);
  }
}
