/*
 * ButterKnife binding for SplashActivity: the constructor finds the advert image and the countdown
 * button by id under a root view and stores them in the activity's fields, and unbind clears them
 * again. Each binding can be unbound only once.
 */
package com.ralvedex.Main.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Binds against the window's decor view, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the required view is missing or has
    // another type.
    target.mIvAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'mIvAdvert'", ImageView.class);
    target.mBtnShowTime = Utils.findRequiredViewAsType(source, R.id.btn_show_time, "field 'mBtnShowTime'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAdvert = null;
    target.mBtnShowTime = null;
  }
}
