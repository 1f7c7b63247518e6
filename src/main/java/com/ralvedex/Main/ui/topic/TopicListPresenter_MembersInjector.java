/*
 * Implements Factory<TopicsPresenter>: get() builds a TopicsPresenter from a DataManager,
 * SchedulerProvider and CompositeDisposable taken from their providers, then applies the stored
 * MembersInjector and returns that same object. Each get() gives a new presenter and repeats the
 * provider lookups.
 */
package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TopicListPresenter_MembersInjector implements Factory<TopicsPresenter> {
  /**
   * Runs after construction and fills any injectable fields the constructor does not take.
   */
  private final MembersInjector<TopicsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TopicListPresenter_MembersInjector(
      MembersInjector<TopicsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TopicsPresenter get() {
    // The constructor call must finish before members injection, which works on an existing
    // object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TopicsPresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Stores the providers without resolving them; resolution waits until get().
   */
  public static Factory<TopicsPresenter> create(
      MembersInjector<TopicsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TopicListPresenter_MembersInjector(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
