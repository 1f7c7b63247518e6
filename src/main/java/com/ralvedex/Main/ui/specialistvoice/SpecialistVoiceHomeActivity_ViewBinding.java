package com.ralvedex.Main.ui.specialistvoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

/**
 * ButterKnife binding for SpecialistVoiceHomeActivity: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class SpecialistVoiceHomeActivity_ViewBinding implements Unbinder {
  private SpecialistVoiceHomeActivity target;

  @UiThread
  public SpecialistVoiceHomeActivity_ViewBinding(SpecialistVoiceHomeActivity target) {
    // This binds against the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialistVoiceHomeActivity_ViewBinding(final SpecialistVoiceHomeActivity target, View source) {
    this.target = target;

    // This throws if the layout lacks normal_list_view or if the view is not a NormalListView. The
    // message names the field.
    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view, "field 'mNormalListView'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialistVoiceHomeActivity target = this.target;
    // A second unbind throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalListView = null;
  }
}
