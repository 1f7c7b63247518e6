/*
 * Builds a new ConsultPresenter on every get() call. It pulls a DataManager, SchedulerProvider and
 * CompositeDisposable from their providers and passes them to the injectable constructor. It then
 * runs the supplied members injector over the new instance and returns it. The providers are
 * stored and queried only inside get(), so each call receives whatever instances their bindings
 * currently yield.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ConsultPresenterFactory implements Factory<ConsultPresenter> {
  /**
   * Applied after construction, so any field or method injection on the presenter runs only once
   * the constructor dependencies are in place.
   */
  private final MembersInjector<ConsultPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  public ConsultPresenterFactory(
      MembersInjector<ConsultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public ConsultPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the result is the
    // freshly constructed presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ConsultPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), subscriptionsProvider.get()));
  }

  /**
   * Static entry point that just wraps the four arguments. No provider is called until get() runs.
   */
  public static Factory<ConsultPresenter> create(
      MembersInjector<ConsultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new ConsultPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, subscriptionsProvider);
  }
}
