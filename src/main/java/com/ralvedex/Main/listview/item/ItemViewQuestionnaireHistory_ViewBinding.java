/*
 * Fills ItemViewQuestionnaireHistory's three text fields by id from a source view; a lookup fails
 * if a view is missing or is not a TextView. unbind sets the fields back to null and may run only
 * once per binder.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewQuestionnaireHistory_ViewBinding implements Unbinder {
  private ItemViewQuestionnaireHistory target;

  @UiThread
  public ItemViewQuestionnaireHistory_ViewBinding(ItemViewQuestionnaireHistory target) {
    // The row view is both the owner of the fields and the root searched.
    this(target, target);
  }

  @UiThread
  public ItemViewQuestionnaireHistory_ViewBinding(ItemViewQuestionnaireHistory target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewQuestionnaireHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvStatus = null;
  }
}
