/*
 * Fields are bound from a root view, and the one-argument constructor uses the activity window's
 * decor view. Every lookup is required, so a missing id throws at bind time. The praise label is
 * also kept in viewTvPraise so unbind can remove its click listener. unbind nulls target first, so
 * a second call throws.
 */
package com.ralvedex.Main.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.videoplayer.VideoControlView;

/**
 * ButterKnife binding for VideoDetailActivty: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class VideoDetailActivty_ViewBinding implements Unbinder {
  private VideoDetailActivty target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View viewTvPraise;

  @UiThread
  public VideoDetailActivty_ViewBinding(VideoDetailActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivty_ViewBinding(final VideoDetailActivty target, View source) {
    this.target = target;

    View view;
    target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoContainer'", RelativeLayout.class);
    target.mVideoControlView = Utils.findRequiredViewAsType(source, R.id.video_control_view, "field 'mVideoControlView'", VideoControlView.class);
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    // Looked up once and used both as the mTvPraise field and as the click source; the description
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'mTvPraise' and method 'onPraiseClick'");
    target.mTvPraise = Utils.castView(view, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
    viewTvPraise = view;
    // The debouncing listener ignores further clicks until the main thread has moved on from the
    // first, so a quick double tap sends one praise request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPraiseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoContainer = null;
    target.mVideoControlView = null;
    target.mTvVideoTitle = null;
    target.mTvPraise = null;

    // Removing the listener drops its reference to the activity.
    viewTvPraise.setOnClickListener(null);
    viewTvPraise = null;
  }
}
