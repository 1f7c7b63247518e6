/*
 * Finds the accept-time LinearLayout in the activity's view tree and stores it on the target;
 * unbind nulls the field and the held target, and throws if called twice.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * Binds the views of ShowDialTimeActivity; unbind clears them.
 */
public class ShowDialTimeActivity_ViewBinding implements Unbinder {
  private ShowDialTimeActivity target;

  @UiThread
  public ShowDialTimeActivity_ViewBinding(ShowDialTimeActivity target) {
    // The search starts from the decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDialTimeActivity_ViewBinding(final ShowDialTimeActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is not a LinearLayout, and the error
    // message names the field.
    target.mLlyAcceptTime = Utils.findRequiredViewAsType(source, R.id.lly_accept_time, "field 'mLlyAcceptTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDialTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlyAcceptTime = null;
  }
}
