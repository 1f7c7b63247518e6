/*
 * Builds CommitRefundPresenter instances for injection. Each get() reads the three constructor
 * dependencies from their providers, constructs a new presenter, then passes it through the
 * members injector before returning it.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CommitRefundPresenter_Factory implements Factory<CommitRefundPresenter> {
  /**
   * Applied after construction, so injectable members of the presenter are filled only once its
   * constructor has run.
   */
  private final MembersInjector<CommitRefundPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CommitRefundPresenter_Factory(
      MembersInjector<CommitRefundPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CommitRefundPresenter get() {
    // There is no caching: every call yields a new presenter. Each provider is queried once per
    // call, in constructor-argument order, because Java evaluates arguments left to right.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CommitRefundPresenter(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static Factory<CommitRefundPresenter> create(
      MembersInjector<CommitRefundPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Static entry point equivalent to the constructor; it adds no state of its own.
    return new CommitRefundPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
