package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.ui.knowledgebase.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector setting the fragment's presenter field.
 */
public final class TopicListFragment_MembersInjector
    implements MembersInjector<TopicListFragment> {
  private final Provider<VideoListPresenter> presenterProvider;

  public TopicListFragment_MembersInjector(Provider<VideoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TopicListFragment instance) {
    // Null targets fail fast with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TopicListFragment> create(
      Provider<VideoListPresenter> presenterProvider) {
    return new TopicListFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      TopicListFragment instance, Provider<VideoListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
