/*
 * Dagger factory for VideoPresenter. get() pulls one value from each of the three providers, calls
 * the injecting constructor, then runs the members injector on the new instance and returns it.
 * create() only wraps its four arguments in a new factory. Each get() call builds a separate
 * presenter, and no instance is cached here.
 */
package com.ralvedex.Main.ui.video;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  /**
   * Runs field and method injection on the presenter after it has been constructed.
   */
  private final MembersInjector<VideoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> subscriptionProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> subscriptionProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.subscriptionProvider = subscriptionProvider;
  }

  @Override
  public VideoPresenter get() {
    // Provider values are fetched in the constructor's parameter order, so the DataManager comes
    // first, then the SchedulerProvider, then the CompositeDisposable.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VideoPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), subscriptionProvider.get()));
  }

  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> subscriptionProvider) {
    return new VideoPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, subscriptionProvider);
  }
}
