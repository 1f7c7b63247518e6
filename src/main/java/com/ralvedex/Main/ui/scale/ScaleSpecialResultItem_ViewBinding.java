/*
 * Assigns the eight view fields of a ScaleSpecialResultItem by id, and nulls them all in unbind.
 * The one-argument constructor searches the item's own children. Each lookup needs its id present
 * in the searched view with the stated type. Otherwise construction throws and names the field in
 * the message.
 */
package com.ralvedex.Main.ui.scale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ScaleSpecialResultItem_ViewBinding implements Unbinder {
  private ScaleSpecialResultItem target;

  /**
   * The item is both target and search root here. Its layout must already be inflated into it, or
   * the required lookups fail.
   */
  @UiThread
  public ScaleSpecialResultItem_ViewBinding(ScaleSpecialResultItem target) {
    this(target, target);
  }

  @UiThread
  public ScaleSpecialResultItem_ViewBinding(ScaleSpecialResultItem target, View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when the view is missing or has the
    // wrong type.
    target.mItemDes = Utils.findRequiredViewAsType(source, R.id.item_des, "field 'mItemDes'", TextView.class);
    target.mItemCommentContent =
        Utils.findRequiredViewAsType(source, R.id.item_comment_content, "field 'mItemCommentContent'",
            TextView.class);
    target.mItemDowhatContent =
        Utils.findRequiredViewAsType(source, R.id.item_dowhat_content, "field 'mItemDowhatContent'",
            TextView.class);
    target.mItemDowhatLay =
        Utils.findRequiredViewAsType(source, R.id.item_dowhat_lay, "field 'mItemDowhatLay'",
            LinearLayout.class);
    target.mItemCommentLay =
        Utils.findRequiredViewAsType(source, R.id.item_comment_lay, "field 'mItemCommentLay'",
            LinearLayout.class);
    target.mItemOpenClose =
        Utils.findRequiredViewAsType(source, R.id.item_open_close, "field 'mItemOpenClose'",
            ImageView.class);
    target.mItemCommentTitle =
        Utils.findRequiredViewAsType(source, R.id.item_comment_title, "field 'mItemCommentTitle'",
            TextView.class);
    target.mItemDowhatTitle =
        Utils.findRequiredViewAsType(source, R.id.item_dowhat_title, "field 'mItemDowhatTitle'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleSpecialResultItem target = this.target;
    // Reached on a second unbind, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a repeated unbind throw rather than pass silently.
    this.target = null;

    // After this, the item no longer reaches its child views through these fields.
    target.mItemDes = null;
    target.mItemCommentContent = null;
    target.mItemDowhatContent = null;
    target.mItemDowhatLay = null;
    target.mItemCommentLay = null;
    target.mItemOpenClose = null;
    target.mItemCommentTitle = null;
    target.mItemDowhatTitle = null;
  }
}
