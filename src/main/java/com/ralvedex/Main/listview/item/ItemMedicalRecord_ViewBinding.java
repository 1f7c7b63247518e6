/*
 * Binds ItemMedicalRecord's eight view fields by id and wires the calendar link and the delete
 * button to onViewClicked. It keeps the two clickable views so unbind can detach their listeners
 * after nulling the fields. A second unbind throws.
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
import com.ralvedex.Main.custom.NetworkPictureRecyclerView;
import com.ralvedex.Main.custom.SwipeLayout;

public class ItemMedicalRecord_ViewBinding implements Unbinder {
  private ItemMedicalRecord target;

  private View lookCalendarView;

  private View deleteView;

  @UiThread
  public ItemMedicalRecord_ViewBinding(ItemMedicalRecord target) {
    // The row is both target and source because it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public ItemMedicalRecord_ViewBinding(ItemMedicalRecord target, View source) {
    this.target = target;

    View view;
    // Finding the view and then casting it lets one lookup serve both the field and the click
    // listener. A missing id fails with a message naming both.
    view = Utils.findRequiredView(source, R.id.tv_look_calendar, "field 'mTvLookCalendar' and method 'onViewClicked'");
    target.mTvLookCalendar = Utils.castView(view, R.id.tv_look_calendar, "field 'mTvLookCalendar'", TextView.class);
    lookCalendarView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // first, so a double tap does not open two calendars or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlyoutTitle = Utils.findRequiredViewAsType(source, R.id.llyout_title, "field 'mLlyoutTitle'", LinearLayout.class);
    target.mTvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'mTvRecordTime'", TextView.class);
    target.mTvRecordContent = Utils.findRequiredViewAsType(source, R.id.tv_record_content, "field 'mTvRecordContent'", TextView.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.network_picture_recycler_view, "field 'mRvImages'", NetworkPictureRecyclerView.class);
    target.mLlayoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'mLlayoutContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    // Kept so unbind can remove this listener.
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMedicalRecord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLookCalendar = null;
    target.mLlyoutTitle = null;
    target.mTvRecordTime = null;
    target.mTvRecordContent = null;
    target.mRvImages = null;
    target.mLlayoutContent = null;
    target.mTvDelete = null;
    target.mSwipeLayout = null;

    // Listeners are removed as well as fields cleared, since each listener holds the target and
    // would otherwise still call onViewClicked on an unbound row.
    lookCalendarView.setOnClickListener(null);
    lookCalendarView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
