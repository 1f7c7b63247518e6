/*
 * Binds the activity's NormalListView field from a view hierarchy. Without a source view it uses
 * the window's decor view. ButterKnife throws if the view is missing or of another type. unbind
 * clears the field and forgets the target, so a second unbind throws.
 */
package com.ralvedex.Main.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class BaseListActivity_ViewBinding implements Unbinder {
  private BaseListActivity target;

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    this.target = target;

    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view,
        "field 'mNormalListView'", NormalListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalListView = null;
  }
}
