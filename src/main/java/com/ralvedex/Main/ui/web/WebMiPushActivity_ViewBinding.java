/*
 * Links WebMiPushActivity's three view fields to views in a layout, by default found in the
 * activity's decor view. findRequiredViewAsType fails if an id is absent or of another type.
 * unbind nulls the fields and may run only once.
 */
package com.ralvedex.Main.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class WebMiPushActivity_ViewBinding implements Unbinder {
  private WebMiPushActivity target;

  @UiThread
  public WebMiPushActivity_ViewBinding(WebMiPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebMiPushActivity_ViewBinding(WebMiPushActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebMiPushActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mSwipeRefreshLayout = null;
    target.mPbLoading = null;
  }
}
