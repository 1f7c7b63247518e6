package com.ralvedex.Main.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class HealthRecordActivity_ViewBinding implements Unbinder {
  private HealthRecordActivity target;

  @UiThread
  public HealthRecordActivity_ViewBinding(HealthRecordActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordActivity_ViewBinding(HealthRecordActivity target, View source) {
    this.target = target;

    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view, "field 'mNormalListView'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalListView = null;
  }
}
