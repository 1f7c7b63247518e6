/*
 * Binds the series activity's single list view by id and clears it again on unbind.
 */
package com.ralvedex.Main.ui.specialistvoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class SpecialistVoiceSeriesInfoActivity_ViewBinding implements Unbinder {
  private SpecialistVoiceSeriesInfoActivity target;

  @UiThread
  public SpecialistVoiceSeriesInfoActivity_ViewBinding(SpecialistVoiceSeriesInfoActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialistVoiceSeriesInfoActivity_ViewBinding(SpecialistVoiceSeriesInfoActivity target,
      View source) {
    this.target = target;

    // Throws if nlv_container is absent or is not a NormalListView.
    target.mNlvContainer = Utils.findRequiredViewAsType(source, R.id.nlv_container, "field 'mNlvContainer'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialistVoiceSeriesInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of passing silently; the list
    // field is then nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNlvContainer = null;
  }
}
