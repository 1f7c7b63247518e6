/*
 * Connects ItemMedicationRecord's fields using ButterKnife. Each id is looked up under source,
 * checked and cast to the field's type. The calendar link gets a debounced click listener that
 * calls the no-argument onViewClicked. unbind clears every field and that listener, and throws if
 * called twice.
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

public class ItemMedicationRecord_ViewBinding implements Unbinder {
  private ItemMedicationRecord target;

  private View tvLookCalendarView;

  @UiThread
  public ItemMedicationRecord_ViewBinding(ItemMedicationRecord target) {
    // The single-argument form searches the item's own view tree.
    this(target, target);
  }

  @UiThread
  public ItemMedicationRecord_ViewBinding(final ItemMedicationRecord target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name when the id is missing or of another type, so
    // the searched tree must contain all eight ids bound here.
    target.mLlyoutTitle = Utils.findRequiredViewAsType(source, R.id.llyout_title, "field 'mLlyoutTitle'", LinearLayout.class);
    target.mTvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'mTvRecordTime'", TextView.class);
    target.mTvRecordContent = Utils.findRequiredViewAsType(source, R.id.tv_record_content, "field 'mTvRecordContent'", TextView.class);
    target.mLlayoutItemContent = Utils.findRequiredViewAsType(source, R.id.llayout_item_content, "field 'mLlayoutItemContent'", ObserverLinerLayout.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mLlayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'mLlayoutContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_calendar, "field 'mTvLookCalendar' and method 'onViewClicked'");
    target.mTvLookCalendar = Utils.castView(view, R.id.tv_look_calendar, "field 'mTvLookCalendar'", TextView.class);
    // Only the calendar view is kept, because it is the only view here with a listener to remove
    // in unbind. The Delete button's listener is set in the item constructor instead.
    tvLookCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLlayoutPic = Utils.findRequiredViewAsType(source, R.id.llayout_pic, "field 'mLlayoutPic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMedicationRecord target = this.target;
    // The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlyoutTitle = null;
    target.mTvRecordTime = null;
    target.mTvRecordContent = null;
    target.mLlayoutItemContent = null;
    target.mTvDelete = null;
    target.mLlayoutContent = null;
    target.mTvLookCalendar = null;
    target.mLlayoutPic = null;

    // Detaching the listener stops the calendar view from calling into the released item.
    tvLookCalendarView.setOnClickListener(null);
    tvLookCalendarView = null;
  }
}
