package com.ralvedex.Main.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

/**
 * ButterKnife binding for TopicListFragment: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class TopicListFragment_ViewBinding implements Unbinder {
  private TopicListFragment target;

  @UiThread
  public TopicListFragment_ViewBinding(final TopicListFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no normal_list_view or it is not a NormalListView.
    target.mNormalListView = Utils.findRequiredViewAsType(source, R.id.normal_list_view, "field 'mNormalListView'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListFragment target = this.target;
    // target is cleared first, so any later unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalListView = null;
  }
}
