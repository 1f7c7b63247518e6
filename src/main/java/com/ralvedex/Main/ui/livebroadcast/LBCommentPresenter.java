/*
 * Drives the live-broadcast comment panel: each implemented action creates a DataManager request
 * and registers it through addSubscription with a subscriber whose success callback calls one
 * ChatView method. loadComments leads to showCommentSent, loadCommentPage to showComments,
 * likeComment to showCommentLiked and deleteComment to showCommentDeleted.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LBCommentPresenter extends BasePresenter<LBChatContract.ChatView> implements LBChatContract.ChatPresenter {

  @Inject
  public LBCommentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadComments(String liveId) {
    // The request yields no data, so LoadCommentsSubscriber reports success only as
    // showCommentSent.
    addSubscription(getDataManager().addLivePraise(liveId), new LoadCommentsSubscriber(this));
  }

  @Override
  public void loadCommentPage(String liveId, long startPrimaryKey, long count) {
    // startPrimaryKey and count go to getChatList unchanged; no range check is made here.
    addSubscription(getDataManager().getChatList(liveId, startPrimaryKey, count), new ChatResultSubscriber(this));
  }

  @Override
  protected void handleError(Throwable e) {
    super.handleError(e);
  }

  @Override
  public void sendComment(String commentId, String resId, String resType, String content) {
  }

  @Override
  public void replyComment(String commentId, String content) {

  }

  @Override
  public void likeComment(String commentId, String resId) {
    addSubscription(getDataManager().addLiveChat2(commentId, resId), new SendCommentSubscriber(this));
  }

  @Override
  public void deleteComment(String commentId) {
    addSubscription(getDataManager().cancelLivePraise(commentId), new DeleteCommentSubscriber(this));
  }

}
