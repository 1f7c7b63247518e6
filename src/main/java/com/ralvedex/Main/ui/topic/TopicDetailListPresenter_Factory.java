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
public final class TopicDetailListPresenter_Factory implements Factory<TopicDetailListPresenter> {
  private final MembersInjector<TopicDetailListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public TopicDetailListPresenter_Factory(
      MembersInjector<TopicDetailListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Each get() asks every provider again, so scoping of the dependencies decides whether instances
   * are shared.
   */
  @Override
  public TopicDetailListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TopicDetailListPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static creator used by the component to wire this factory.
   */
  public static Factory<TopicDetailListPresenter> create(
      MembersInjector<TopicDetailListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new TopicDetailListPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
