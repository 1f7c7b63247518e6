/*
 * ButterKnife binding for VideoControlView. The constructor looks up each annotated child in the
 * source view and assigns it to the matching field, and unbind() clears those fields again. The
 * one-argument constructor uses the view itself as the source. buyLayout is not handled here, so
 * it keeps whatever initViews assigned.
 */
package com.ralvedex.Main.ui.videoplayer;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class VideoControlView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind runs. A null value marks the bindings as already cleared.
   */
  private VideoControlView target;

  @android.support.annotation.UiThread
  public VideoControlView_ViewBinding(VideoControlView target) {
    this(target, target);
  }

  @android.support.annotation.UiThread
  public VideoControlView_ViewBinding(VideoControlView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is not of the expected class.
    target.mVideoSurfaceView = Utils.findRequiredViewAsType(source, R.id.video_surfaceview, "field 'mVideoSurfaceView'", SurfaceView.class);
    target.mVideoControlLay = Utils.findRequiredViewAsType(source, R.id.video_control_lay, "field 'mVideoControlLay'", LinearLayout.class);
    target.mVideoBtn = Utils.findRequiredViewAsType(source, R.id.video_btn, "field 'mVideoBtn'", ImageView.class);
    target.mVideoCurrtime = Utils.findRequiredViewAsType(source, R.id.video_currtime, "field 'mVideoCurrtime'", TextView.class);
    target.mVideoSeekbar = Utils.findRequiredViewAsType(source, R.id.video_seekbar, "field 'mVideoSeekbar'", SeekBar.class);
    target.mVideoTotaltime = Utils.findRequiredViewAsType(source, R.id.video_alltime, "field 'mVideoTotaltime'", TextView.class);
    target.mVideoZoom = Utils.findRequiredViewAsType(source, R.id.video_zoom, "field 'mVideoZoom'", ImageView.class);
    target.mVideoFirstview = Utils.findRequiredViewAsType(source, R.id.video_firstview, "field 'mVideoFirstview'", ImageView.class);
    target.mBtnClickToBuy = Utils.findRequiredViewAsType(source, R.id.btn_click_to_buy, "field 'mBtnClickToBuy'", Button.class);
    // Bound as a plain View, so only its presence is checked, not its type.
    target.mBtnPause = Utils.findRequiredView(source, R.id.video_pause_btn, "field 'mBtnPause'");
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    VideoControlView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so a second unbind call throws instead of clearing
    // again.
    this.target = null;

    // Nulling every field drops the view references. Any later use of these fields on the target
    // will throw NullPointerException.
    target.mVideoSurfaceView = null;
    target.mVideoControlLay = null;
    target.mVideoBtn = null;
    target.mVideoCurrtime = null;
    target.mVideoSeekbar = null;
    target.mVideoTotaltime = null;
    target.mVideoZoom = null;
    target.mVideoFirstview = null;
    target.mBtnClickToBuy = null;
    target.mBtnPause = null;
  }
}
