/*
 * Fills and clears the four view fields of ItemViewNormal, failing on any missing id or wrong view
 * class. unbind nulls them and rejects a second call.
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

public class ItemViewNormal_ViewBinding implements Unbinder {
  private ItemViewNormal target;

  @UiThread
  public ItemViewNormal_ViewBinding(ItemViewNormal target) {
    // The item view is its own lookup root.
    this(target, target);
  }

  @UiThread
  public ItemViewNormal_ViewBinding(ItemViewNormal target, View source) {
    this.target = target;

    // Sets the same fields that ItemViewNormal's constructor also sets with findViewById.
    target.itemNormalImg = Utils.findRequiredViewAsType(source, R.id.item_normal_img, "field 'itemNormalImg'", ImageView.class);
    target.itemNormalUp = Utils.findRequiredViewAsType(source, R.id.item_normal_up, "field 'itemNormalUp'", TextView.class);
    target.itemNormalTitle = Utils.findRequiredViewAsType(source, R.id.item_normal_title, "field 'itemNormalTitle'", TextView.class);
    target.itemNormalDes = Utils.findRequiredViewAsType(source, R.id.item_normal_des, "field 'itemNormalDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewNormal target = this.target;
    // Once target is null, a later unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNormalImg = null;
    target.itemNormalUp = null;
    target.itemNormalTitle = null;
    target.itemNormalDes = null;
  }
}
