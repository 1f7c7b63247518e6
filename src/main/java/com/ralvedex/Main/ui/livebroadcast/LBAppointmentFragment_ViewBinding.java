/*
 * Assigns LBAppointmentFragment's seven view fields from the fragment's root and routes clicks on
 * the booking button to onAppointmentClick. The booking button is both a field and a click target,
 * so one lookup serves both, and its view is kept in viewBtnAppointment for unbind. unbind nulls
 * all the fields first and then removes the listener.
 */
package com.ralvedex.Main.ui.livebroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * ButterKnife binding for LBAppointmentFragment: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class LBAppointmentFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag: it is null only after unbind, which is why a second unbind throws.
   */
  private LBAppointmentFragment target;

  private View viewBtnAppointment;

  @UiThread
  public LBAppointmentFragment_ViewBinding(final LBAppointmentFragment target, View source) {
    this.target = target;

    View view;
    target.mIvLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'mIvLiveCover'", ImageView.class);
    target.mTvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'mTvLiveName'", TextView.class);
    target.mTvLiveToastmaster = Utils.findRequiredViewAsType(source, R.id.tv_live_toastmaster, "field 'mTvLiveToastmaster'", TextView.class);
    target.mTvLiveBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_live_begin_time, "field 'mTvLiveBeginTime'", TextView.class);
    target.mTvLiveDes = Utils.findRequiredViewAsType(source, R.id.tv_live_des, "field 'mTvLiveDes'", TextView.class);
    target.mTvAppointmentCount = Utils.findRequiredViewAsType(source, R.id.tv_appointment_count, "field 'mTvAppointmentCount'", TextView.class);
    // findRequiredView throws when the id is missing, castView then checks the type, and the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_appointment, "field 'mBtnAppointment' and method 'onAppointmentClick'");
    target.mBtnAppointment = Utils.castView(view, R.id.btn_appointment, "field 'mBtnAppointment'", Button.class);
    viewBtnAppointment = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap calls
    // onAppointmentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppointmentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LBAppointmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLiveCover = null;
    target.mTvLiveName = null;
    target.mTvLiveToastmaster = null;
    target.mTvLiveBeginTime = null;
    target.mTvLiveDes = null;
    target.mTvAppointmentCount = null;
    target.mBtnAppointment = null;

    // Clearing the listener removes the button's reference to the fragment held through the
    // anonymous listener.
    viewBtnAppointment.setOnClickListener(null);
    viewBtnAppointment = null;
  }
}
