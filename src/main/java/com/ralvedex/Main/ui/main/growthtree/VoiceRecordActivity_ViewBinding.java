/*
 * Binds seven widgets of VoiceRecordActivity's layout to the activity's fields, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view; the two-argument
 * one searches any root it is given. unbind nulls every field and may run only once.
 */
package com.ralvedex.Main.ui.main.growthtree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.CircleProgress;

public class VoiceRecordActivity_ViewBinding implements Unbinder {
  private VoiceRecordActivity target;

  @UiThread
  public VoiceRecordActivity_ViewBinding(VoiceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceRecordActivity_ViewBinding(VoiceRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent or its view is not
    // of the named class. A layout change must therefore keep all seven ids and types.
    target.mChangeCamera = Utils.findRequiredViewAsType(source, R.id.record_changeCamera, "field 'mChangeCamera'", ImageView.class);
    target.mRecordBack = Utils.findRequiredViewAsType(source, R.id.record_back, "field 'mRecordBack'", ImageView.class);
    target.mRecordOk = Utils.findRequiredViewAsType(source, R.id.record_ok, "field 'mRecordOk'", ImageView.class);
    target.mSurfaceview = Utils.findRequiredViewAsType(source, R.id.surfaceview, "field 'mSurfaceview'", SurfaceView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mBtnStartStop = Utils.findRequiredViewAsType(source, R.id.btnStartStop, "field 'mBtnStartStop'", Button.class);
    target.mRecordProgress = Utils.findRequiredViewAsType(source, R.id.record_progress, "field 'mRecordProgress'", CircleProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceRecordActivity target = this.target;
    // A second unbind fails here, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeCamera = null;
    target.mRecordBack = null;
    target.mRecordOk = null;
    target.mSurfaceview = null;
    target.mText = null;
    target.mBtnStartStop = null;
    target.mRecordProgress = null;
  }
}
