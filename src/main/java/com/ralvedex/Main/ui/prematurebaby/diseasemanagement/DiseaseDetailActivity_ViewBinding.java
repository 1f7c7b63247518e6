package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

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
 * Binds the views of DiseaseDetailActivity; unbind clears them and may run only once.
 */
public class DiseaseDetailActivity_ViewBinding implements Unbinder {
  private DiseaseDetailActivity target;

  @UiThread
  public DiseaseDetailActivity_ViewBinding(DiseaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseDetailActivity_ViewBinding(DiseaseDetailActivity target, View source) {
    this.target = target;

    target.mTvDiseaseDate = Utils.findRequiredViewAsType(source, R.id.tv_disease_date, "field 'mTvDiseaseDate'", TextView.class);
    target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);
    target.mLlytMedicine = Utils.findRequiredViewAsType(source, R.id.llyt_medicine, "field 'mLlytMedicine'", LinearLayout.class);
    target.mTvMedicine = Utils.findRequiredViewAsType(source, R.id.tv_medicine, "field 'mTvMedicine'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvPictures = Utils.findRequiredViewAsType(source, R.id.rv_pictures, "field 'mRvPictures'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDiseaseDate = null;
    target.mTvSummary = null;
    target.mLlytMedicine = null;
    target.mTvMedicine = null;
    target.mTvContent = null;
    target.mRvPictures = null;
  }
}
