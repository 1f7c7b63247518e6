/*
 * Assigns ItemViewSwipe's six view fields from a source view and routes clicks on the modify and
 * delete buttons to target.onViewClicked. Unbind nulls the fields and detaches those two
 * listeners, using separately kept references because the target's own fields are already cleared
 * by then.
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

public class ItemViewSwipe_ViewBinding implements Unbinder {
  private ItemViewSwipe target;

  /**
   * Holds the modify button outside the target, so unbind can still remove its listener after
   * target.mTvModify is nulled.
   */
  private View viewTvModify;

  private View viewTvDelete;

  @UiThread
  public ItemViewSwipe_ViewBinding(ItemViewSwipe target) {
    this(target, target);
  }

  @UiThread
  public ItemViewSwipe_ViewBinding(final ItemViewSwipe target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'mLlayoutContent'", LinearLayout.class);
    // The view is fetched untyped first because it serves both as the listener host and as the
    // source for the typed field cast.
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onViewClicked'");
    target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    viewTvModify = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap runs
    // onViewClicked once. Both buttons share that handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the modify button, with its own listener and kept view.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewSwipe target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // One-shot: nulling target here makes a repeat unbind throw.
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mLlayoutContent = null;
    target.mTvModify = null;
    target.mTvDelete = null;
    target.mSwipeLayout = null;

    // Removing the listeners drops the anonymous listeners' reference to the target; the kept
    // views are then nulled too.
    viewTvModify.setOnClickListener(null);
    viewTvModify = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
