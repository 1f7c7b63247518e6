/*
 * Binds the single action button of a today-task button holder by id and nulls it on unbind. The
 * lookup is required, so a button layout without btn_action fails while binding.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewCommunityTodayTask$ButtonViewHolder_ViewBinding implements Unbinder {
  private ItemViewCommunityTodayTask.ButtonViewHolder target;

  /**
   * There is only a two-argument form, because the holder is not a View; the caller passes the
   * inflated button layout as the source.
   */
  @UiThread
  public ItemViewCommunityTodayTask$ButtonViewHolder_ViewBinding(
      ItemViewCommunityTodayTask.ButtonViewHolder target, View source) {
    this.target = target;

    target.mBtnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'mBtnAction'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCommunityTodayTask.ButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAction = null;
  }
}
