package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views of DiagnosisRecordDetailActivity; unbind clears them and may run only once.
 */
public class DiagnosisRecordDetailActivity_ViewBinding implements Unbinder {
  private DiagnosisRecordDetailActivity target;

  @UiThread
  public DiagnosisRecordDetailActivity_ViewBinding(DiagnosisRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnosisRecordDetailActivity_ViewBinding(DiagnosisRecordDetailActivity target, View source) {
    this.target = target;

    target.mLlytDetail = Utils.findRequiredViewAsType(source, R.id.llyt_detail, "field 'mLlytDetail'", LinearLayout.class);
    target.mTvExamineName = Utils.findRequiredViewAsType(source, R.id.tv_examine_name, "field 'mTvExamineName'", TextView.class);
    target.mTvExamineDate = Utils.findRequiredViewAsType(source, R.id.tv_examine_date, "field 'mTvExamineDate'", TextView.class);
    target.mTvExamineDes = Utils.findRequiredViewAsType(source, R.id.tv_examine_des, "field 'mTvExamineDes'", TextView.class);
    target.mRvPictures = Utils.findRequiredViewAsType(source, R.id.rv_pictures, "field 'mRvPictures'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlytDetail = null;
    target.mTvExamineName = null;
    target.mTvExamineDate = null;
    target.mTvExamineDes = null;
    target.mRvPictures = null;
  }
}
