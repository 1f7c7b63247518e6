/*
 * Creates PublishTopicPresenter objects for the injection graph. get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers, passes them to the
 * constructor, then runs the stored MembersInjector on the new object and returns it. Each get()
 * makes a new presenter and queries every provider again.
 */
package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PublishTopicPresenter_MembersInjector
    implements Factory<PublishTopicPresenter> {
  private final MembersInjector<PublishTopicPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PublishTopicPresenter_MembersInjector(
      MembersInjector<PublishTopicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PublishTopicPresenter get() {
    // Construction must come first because members injection needs an existing object;
    // MembersInjectors.injectMembers returns that same object once its fields are set.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PublishTopicPresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() is called.
   */
  public static Factory<PublishTopicPresenter> create(
      MembersInjector<PublishTopicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PublishTopicPresenter_MembersInjector(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
