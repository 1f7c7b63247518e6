/*
 * Builds VideoListPresenter instances for Dagger. get takes a DataManager, SchedulerProvider and
 * CompositeDisposable from their providers and passes them to the @Inject constructor. It then
 * applies the held MembersInjector to the new presenter before returning it. Every get call
 * creates a new presenter, and whether the dependencies are shared depends on the scoping of each
 * provider. create only calls the constructor.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  /**
   * Runs after construction to fill any injected fields or methods that VideoListPresenter
   * declares.
   */
  private final MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public VideoListPresenter_Factory(
      MembersInjector<VideoListPresenter> videoListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.videoListPresenterMembersInjector = videoListPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public VideoListPresenter get() {
    // MembersInjectors.injectMembers returns the same presenter it receives, once it has been
    // injected.
    return MembersInjectors.injectMembers(
        videoListPresenterMembersInjector,
        new VideoListPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static Factory<VideoListPresenter> create(
      MembersInjector<VideoListPresenter> videoListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new VideoListPresenter_Factory(
        videoListPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
