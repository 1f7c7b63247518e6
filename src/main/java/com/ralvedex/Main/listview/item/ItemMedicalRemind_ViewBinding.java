/*
 * Connects ItemMedicalRemind's annotated fields and click handler using ButterKnife. The
 * constructor looks up each required view by id under source, casts it to the field's type and
 * assigns it. Clicks on Modify and Delete go through DebouncingOnClickListener to onViewClicked.
 * unbind clears the same fields and listeners and may be called only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.SwipeLayout;

public class ItemMedicalRemind_ViewBinding implements Unbinder {
  private ItemMedicalRemind target;

  private View tvModifyView;

  private View tvDeleteView;

  @UiThread
  public ItemMedicalRemind_ViewBinding(ItemMedicalRemind target) {
    // The single-argument form searches the item's own view tree.
    this(target, target);
  }

  @UiThread
  public ItemMedicalRemind_ViewBinding(final ItemMedicalRemind target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or of another
    // type, so the searched tree must contain every id listed here.
    target.mLlayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'mLlayoutContent'", LinearLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeLayout.class);
    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    target.mTvRemindType = Utils.findRequiredViewAsType(source, R.id.tv_remind_type, "field 'mTvRemindType'", TextView.class);
    target.mTvRemindTips = Utils.findRequiredViewAsType(source, R.id.tv_remind_tips, "field 'mTvRemindTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onViewClicked'");
    target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    // The Modify and Delete views are kept so unbind can remove their click listeners.
    tvModifyView = view;
    // The debounced listener passes the clicked view along, which lets onViewClicked switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMedicalRemind target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlayoutContent = null;
    target.mSwipeLayout = null;
    target.mTvRemindTime = null;
    target.mTvRemindType = null;
    target.mTvRemindTips = null;
    target.mTvModify = null;
    target.mTvDelete = null;

    // The listeners are detached so these views stop calling back into the released item.
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
