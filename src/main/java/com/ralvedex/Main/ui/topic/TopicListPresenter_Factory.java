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
public final class TopicListPresenter_Factory implements Factory<TopicListPresenter> {
  private final MembersInjector<TopicListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public TopicListPresenter_Factory(
      MembersInjector<TopicListPresenter> membersInjector,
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
  public TopicListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TopicListPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static creator used by the component to wire this factory.
   */
  public static Factory<TopicListPresenter> create(
      MembersInjector<TopicListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new TopicListPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
