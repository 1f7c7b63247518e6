package com.ralvedex.Main.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

/**
 * Binds the status layout and list view from the fragment's root view. There are no click
 * listeners, and unbind may be called only once.
 */
public class HealthServiceFragment_ViewBinding implements Unbinder {
  private HealthServiceFragment target;

  @UiThread
  public HealthServiceFragment_ViewBinding(HealthServiceFragment target, View source) {
    this.target = target;

    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.health_service_status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.health_service_list_view, "field 'mNormalListView'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthServiceFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.mNormalListView = null;
  }
}
