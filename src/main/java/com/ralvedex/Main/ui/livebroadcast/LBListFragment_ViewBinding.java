package com.ralvedex.Main.ui.livebroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

/**
 * ButterKnife binding for LBListFragment: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class LBListFragment_ViewBinding implements Unbinder {
  private LBListFragment target;

  @UiThread
  public LBListFragment_ViewBinding(final LBListFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed normal_list_view throws here, naming the field.
    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view, "field 'mNormalListView'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LBListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.mNormalListView = null;
  }
}
