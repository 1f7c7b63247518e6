/*
 * Fills ItemViewPager's pager and indicator-bar fields by looking up their ids under a source
 * view; a view that is missing or of the wrong type fails the lookup. unbind clears both fields.
 * ItemViewPager's constructor also fills these fields itself with findViewById.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewPager_ViewBinding implements Unbinder {
  private ItemViewPager target;

  @UiThread
  public ItemViewPager_ViewBinding(ItemViewPager target) {
    // The target is also the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public ItemViewPager_ViewBinding(ItemViewPager target, View source) {
    this.target = target;

    target.mItemViewpager = Utils.findRequiredViewAsType(source, R.id.item_viewpager, "field 'mItemViewpager'", ViewPager.class);
    target.mItemLayDian = Utils.findRequiredViewAsType(source, R.id.item_lay_dian, "field 'mItemLayDian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewPager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the exception above.
    this.target = null;

    target.mItemViewpager = null;
    target.mItemLayDian = null;
  }
}
