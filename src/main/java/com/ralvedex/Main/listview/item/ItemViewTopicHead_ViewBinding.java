/*
 * Assigns the nine ItemViewTopicHead view fields from views found by id under a source view, and
 * resets them all to null on unbind. The constructor taking only the target uses the target view
 * as the source.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.NetworkPictureRecyclerView;

public class ItemViewTopicHead_ViewBinding implements Unbinder {
  private ItemViewTopicHead target;

  @UiThread
  public ItemViewTopicHead_ViewBinding(ItemViewTopicHead target) {
    this(target, target);
  }

  @UiThread
  public ItemViewTopicHead_ViewBinding(ItemViewTopicHead target, View source) {
    this.target = target;

    // Each lookup requires the id to be present and the view to be of the given class. The quoted
    // field name labels the failure message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", AppCompatImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDatePraise = Utils.findRequiredViewAsType(source, R.id.tv_date_praise, "field 'mTvDatePraise'", TextView.class);
    target.mTvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'mTvTopicTitle'", TextView.class);
    target.mTvTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'mTvTopicContent'", TextView.class);
    target.mCommentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'mCommentTitle'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mNetworkPictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.network_picture_recycler_view, "field 'mNetworkPictureRecyclerView'", NetworkPictureRecyclerView.class);
    target.mRlayoutComment = Utils.findRequiredViewAsType(source, R.id.rlayout_comment, "field 'mRlayoutComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewTopicHead target = this.target;
    // Nulling target first means the bindings can be cleared only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDatePraise = null;
    target.mTvTopicTitle = null;
    target.mTvTopicContent = null;
    target.mCommentTitle = null;
    target.mTvCommentCount = null;
    target.mNetworkPictureRecyclerView = null;
    target.mRlayoutComment = null;
  }
}
