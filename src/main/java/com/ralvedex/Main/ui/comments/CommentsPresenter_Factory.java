/*
 * Builds CommentsPresenter instances for Dagger: on each get() it takes the three constructor
 * dependencies from their providers, creates the presenter, then applies member injection.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CommentsPresenter_Factory implements Factory<CommentsPresenter> {
  /**
   * Run on every new presenter after the constructor returns.
   */
  private final MembersInjector<CommentsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CommentsPresenter_Factory(
      MembersInjector<CommentsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CommentsPresenter get() {
    // Each call yields a separate presenter; sharing of its dependencies is decided by the
    // providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CommentsPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that passes the four providers straight to the constructor.
   */
  public static Factory<CommentsPresenter> create(
      MembersInjector<CommentsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CommentsPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
