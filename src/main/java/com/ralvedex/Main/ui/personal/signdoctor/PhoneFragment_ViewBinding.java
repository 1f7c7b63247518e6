/*
 * Connects the fragment's mNlvBase field to the nlv_base view in the layout passed as source, so
 * the fragment can use the list once it is bound.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

/**
 * Binds the fragment's list view; unbind clears it and may be called only once.
 */
public class PhoneFragment_ViewBinding implements Unbinder {
  private PhoneFragment target;

  @UiThread
  public PhoneFragment_ViewBinding(PhoneFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout has no nlv_base or the view is not a NormalListView, so a
    // broken layout fails at bind time.
    target.mNlvBase = Utils.findRequiredViewAsType(source, R.id.nlv_base, "field 'mNlvBase'", NormalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneFragment target = this.target;
    // target doubles as the bound flag; it is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field releases the fragment's reference to the destroyed view.
    target.mNlvBase = null;
  }
}
