package com.ralvedex.Main.ui.topic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector setting the activity's presenter; it runs in onCreate before attachView.
 */
public final class TopicsActivity_MembersInjector implements MembersInjector<TopicsActivity> {
  private final Provider<TopicsPresenter> presenterProvider;

  public TopicsActivity_MembersInjector(Provider<TopicsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TopicsActivity instance) {
    // Null targets fail fast with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TopicsActivity> create(Provider<TopicsPresenter> presenterProvider) {
    return new TopicsActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      TopicsActivity instance, Provider<TopicsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
