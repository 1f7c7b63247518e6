/*
 * Binds a today-task holder's description text and button container by id inside an inflated task
 * layout, and nulls both on unbind. Both lookups are required and typed, so a missing or wrongly
 * typed view fails while binding.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewCommunityTodayTask$TaskViewHolder_ViewBinding implements Unbinder {
  private ItemViewCommunityTodayTask.TaskViewHolder target;

  /**
   * The holder is not a View, so the inflated task layout must be passed as the source.
   */
  @UiThread
  public ItemViewCommunityTodayTask$TaskViewHolder_ViewBinding(
      ItemViewCommunityTodayTask.TaskViewHolder target, View source) {
    this.target = target;

    target.mTvTodayTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_today_task_desc, "field 'mTvTodayTaskDesc'", TextView.class);
    target.mLlytButtons = Utils.findRequiredViewAsType(source, R.id.llyt_buttons, "field 'mLlytButtons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCommunityTodayTask.TaskViewHolder target = this.target;
    // A second unbind throws, so each instance releases its fields only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTodayTaskDesc = null;
    target.mLlytButtons = null;
  }
}
