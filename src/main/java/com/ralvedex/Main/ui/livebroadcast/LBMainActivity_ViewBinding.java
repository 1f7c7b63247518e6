/*
 * ButterKnife binding for LBMainActivity: the constructor looks up eleven views by id in a source
 * view and stores them in the activity's fields, and unbind sets every one of them back to null.
 * The one-argument constructor searches the window's decor view, so the layout holding these ids
 * must already be attached, or the first missing id throws. A binding can be cleared only once,
 * and the target field serves as that marker.
 */
package com.ralvedex.Main.ui.livebroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.videoplayer.VideoControlView;

public class LBMainActivity_ViewBinding implements Unbinder {
  private LBMainActivity target;

  @UiThread
  public LBMainActivity_ViewBinding(LBMainActivity target) {
    // The decor view spans the whole window, so ids are searched across the activity's entire
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LBMainActivity_ViewBinding(LBMainActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mViewerCount = Utils.findRequiredViewAsType(source, R.id.viewer_count, "field 'mViewerCount'", TextView.class);
    target.mProductLogo = Utils.findRequiredViewAsType(source, R.id.product_logo, "field 'mProductLogo'", ImageView.class);
    target.mZoomBtn = Utils.findRequiredViewAsType(source, R.id.zoom_btn, "field 'mZoomBtn'", ImageView.class);
    target.mPlayerLayout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'mPlayerLayout'", RelativeLayout.class);
    target.mVideoControl = Utils.findRequiredViewAsType(source, R.id.video_control, "field 'mVideoControl'", VideoControlView.class);
    // mImgPopoLay and mPopoClose are bound as plain View with no type check, whereas the other
    // lookups throw if the found view is not the named class.
    target.mImgPopoLay = Utils.findRequiredView(source, R.id.iv_popolay, "field 'mImgPopoLay'");
    target.mImgPopo = Utils.findRequiredViewAsType(source, R.id.iv_popo, "field 'mImgPopo'", ImageView.class);
    target.mPopoClose = Utils.findRequiredView(source, R.id.iv_close, "field 'mPopoClose'");
    target.mPopoText = Utils.findRequiredViewAsType(source, R.id.tv_popo, "field 'mPopoText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LBMainActivity target = this.target;
    // A second unbind throws here, because target is cleared before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mViewerCount = null;
    target.mProductLogo = null;
    target.mZoomBtn = null;
    target.mPlayerLayout = null;
    target.mVideoControl = null;
    target.mImgPopoLay = null;
    target.mImgPopo = null;
    target.mPopoClose = null;
    target.mPopoText = null;
  }
}
