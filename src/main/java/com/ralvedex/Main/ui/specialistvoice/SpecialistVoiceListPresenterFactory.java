/*
 * Produces list presenters on demand. Each get call draws a data manager, a scheduler provider and
 * a disposable container from their providers, calls the presenter constructor, and then runs the
 * members injector on the new instance.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialistVoiceListPresenterFactory implements Factory<SpecialistVoiceListPresenter> {
  /**
   * Runs only after the constructor returns, so anything it injects is applied to a complete
   * presenter.
   */
  private final MembersInjector<SpecialistVoiceListPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposablesProvider;

  public SpecialistVoiceListPresenterFactory(
      MembersInjector<SpecialistVoiceListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public SpecialistVoiceListPresenter get() {
    // Every call reads all three providers and uses new, so two get calls always yield two
    // distinct presenters, even if the providers hand back the same dependencies.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialistVoiceListPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposablesProvider.get()));
  }

  /**
   * Static factory method matching the constructor, exposed under the Factory interface.
   */
  public static Factory<SpecialistVoiceListPresenter> create(
      MembersInjector<SpecialistVoiceListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new SpecialistVoiceListPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposablesProvider);
  }
}
