/*
 * Builds CommentItemPresenter instances for Dagger: each get() pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from its providers, calls the @Inject constructor,
 * then runs member injection on the new object.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CommentItemPresenter_Factory implements Factory<CommentItemPresenter> {
  /**
   * Applied after construction, for injected fields or methods on the presenter.
   */
  private final MembersInjector<CommentItemPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CommentItemPresenter_Factory(
      MembersInjector<CommentItemPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CommentItemPresenter get() {
    // A new presenter is created on every call; whether its dependencies are shared depends on how
    // each provider is scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CommentItemPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Forwards all four providers to the constructor.
   */
  public static Factory<CommentItemPresenter> create(
      MembersInjector<CommentItemPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CommentItemPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
