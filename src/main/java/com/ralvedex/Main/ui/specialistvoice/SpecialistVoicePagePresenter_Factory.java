/*
 * Dagger factory that builds a SpecialistVoicePagePresenter on each get() call. It takes a
 * DataManager, a SchedulerProvider and a CompositeDisposable from their providers and passes them
 * to the constructor. It then runs the members injector on the new object before returning it. The
 * static create method only wires the four collaborators into a new factory, so callers can obtain
 * the factory without naming the constructor.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialistVoicePagePresenter_Factory implements Factory<SpecialistVoicePagePresenter> {
  /**
   * Runs field and method injection on each presenter after it has been constructed.
   */
  private final MembersInjector<SpecialistVoicePagePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SpecialistVoicePagePresenter_Factory(
      MembersInjector<SpecialistVoicePagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SpecialistVoicePagePresenter get() {
    // Builds a fresh presenter on every call and caches nothing, so two get() calls return two
    // distinct objects. MembersInjectors.injectMembers returns the same instance after injecting
    // it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialistVoicePagePresenter(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static Factory<SpecialistVoicePagePresenter> create(
      MembersInjector<SpecialistVoicePagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SpecialistVoicePagePresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
