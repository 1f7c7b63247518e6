/*
 * Fills the two @Inject presenter fields of CommentsListActivty from their providers, calling
 * get() once per field on each injection.
 */
package com.ralvedex.Main.ui.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsListActivty_MembersInjector implements MembersInjector<CommentsListActivty> {
  private final Provider<CommentsPresenter> commentsPresenterProvider;

  private final Provider<CommentItemPresenter> commentItemPresenterProvider;

  public CommentsListActivty_MembersInjector(
      Provider<CommentsPresenter> commentsPresenterProvider,
      Provider<CommentItemPresenter> commentItemPresenterProvider) {
    this.commentsPresenterProvider = commentsPresenterProvider;
    this.commentItemPresenterProvider = commentItemPresenterProvider;
  }

  public static MembersInjector<CommentsListActivty> create(
      Provider<CommentsPresenter> commentsPresenterProvider,
      Provider<CommentItemPresenter> commentItemPresenterProvider) {
    return new CommentsListActivty_MembersInjector(
        commentsPresenterProvider, commentItemPresenterProvider);
  }

  @Override
  public void injectMembers(CommentsListActivty instance) {
    // Fails fast on a null instance instead of throwing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commentsPresenter = commentsPresenterProvider.get();
    instance.commentItemPresenter = commentItemPresenterProvider.get();
  }

  /**
   * Single-field variant; unlike injectMembers it has no null check.
   */
  public static void injectCommentsPresenter(
      CommentsListActivty instance, Provider<CommentsPresenter> commentsPresenterProvider) {
    instance.commentsPresenter = commentsPresenterProvider.get();
  }

  public static void injectCommentItemPresenter(
      CommentsListActivty instance, Provider<CommentItemPresenter> commentItemPresenterProvider) {
    instance.commentItemPresenter = commentItemPresenterProvider.get();
  }
}
