/*
 * Fills the presenter field of VideoListActivity from a Dagger provider, either through an
 * injector instance or through the static injectPresenter helper.
 */
package com.ralvedex.Main.ui.knowledgebase.video;

import com.ralvedex.Main.ui.knowledgebase.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListActivityMembersInjector implements
    MembersInjector<VideoListActivity> {
  private final Provider<VideoListPresenter> presenterProvider;

  public VideoListActivityMembersInjector(Provider<VideoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideoListActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<VideoListActivity> create(
      Provider<VideoListPresenter> presenterProvider) {
    return new VideoListActivityMembersInjector(presenterProvider);
  }

  /**
   * Injects the presenter into VideoListActivity.presenter
   */
  public static void injectPresenter(VideoListActivity instance,
      Provider<VideoListPresenter> presenterProvider) {
    // This static path does not check the instance for null, so a null instance fails on the field
    // write.
    instance.presenter = presenterProvider.get();
  }
}
