/*
 * Binds the activity's eight annotated view fields by resource id and clears them again on unbind.
 * The first constructor searches the window's decor view; the second looks up each id under the
 * given view and assigns the typed result. unbind can run only once.
 */
package com.ralvedex.Main.ui.healthservice.doctorlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class DoctorListActivity_ViewBinding implements Unbinder {
  private DoctorListActivity target;

  @UiThread
  public DoctorListActivity_ViewBinding(DoctorListActivity target) {
    // The decor view is the root of the whole window, so any id from the content view set in
    // onCreate is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorListActivity_ViewBinding(DoctorListActivity target, View source) {
    this.target = target;

    // Required lookups throw when an id is missing or the view has the wrong type, and the quoted
    // field name appears in that error.
    target.mNlvListInfo = Utils.findRequiredViewAsType(source, R.id.nlv_list_info, "field 'mNlvListInfo'", NormalListView.class);
    target.mTvExpertise = Utils.findRequiredViewAsType(source, R.id.tv_expertise, "field 'mTvExpertise'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvExpertiseLay = Utils.findRequiredView(source, R.id.tv_expertiselay, "field 'mTvExpertiseLay'");
    target.mTvHospitalLay = Utils.findRequiredView(source, R.id.tv_hospitallay, "field 'mTvHospitalLay'");
    target.mVPopBg = Utils.findRequiredView(source, R.id.v_pop_bg, "field 'mVPopBg'");
    target.mContentStatusLayout = Utils.findRequiredViewAsType(source, R.id.content_status_layout, "field 'mContentStatusLayout'", StatusLayout.class);
    target.mRlayoutAsk06 = Utils.findRequiredViewAsType(source, R.id.rlayout_ask_06, "field 'mRlayoutAsk06'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorListActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mNlvListInfo = null;
    target.mTvExpertise = null;
    target.mTvHospital = null;
    target.mTvExpertiseLay = null;
    target.mTvHospitalLay = null;
    target.mVPopBg = null;
    target.mContentStatusLayout = null;
    target.mRlayoutAsk06 = null;
  }
}
