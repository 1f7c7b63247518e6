/*
 * Fills a GrowthCommunityFragment's view fields from its inflated layout, wires four of those
 * views to its click handlers, and later undoes both. The constructor looks up each view by ID in
 * the source view and casts it to the field's type. For each clickable view it keeps a reference
 * of its own, so the listener can be removed later. unbind may run only once after construction;
 * it empties the fragment's fields, then detaches the listeners.
 */
package com.ralvedex.Main.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.TriangleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class GrowthCommunityFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the bindings as already cleared.
   */
  private GrowthCommunityFragment target;

  /**
   * The four View fields keep the clickable views separately from the fragment's fields, because
   * unbind nulls those fields before it removes the listeners.
   */
  private View childAvatarView;

  private View searchButtonView;

  private View qrcodeScannerButtonView;

  private View messageButtonView;

  /**
   * Runs on the UI thread. Every lookup is required, so a layout missing any of these IDs makes
   * construction throw, with the quoted description in the message.
   */
  @UiThread
  public GrowthCommunityFragment_ViewBinding(final GrowthCommunityFragment target, View source) {
    this.target = target;

    target.mIvChildAvatar = Utils.findRequiredViewAsType(source, R.id.iv_child_avatar, "field 'mIvChildAvatar'", CircleImageView.class);
    // One lookup serves both the field and the click method, so the description names both.
    // Finding and casting are separate steps so that the uncast View can be stored in
    // childAvatarView.
    View view = Utils.findRequiredView(source, R.id.llyt_child_avatar, "field 'mLlytChildAvatar' and method 'onChildAvatarClick'");
    target.mLlytChildAvatar = Utils.castView(view, R.id.llyt_child_avatar, "field 'mLlytChildAvatar'", TriangleLayout.class);
    childAvatarView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // calls onChildAvatarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onChildAvatarClick();
      }
    });
    target.mIbtnSearchText = Utils.findRequiredViewAsType(source, R.id.ibtn_search_text, "field 'mIbtnSearchText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_search, "field 'mIbtnSearch' and method 'onSearchButtonClick'");
    target.mIbtnSearch = Utils.castView(view, R.id.ibtn_search, "field 'mIbtnSearch'", LinearLayout.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSearchButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_qrcode_scanner, "field 'mIbtnQrcodeScanner' and method 'onQrcodeScannerButtonClick'");
    target.mIbtnQrcodeScanner = Utils.castView(view, R.id.ibtn_qrcode_scanner, "field 'mIbtnQrcodeScanner'", ImageButton.class);
    qrcodeScannerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onQrcodeScannerButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_message, "field 'mIbtnMessage' and method 'onMessageButtonClick'");
    target.mIbtnMessage = Utils.castView(view, R.id.ibtn_message, "field 'mIbtnMessage'", ImageButton.class);
    messageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMessageButtonClick();
      }
    });
    target.mLlytTopBar = Utils.findRequiredViewAsType(source, R.id.llyt_top_bar, "field 'mLlytTopBar'", ConstraintLayout.class);
    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view, "field 'mNormalListView'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCommunityStatusLayout = Utils.findRequiredViewAsType(source, R.id.community_status_layout, "field 'mCommunityStatusLayout'", StatusLayout.class);
    // mImgPopoLay and mPopoClose are bound without a cast, so the layout may use any View type for
    // these IDs.
    target.mImgPopoLay = Utils.findRequiredView(source, R.id.iv_popolay, "field 'mImgPopoLay'");
    target.mImgPopo = Utils.findRequiredViewAsType(source, R.id.iv_popo, "field 'mImgPopo'", ImageView.class);
    target.mPopoClose = Utils.findRequiredView(source, R.id.iv_close, "field 'mPopoClose'");
    target.mPopoText = Utils.findRequiredViewAsType(source, R.id.tv_popo, "field 'mPopoText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthCommunityFragment target = this.target;
    // A second unbind call, or one made after the target was cleared, fails here and changes
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means that a later call hits the guard above.
    this.target = null;

    target.mIvChildAvatar = null;
    target.mLlytChildAvatar = null;
    target.mIbtnSearchText = null;
    target.mIbtnSearch = null;
    target.mIbtnQrcodeScanner = null;
    target.mIbtnMessage = null;
    target.mLlytTopBar = null;
    target.mNormalListView = null;
    target.mSwipeRefreshLayout = null;
    target.mCommunityStatusLayout = null;
    target.mImgPopoLay = null;
    target.mImgPopo = null;
    target.mPopoClose = null;
    target.mPopoText = null;

    // Each anonymous listener captures the fragment, so setting it to null stops a view that
    // outlives the binding from keeping the fragment reachable.
    childAvatarView.setOnClickListener(null);
    childAvatarView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    qrcodeScannerButtonView.setOnClickListener(null);
    qrcodeScannerButtonView = null;
    messageButtonView.setOnClickListener(null);
    messageButtonView = null;
  }
}
