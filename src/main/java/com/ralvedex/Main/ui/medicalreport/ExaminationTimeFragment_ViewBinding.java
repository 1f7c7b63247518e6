package com.ralvedex.Main.ui.medicalreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.ralvedex.Main.listview.NormalListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views of ExaminationTimeFragment; unbind clears them and may run only once.
 */
public class ExaminationTimeFragment_ViewBinding implements Unbinder {
  private ExaminationTimeFragment target;

  @UiThread
  public ExaminationTimeFragment_ViewBinding(ExaminationTimeFragment target, View source) {
    this.target = target;

    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view, "field 'mNormalListView'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalListView = null;
  }
}
