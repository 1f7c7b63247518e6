/*
 * Binds the five views of an ItemViewGrowthTaskGroup and sends taps on the content layout to
 * clickTitleMore. The constructor stores each view on the target and keeps the clickable one in
 * layoutContentView. unbind nulls the fields, detaches the listener and drops the view; calling it
 * twice throws.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewGrowthTaskGroup_ViewBinding implements Unbinder {
  private ItemViewGrowthTaskGroup target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View layoutContentView;

  @UiThread
  public ItemViewGrowthTaskGroup_ViewBinding(ItemViewGrowthTaskGroup target) {
    this(target, target);
  }

  @UiThread
  public ItemViewGrowthTaskGroup_ViewBinding(final ItemViewGrowthTaskGroup target, View source) {
    this.target = target;

    target.mItemTitleIcon = Utils.findRequiredViewAsType(source, R.id.item_title_icon, "field 'mItemTitleIcon'", ImageView.class);
    target.mItemTitleMore = Utils.findRequiredViewAsType(source, R.id.item_title_more, "field 'mItemTitleMore'", TextView.class);
    target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'", TextView.class);
    // Fetched untyped so the same instance can be cast to RelativeLayout for the field and also
    // receive the listener.
    View view = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent' and method 'clickTitleMore'");
    target.mLayoutContent = Utils.castView(view, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    this.layoutContentView = view;
    // Debouncing means a second tap before the main thread moves on does not open the activity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickTitleMore();
      }
    });
    target.mDeConentLay = Utils.findRequiredViewAsType(source, R.id.de_conent_lay, "field 'mDeConentLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewGrowthTaskGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemTitleIcon = null;
    target.mItemTitleMore = null;
    target.mItemTitleText = null;
    target.mLayoutContent = null;
    target.mDeConentLay = null;

    // Without this, the view's listener would still reach the target after unbind.
    layoutContentView.setOnClickListener(null);
    layoutContentView = null;
  }
}
