/*
 * Generated binding that finds the de_conent_lay LinearLayout under source and stores it in the
 * target's mDeConentLay, throwing if the view is missing or of another type. unbind nulls the
 * field and may run only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewUploadVideo_ViewBinding implements Unbinder {
  private ItemViewUploadVideo target;

  @UiThread public ItemViewUploadVideo_ViewBinding(ItemViewUploadVideo target) {
    this(target, target);
  }

  @UiThread public ItemViewUploadVideo_ViewBinding(ItemViewUploadVideo target, View source) {
    this.target = target;

    target.mDeConentLay = Utils.findRequiredViewAsType(source, R.id.de_conent_lay, "field 'mDeConentLay'", LinearLayout.class);
  }

  @Override @CallSuper public void unbind() {
    ItemViewUploadVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes the check above reject a second call.
    this.target = null;

    target.mDeConentLay = null;
  }
}
