/*
 * Connects an ItemViewSpecialistVoiceHeardContent to the eight views its bindData writes to, and
 * clears them all on unbind. Each view is looked up by id in the source view and checked for its
 * type. The one-argument constructor uses the item view itself as the source.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewSpecialistVoiceHeardContent_ViewBinding implements Unbinder {
  private ItemViewSpecialistVoiceHeardContent target;

  @UiThread
  public ItemViewSpecialistVoiceHeardContent_ViewBinding(ItemViewSpecialistVoiceHeardContent target) {
    this(target, target);
  }

  @UiThread
  public ItemViewSpecialistVoiceHeardContent_ViewBinding(ItemViewSpecialistVoiceHeardContent target,
      View source) {
    // Each lookup throws if the id is missing or the view has the wrong type. A layout change
    // therefore shows up when the binding is built, not later in bindData.
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mTvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
    target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'mIvTime'", ImageView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'mTvReadCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewSpecialistVoiceHeardContent target = this.target;
    // This guard makes a second unbind fail instead of clearing the fields of a target that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mItemTitleText = null;
    target.mTvTime = null;
    target.mTvCommentCount = null;
    target.mTvPraise = null;
    target.mIvTime = null;
    target.mTvTag = null;
    target.mTvReadCount = null;
  }
}
