/*
 * Binds the root, control view and praise label from a root view, and the one-argument constructor
 * uses the activity window's decor view. Every lookup is required, so a missing id throws during
 * bind. The praise label is kept in viewTvPraise so unbind can remove its click listener. unbind
 * nulls target first and throws if called again.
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
 * ButterKnife binding for VideoPlayActivty: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class VideoPlayActivty_ViewBinding implements Unbinder {
  private VideoPlayActivty target;

  /**
   * Held only for unbind to clear the listener.
   */
  private View viewTvPraise;

  @UiThread
  public VideoPlayActivty_ViewBinding(VideoPlayActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivty_ViewBinding(final VideoPlayActivty target, View source) {
    this.target = target;

    View view;
    target.mVideoPlayRoot = Utils.findRequiredViewAsType(source, R.id.video_play_root, "field 'mVideoPlayRoot'", RelativeLayout.class);
    target.mVideoControlView = Utils.findRequiredViewAsType(source, R.id.video_control_view, "field 'mVideoControlView'", VideoControlView.class);
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'mTvPraise' and method 'onPraiseClick'");
    target.mTvPraise = Utils.castView(view, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
    viewTvPraise = view;
    // Clicks are debounced, so rapid taps on praise reach onPraiseClick once until the main thread
    // moves on.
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
    VideoPlayActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayRoot = null;
    target.mVideoControlView = null;
    target.mTvPraise = null;

    // Clearing the listener drops its hold on the activity.
    viewTvPraise.setOnClickListener(null);
    viewTvPraise = null;
  }
}
