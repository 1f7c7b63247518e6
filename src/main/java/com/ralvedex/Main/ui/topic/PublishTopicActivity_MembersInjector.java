/*
 * Sets the presenter field of a PublishTopicActivity from a Provider, either through injectMembers
 * on an instance made by create or through the static injectPresenter. Each call asks the provider
 * again, so its scoping decides whether presenters are shared.
 */
package com.ralvedex.Main.ui.topic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishTopicActivity_MembersInjector
    implements MembersInjector<PublishTopicActivity> {
  private final Provider<PublishTopicPresenter> presenterProvider;

  public PublishTopicActivity_MembersInjector(
      Provider<PublishTopicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PublishTopicActivity instance) {
    // Fails at once with a clear message when the activity is null, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PublishTopicActivity> create(
      Provider<PublishTopicPresenter> presenterProvider) {
    return new PublishTopicActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      PublishTopicActivity instance, Provider<PublishTopicPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
