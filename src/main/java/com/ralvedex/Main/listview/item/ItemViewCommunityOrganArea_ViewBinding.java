/*
 * Binds the pager, indicator, name label and change button of an ItemViewCommunityOrganArea, and
 * routes button taps to its changeOrgan method. The button view is kept in a field so unbind can
 * detach its listener after clearing the target's four fields.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.CirclePageIndicator;

public class ItemViewCommunityOrganArea_ViewBinding implements Unbinder {
  private ItemViewCommunityOrganArea target;

  /**
   * Holds the button only so unbind can remove the click listener installed on it.
   */
  private View viewChangeBtn;

  @UiThread
  public ItemViewCommunityOrganArea_ViewBinding(ItemViewCommunityOrganArea target) {
    this(target, target);
  }

  @UiThread
  public ItemViewCommunityOrganArea_ViewBinding(ItemViewCommunityOrganArea target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    target.mOrganname = Utils.findRequiredViewAsType(source, R.id.view_organname, "field 'mOrganname'", TextView.class);
    View view;
    // The button is both a bound field and a click target, so it is found once and then cast, and
    // the message names both uses.
    view = Utils.findRequiredView(source, R.id.view_changebtn, "field 'mChangebtn' and method 'changeOrgan'");
    target.mChangebtn = Utils.castView(view, R.id.view_changebtn, "field 'mChangebtn'", Button.class);
    viewChangeBtn = view;
    // The debouncing listener drops repeat taps that arrive in quick succession before calling
    // changeOrgan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOrgan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCommunityOrganArea target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.mOrganname = null;
    target.mChangebtn = null;

    // Removing the listener keeps the button from reaching the target after unbind.
    viewChangeBtn.setOnClickListener(null);
    viewChangeBtn = null;
  }
}
