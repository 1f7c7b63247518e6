/*
 * Finds the activity's list view in the given root view and stores it on the target; unbind clears
 * that field and the held target, and a second unbind throws.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

/**
 * Binds the views of ServicePackListActivity; unbind clears them.
 */
public class ServicePackListActivity_ViewBinding implements Unbinder {
  private ServicePackListActivity target;

  @UiThread
  public ServicePackListActivity_ViewBinding(ServicePackListActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePackListActivity_ViewBinding(final ServicePackListActivity target, View source) {
    this.target = target;

    target.mNlvListInfo = Utils.findRequiredViewAsType(source, R.id.nlv_list_info, "field 'mNlvListInfo'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePackListActivity target = this.target;
    // target is null after the first unbind, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNlvListInfo = null;
  }
}
