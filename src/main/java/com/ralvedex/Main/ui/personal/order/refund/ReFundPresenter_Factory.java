/*
 * Builds ReFundPresenter instances for injection. Each get() pulls the DataManager,
 * SchedulerProvider and CompositeDisposable from their providers, constructs a fresh presenter and
 * runs the members injector on it before returning.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ReFundPresenter_Factory implements Factory<ReFundPresenter> {
  /**
   * Runs after the constructor, so injectable members are set on a fully constructed presenter.
   */
  private final MembersInjector<ReFundPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ReFundPresenter_Factory(
      MembersInjector<ReFundPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ReFundPresenter get() {
    // Nothing is cached: each call creates a new presenter and queries each provider once, left to
    // right in argument order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReFundPresenter(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static Factory<ReFundPresenter> create(
      MembersInjector<ReFundPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Static entry point equivalent to the constructor; it adds no state of its own.
    return new ReFundPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
