/*
 * Builds follow-up presenters for the dependency graph. Each get call fetches a data manager, a
 * scheduler provider and a disposable container from the supplied providers, constructs a new
 * presenter with them, and then applies the members injector before returning it. The static
 * create method simply forwards the same four collaborators to the constructor.
 */
package com.ralvedex.Main.ui.prematurebaby.followup;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PrematureFollowUpListPresenter_Factory implements
    Factory<PrematureFollowUpListPresenter> {
  /**
   * This is applied only after the constructor returns, so field injection always sees a fully
   * constructed presenter.
   */
  private final MembersInjector<PrematureFollowUpListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  public PrematureFollowUpListPresenter_Factory(
      MembersInjector<PrematureFollowUpListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  /**
   * Each call returns a new presenter. Whether its three dependencies are shared across presenters
   * is decided by the scoping of the supplied providers.
   */
  @Override
  public PrematureFollowUpListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector,
        new PrematureFollowUpListPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), subscriptionsProvider.get()));
  }

  public static Factory<PrematureFollowUpListPresenter> create(
      MembersInjector<PrematureFollowUpListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new PrematureFollowUpListPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, subscriptionsProvider);
  }
}
