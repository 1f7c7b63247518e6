/*
 * Looks up each annotated view of DoctorDetailsActivity in the given root, writes it into the
 * activity's fields, and wires the four clickable views to their handlers. Each clickable view is
 * also kept in a field here so unbind can detach its listener. Unbind then nulls every activity
 * field it set, and it can run only once per instance.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * Binds the views and click handlers of DoctorDetailsActivity; unbind clears them.
 */
public class DoctorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private DoctorDetailsActivity target;

  private View rlyPicConsView;

  private View rlyTelConsView;

  private View rlyServicePackView;

  private View btnBindView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before binding.
   */
  @UiThread
  public DoctorDetailsActivity_ViewBinding(DoctorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailsActivity_ViewBinding(final DoctorDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once as a plain View and then cast for the
    // field, so the field and the listener share one lookup.
    View view;
    // Every lookup is required: a missing id or a view of another type throws at bind time, with
    // the field name in the message.
    target.mSvInfo = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'mSvInfo'", ScrollView.class);
    target.mIvDoctor = Utils.findRequiredViewAsType(source, R.id.iv_doctor, "field 'mIvDoctor'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvGoodat = Utils.findRequiredViewAsType(source, R.id.tv_goodat, "field 'mTvGoodat'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_pic_cons, "field 'mRlyPicCons' and method 'openPicCons'");
    target.mRlyPicCons = Utils.castView(view, R.id.rly_pic_cons, "field 'mRlyPicCons'", RelativeLayout.class);
    rlyPicConsView = view;
    // The debouncing listener filters rapid repeated clicks; the handler itself then checks
    // whether a detail has loaded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPicCons();
      }
    });
    target.mTvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'mTvPrice1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_tel_cons, "field 'mRlyTelCons' and method 'openTelCons'");
    target.mRlyTelCons = Utils.castView(view, R.id.rly_tel_cons, "field 'mRlyTelCons'", RelativeLayout.class);
    rlyTelConsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTelCons();
      }
    });
    target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_service_pack, "field 'mRlyServicePack' and method 'openServicePacks'");
    target.mRlyServicePack = Utils.castView(view, R.id.rly_service_pack, "field 'mRlyServicePack'", RelativeLayout.class);
    rlyServicePackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openServicePacks();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'bindOrUnbind'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindOrUnbind();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the first call cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvInfo = null;
    target.mIvDoctor = null;
    target.mTvName = null;
    target.mTvPosition = null;
    target.mTvHospital = null;
    target.mTvGoodat = null;
    target.mTvDesc = null;
    target.mTvLike = null;
    target.mRlyPicCons = null;
    target.mTvPrice1 = null;
    target.mRlyTelCons = null;
    target.mTvPrice2 = null;
    target.mRlyServicePack = null;
    target.mBtnBind = null;

    // Removes the listeners so the views no longer hold the handlers, which reference the
    // activity.
    rlyPicConsView.setOnClickListener(null);
    rlyPicConsView = null;

    rlyTelConsView.setOnClickListener(null);
    rlyTelConsView = null;

    rlyServicePackView.setOnClickListener(null);
    rlyServicePackView = null;

    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
