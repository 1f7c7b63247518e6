/*
 * Binds GrowthTreeFragment's view fields through ButterKnife. The constructor looks up each
 * field's view by id in the inflated layout and stores it in the fragment. unbind clears those
 * same fields and drops the link to the fragment.
 */
package com.ralvedex.Main.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.growthtree.TreeScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance of this type is the Unbinder that ButterKnife.bind returns for the fragment.
 */
public class GrowthTreeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null value means the bindings are already cleared.
   */
  private GrowthTreeFragment target;

  @UiThread
  public GrowthTreeFragment_ViewBinding(GrowthTreeFragment target, View source) {
    this.target = target;

    target.mGrowthLeftBtn = Utils.findRequiredViewAsType(source, R.id.growth_left_btn, "field 'mGrowthLeftBtn'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mGrowthShare = Utils.findRequiredViewAsType(source, R.id.growth_right_btn, "field 'mGrowthShare'", ImageView.class);
    target.mGrowthtreeTitleLay = Utils.findRequiredViewAsType(source, R.id.growthtree_title_lay, "field 'mGrowthtreeTitleLay'", RelativeLayout.class);
    target.mTreeContentLay = Utils.findRequiredViewAsType(source, R.id.tree_contentlay, "field 'mTreeContentLay'", RelativeLayout.class);
    target.mTreeLayout = Utils.findRequiredViewAsType(source, R.id.tree_layout, "field 'mTreeLayout'", RelativeLayout.class);
    target.mTreeLeftleaves = Utils.findRequiredViewAsType(source, R.id.tree_leftleaves, "field 'mTreeLeftleaves'", ImageView.class);
    target.mTreeRightleaves = Utils.findRequiredViewAsType(source, R.id.tree_rightleaves, "field 'mTreeRightleaves'", ImageView.class);
    target.mTreeChildhead = Utils.findRequiredViewAsType(source, R.id.tree_childhead, "field 'mTreeChildhead'", CircleImageView.class);
    target.mTreeChildage = Utils.findRequiredViewAsType(source, R.id.tree_childage, "field 'mTreeChildage'", TextView.class);
    target.mTreeChildname = Utils.findRequiredViewAsType(source, R.id.tree_childname, "field 'mTreeChildname'", TextView.class);
    target.mTreeScroll = Utils.findRequiredViewAsType(source, R.id.tree_scroll, "field 'mTreeScroll'", TreeScrollView.class);
    // mTreeLoadmore, mTreeCenter and mTreeCenter2 are declared as plain View, so they are looked
    // up without a type check.
    target.mTreeLoadmore = Utils.findRequiredView(source, R.id.tree_loadmore, "field 'mTreeLoadmore'");
    target.mEmptyTip = Utils.findRequiredViewAsType(source, R.id.empty_tip, "field 'mEmptyTip'", TextView.class);
    target.mEmptyTiplay = Utils.findRequiredViewAsType(source, R.id.empty_tiplay, "field 'mEmptyTiplay'", LinearLayout.class);
    target.mEmptyBtn = Utils.findRequiredViewAsType(source, R.id.empty_btn, "field 'mEmptyBtn'", Button.class);
    target.mTreeCenter = Utils.findRequiredView(source, R.id.tree_center, "field 'mTreeCenter'");
    target.mTreeCenter2 = Utils.findRequiredView(source, R.id.tree_center_2, "field 'mTreeCenter2'");
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.id_statuslayout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. Subclasses that
   * override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    GrowthTreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty fields so the fragment keeps no reference to views from a destroyed layout.
    target.mGrowthLeftBtn = null;
    target.mTitle = null;
    target.mGrowthShare = null;
    target.mGrowthtreeTitleLay = null;
    target.mTreeContentLay = null;
    target.mTreeLayout = null;
    target.mTreeLeftleaves = null;
    target.mTreeRightleaves = null;
    target.mTreeChildhead = null;
    target.mTreeChildage = null;
    target.mTreeChildname = null;
    target.mTreeScroll = null;
    target.mTreeLoadmore = null;
    target.mEmptyTip = null;
    target.mEmptyTiplay = null;
    target.mEmptyBtn = null;
    target.mTreeCenter = null;
    target.mTreeCenter2 = null;
    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;
  }
}
