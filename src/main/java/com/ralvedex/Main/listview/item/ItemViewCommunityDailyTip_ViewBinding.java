/*
 * Looks up the four views of an ItemViewCommunityDailyTip by id, checks the type of each and
 * stores it on the target. unbind clears them and throws IllegalStateException if it is called
 * again. No listeners are attached here, because the item view sets its own in bindData.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewCommunityDailyTip_ViewBinding implements Unbinder {
  private ItemViewCommunityDailyTip target;

  @UiThread
  public ItemViewCommunityDailyTip_ViewBinding(ItemViewCommunityDailyTip target) {
    // Passing the target as the source means the ids are searched for inside the target's own view
    // tree.
    this(target, target);
  }

  @UiThread
  public ItemViewCommunityDailyTip_ViewBinding(ItemViewCommunityDailyTip target, View source) {
    this.target = target;

    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mIvTipVisibleToggle = Utils.findRequiredViewAsType(source, R.id.iv_tip_visible_toggle, "field 'mIvTipVisibleToggle'", ImageView.class);
    target.mLlytInfo = Utils.findRequiredViewAsType(source, R.id.llyt_info, "field 'mLlytInfo'", LinearLayout.class);
    target.mTvDailyTip = Utils.findRequiredViewAsType(source, R.id.tv_daily_tip, "field 'mTvDailyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCommunityDailyTip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the guard above catches a second call.
    this.target = null;

    target.mTvInfo = null;
    target.mIvTipVisibleToggle = null;
    target.mLlytInfo = null;
    target.mTvDailyTip = null;
  }
}
