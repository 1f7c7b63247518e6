/*
 * Binds the list fragment's list view and status layout from the inflated layout and clears both
 * on unbind. Each id must exist with the right view type, or ButterKnife throws while binding.
 */
package com.ralvedex.Main.ui.healthservice.freequestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class FreeQuestionListFragment_ViewBinding implements Unbinder {
  private FreeQuestionListFragment target;

  @UiThread
  public FreeQuestionListFragment_ViewBinding(FreeQuestionListFragment target, View source) {
    this.target = target;

    target.mNlvListInfo = Utils.findRequiredViewAsType(source, R.id.nlv_list_info, "field 'mNlvListInfo'", NormalListView.class);
    target.mContentStatusLayout = Utils.findRequiredViewAsType(source, R.id.content_status_layout, "field 'mContentStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeQuestionListFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNlvListInfo = null;
    target.mContentStatusLayout = null;
  }
}
