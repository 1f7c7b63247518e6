/*
 * Binds a medication-reminder row's views to the fields of an ItemMedicationRemind and routes
 * clicks on the modify and delete labels to its handler methods. The constructor fills every field
 * and attaches two click listeners. unbind() clears those fields and detaches the listeners. A
 * binding can be unbound only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.ObserverLinerLayout;

public class ItemMedicationRemind_ViewBinding implements Unbinder {
  /**
   * The bound row; set to null by unbind(), and that null is how a second unbind() is detected.
   */
  private ItemMedicationRemind target;

  /**
   * Kept so unbind() can remove the click listener from the modify view after the target's field
   * has been cleared.
   */
  private View viewTvModify;

  private View viewTvDelete;

  @UiThread
  public ItemMedicationRemind_ViewBinding(ItemMedicationRemind target) {
    this(target, target);
  }

  @UiThread
  public ItemMedicationRemind_ViewBinding(final ItemMedicationRemind target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.mLlayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'mLlayoutContent'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the field and the listener always
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onMTvModifyClicked'");
    target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    viewTvModify = view;
    // A DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one
    // tap calls onMTvModifyClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMTvModifyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onMTvDeleteClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMTvDeleteClicked();
      }
    });
    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    target.mTvRemindType = Utils.findRequiredViewAsType(source, R.id.tv_remind_type, "field 'mTvRemindType'", TextView.class);
    target.mTvRemindTips = Utils.findRequiredViewAsType(source, R.id.tv_remind_tips, "field 'mTvRemindTips'", TextView.class);
    target.mLlayoutItem = Utils.findRequiredViewAsType(source, R.id.llayout_item, "field 'mLlayoutItem'", ObserverLinerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMedicationRemind target = this.target;
    // Calling unbind() twice fails here rather than dereferencing the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlayoutContent = null;
    target.mTvModify = null;
    target.mTvDelete = null;
    target.mTvRemindTime = null;
    target.mTvRemindType = null;
    target.mTvRemindTips = null;
    target.mLlayoutItem = null;

    // Detaching the listeners drops the anonymous classes that hold the target, so a detached view
    // no longer reaches the row.
    viewTvModify.setOnClickListener(null);
    viewTvModify = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
