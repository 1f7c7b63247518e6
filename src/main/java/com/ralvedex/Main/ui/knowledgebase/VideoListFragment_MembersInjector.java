/*
 * Sets a VideoListFragment's presenter field from a Provider of VideoListPresenter. This is done
 * through injectMembers with the held provider, or through the static injectPresenter, which takes
 * its own provider.
 */
package com.ralvedex.Main.ui.knowledgebase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListFragment_MembersInjector implements MembersInjector<VideoListFragment> {
  private final Provider<VideoListPresenter> presenterProvider;

  public VideoListFragment_MembersInjector(Provider<VideoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoListFragment> create(
      Provider<VideoListPresenter> presenterProvider) {
    return new VideoListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    // A null fragment fails at once, with a message that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether fragments share one presenter depends on
    // how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      VideoListFragment instance, Provider<VideoListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
