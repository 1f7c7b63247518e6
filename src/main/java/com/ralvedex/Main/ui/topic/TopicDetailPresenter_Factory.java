package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger factory: builds the presenter from three providers, then runs member injection on it.
 */
public final class TopicDetailPresenter_Factory implements Factory<TopicDetailPresenter> {
  private final MembersInjector<TopicDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public TopicDetailPresenter_Factory(
      MembersInjector<TopicDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Providers are queried on every get(), so each call may yield new dependencies.
   */
  @Override
  public TopicDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TopicDetailPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static creator used by the component to wire this factory.
   */
  public static Factory<TopicDetailPresenter> create(
      MembersInjector<TopicDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new TopicDetailPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
