package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.ui.comments.CommentItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector filling the three presenter fields of the activity.
 */
public final class TopicDetailListActivity_MembersInjector
    implements MembersInjector<TopicDetailListActivity> {
  private final Provider<TopicDetailListPresenter> detailPresenterProvider;

  private final Provider<CommentItemPresenter> commentsPresenterProvider;

  private final Provider<TopicListPresenter> topicListPresenterProvider;

  public TopicDetailListActivity_MembersInjector(
      Provider<TopicDetailListPresenter> detailPresenterProvider,
      Provider<CommentItemPresenter> commentsPresenterProvider,
      Provider<TopicListPresenter> topicListPresenterProvider) {
    this.detailPresenterProvider = detailPresenterProvider;
    this.commentsPresenterProvider = commentsPresenterProvider;
    this.topicListPresenterProvider = topicListPresenterProvider;
  }

  @Override
  public void injectMembers(TopicDetailListActivity instance) {
    // Injection into a null target fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh provider call, so sharing depends on the presenters' scopes.
    instance.detailPresenter = detailPresenterProvider.get();
    instance.commentsPresenter = commentsPresenterProvider.get();
    instance.topicListPresenter = topicListPresenterProvider.get();
  }

  public static MembersInjector<TopicDetailListActivity> create(
      Provider<TopicDetailListPresenter> detailPresenterProvider,
      Provider<CommentItemPresenter> commentsPresenterProvider,
      Provider<TopicListPresenter> topicListPresenterProvider) {
    return new TopicDetailListActivity_MembersInjector(
        detailPresenterProvider, commentsPresenterProvider, topicListPresenterProvider);
  }

  /**
   * Static per-field injectors let each field be set alone with its own provider.
   */
  public static void injectDetailPresenter(
      TopicDetailListActivity instance, Provider<TopicDetailListPresenter> detailPresenterProvider) {
    instance.detailPresenter = detailPresenterProvider.get();
  }

  public static void injectCommentsPresenter(
      TopicDetailListActivity instance, Provider<CommentItemPresenter> commentsPresenterProvider) {
    instance.commentsPresenter = commentsPresenterProvider.get();
  }

  public static void injectTopicListPresenter(
      TopicDetailListActivity instance, Provider<TopicListPresenter> topicListPresenterProvider) {
    instance.topicListPresenter = topicListPresenterProvider.get();
  }
}
