/*
 * Fills a ColorViewHolder's single TextView from the tip-bubble view when constructed, and nulls
 * it again in unbind. A second unbind finds the target already cleared and throws
 * IllegalStateException.
 */
package com.ralvedex.Main.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class PopupWindowUtils$ColorViewHolder_ViewBinding implements Unbinder {
  private PopupWindowUtils.ColorViewHolder target;

  @UiThread
  public PopupWindowUtils$ColorViewHolder_ViewBinding(PopupWindowUtils.ColorViewHolder target,
      View source) {
    this.target = target;

    // The id must be a TextView inside source, or ButterKnife raises an error naming mTvColor.
    target.mTvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'mTvColor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupWindowUtils.ColorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvColor = null;
  }
}
