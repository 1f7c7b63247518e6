/*
 * Fills a DeleteViewHolder's delete button from the bubble view when constructed, and nulls it in
 * unbind. The target reference is dropped first, so calling unbind twice throws
 * IllegalStateException.
 */
package com.ralvedex.Main.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class PopupWindowUtils$DeleteViewHolder_ViewBinding implements Unbinder {
  private PopupWindowUtils.DeleteViewHolder target;

  @UiThread
  public PopupWindowUtils$DeleteViewHolder_ViewBinding(PopupWindowUtils.DeleteViewHolder target,
      View source) {
    this.target = target;

    // The view found by the delete-button id must be an AppCompatButton inside source, or the
    // lookup fails naming mBtnDelete.
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupWindowUtils.DeleteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDelete = null;
  }
}
