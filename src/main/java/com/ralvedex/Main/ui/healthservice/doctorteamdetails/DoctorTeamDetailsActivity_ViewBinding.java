/*
 * Fills the detail screen's 22 view fields from the given root view by id. It also wires the like
 * text view to pressLikeOnClick through a debounced listener. unbind nulls every one of those
 * fields and the held target, then removes the like listener; a second unbind throws
 * IllegalStateException.
 */
package com.ralvedex.Main.ui.healthservice.doctorteamdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * Binds the views and click handlers of DoctorTeamDetailsActivity; unbind clears them.
 */
public class DoctorTeamDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which marks the binding as
   * cleared.
   */
  private DoctorTeamDetailsActivity target;

  /**
   * Keeps the like view for unbind, which removes its listener after target is already null.
   */
  private View tvLikeView;

  @UiThread
  public DoctorTeamDetailsActivity_ViewBinding(DoctorTeamDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorTeamDetailsActivity_ViewBinding(final DoctorTeamDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type fails during binding and
    // names the field. Layout changes must keep these ids and types.
    target.mIvDoctorImage = Utils.findRequiredViewAsType(source, R.id.iv_doctor_image, "field 'mIvDoctorImage'", ImageView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mSvInfo = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'mSvInfo'", ScrollView.class);
    target.mRlyBottom = Utils.findRequiredViewAsType(source, R.id.rly_bottom, "field 'mRlyBottom'", RelativeLayout.class);
    target.mTvServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_service_times, "field 'mTvServiceTimes'", TextView.class);
    target.mTvServicePeriod = Utils.findRequiredViewAsType(source, R.id.tv_service_period, "field 'mTvServicePeriod'", TextView.class);
    // The like view is found once and serves both the mTvLike field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'mTvLike' and method 'pressLikeOnClick'");
    target.mTvLike = Utils.castView(view, R.id.tv_like, "field 'mTvLike'", TextView.class);
    tvLikeView = view;
    // Debounced, so a click that arrives while the previous one is still being dispatched is
    // dropped and a double tap calls pressLikeOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pressLikeOnClick();
      }
    });
    target.mLlyCons = Utils.findRequiredViewAsType(source, R.id.lly_cons, "field 'mLlyCons'", LinearLayout.class);
    target.mTvSelectDoctorTeam = Utils.findRequiredViewAsType(source, R.id.tv_select_doctor_team, "field 'mTvSelectDoctorTeam'", TextView.class);
    target.mTvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'mTvPrice1'", TextView.class);
    // v_line1 and item_middle_line are typed as plain View, so any view type passes for them.
    target.mVline1 = Utils.findRequiredViewAsType(source, R.id.v_line1, "field 'mVline1'", View.class);
    target.mRlyPicCons = Utils.findRequiredViewAsType(source, R.id.rly_pic_cons, "field 'mRlyPicCons'", RelativeLayout.class);
    target.mIvImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'mIvImg1'", ImageView.class);
    target.mTvCons1 = Utils.findRequiredViewAsType(source, R.id.tv_cons1, "field 'mTvCons1'", TextView.class);
    target.mItemMiddleLine = Utils.findRequiredViewAsType(source, R.id.item_middle_line, "field 'mItemMiddleLine'", View.class);
    target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
    target.mRlyTelCons = Utils.findRequiredViewAsType(source, R.id.rly_tel_cons, "field 'mRlyTelCons'", RelativeLayout.class);
    target.mTvDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_des_title, "field 'mTvDesTitle'", TextView.class);
    target.mIvImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'mIvImg2'", ImageView.class);
    target.mTvCons2 = Utils.findRequiredViewAsType(source, R.id.tv_cons2, "field 'mTvCons2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorTeamDetailsActivity target = this.target;
    // Guards against a repeated unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they are set in the constructor, so a field added
    // there needs a matching null here.
    target.mIvDoctorImage = null;
    target.mTvHospital = null;
    target.mTvDesc = null;
    target.mTvName = null;
    target.mSvInfo = null;
    target.mRlyBottom = null;
    target.mTvServiceTimes = null;
    target.mTvServicePeriod = null;
    target.mTvLike = null;
    target.mLlyCons = null;
    target.mTvSelectDoctorTeam = null;
    target.mTvPrice1 = null;
    target.mVline1 = null;
    target.mRlyPicCons = null;
    target.mIvImg1 = null;
    target.mTvCons1 = null;
    target.mItemMiddleLine = null;
    target.mTvPrice2 = null;
    target.mRlyTelCons = null;
    target.mTvDesTitle = null;
    target.mIvImg2 = null;
    target.mTvCons2 = null;

    // Removing the listener releases the anonymous listener, which captures target.
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
  }
}
