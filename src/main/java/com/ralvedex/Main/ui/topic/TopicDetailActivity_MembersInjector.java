/*
 * Sets topicPresenter and commentPresenter on a TopicDetailActivty from two providers.
 * injectMembers sets both, and each static helper sets just one. Every assignment calls get() on
 * its provider at that moment.
 */
package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.ui.comments.CommentItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector
    implements MembersInjector<TopicDetailActivty> {
  private final Provider<TopicDetailPresenter> presenterProvider;

  private final Provider<CommentItemPresenter> commentsPresenterProvider;

  public TopicDetailActivity_MembersInjector(
      Provider<TopicDetailPresenter> presenterProvider,
      Provider<CommentItemPresenter> commentsPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.commentsPresenterProvider = commentsPresenterProvider;
  }

  @Override
  public void injectMembers(TopicDetailActivty instance) {
    // Rejects a null activity before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.topicPresenter = presenterProvider.get();
    instance.commentPresenter = commentsPresenterProvider.get();
  }

  public static MembersInjector<TopicDetailActivty> create(
      Provider<TopicDetailPresenter> presenterProvider,
      Provider<CommentItemPresenter> commentsPresenterProvider) {
    return new TopicDetailActivity_MembersInjector(presenterProvider, commentsPresenterProvider);
  }

  /**
   * Sets only topicPresenter and leaves commentPresenter as it was, so a caller that needs both
   * must also call injectCommentsPresenter.
   */
  public static void injectPresenter(
      TopicDetailActivty instance, Provider<TopicDetailPresenter> presenterProvider) {
    instance.topicPresenter = presenterProvider.get();
  }

  /**
   * Counterpart of injectPresenter for the comments presenter; topicPresenter is not touched.
   */
  public static void injectCommentsPresenter(
      TopicDetailActivty instance, Provider<CommentItemPresenter> commentsPresenterProvider) {
    instance.commentPresenter = commentsPresenterProvider.get();
  }
}
