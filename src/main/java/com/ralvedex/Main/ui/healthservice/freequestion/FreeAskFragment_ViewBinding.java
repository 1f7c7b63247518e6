/*
 * Binds the ask fragment's nine view fields to views in the inflated layout and clears them again
 * on unbind. FreeAskFragment gets this unbinder from ButterKnife.bind in onCreateView and hands it
 * to setUnbinder.
 */
package com.ralvedex.Main.ui.healthservice.freequestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenix.android.imageselector.view.ImagePickerView;
import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;

public class FreeAskFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null here marks the binding as already cleared.
   */
  private FreeAskFragment target;

  /**
   * Each lookup must find a view with the given id and type in source, or ButterKnife throws with
   * the field description in its message. The layout must therefore contain all nine ids with
   * matching view types.
   */
  @UiThread
  public FreeAskFragment_ViewBinding(FreeAskFragment target, View source) {
    this.target = target;

    target.mEtQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'mEtQuestion'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRlyQuestion = Utils.findRequiredViewAsType(source, R.id.rly_question, "field 'mRlyQuestion'", RelativeLayout.class);
    target.mImagePickerView = Utils.findRequiredViewAsType(source, R.id.image_picker_view, "field 'mImagePickerView'", ImagePickerView.class);
    target.mTvLeftInfo = Utils.findRequiredViewAsType(source, R.id.tv_left_info, "field 'mTvLeftInfo'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mLlyContent = Utils.findRequiredViewAsType(source, R.id.lly_content, "field 'mLlyContent'", LinearLayout.class);
    target.mTvNofunction = Utils.findRequiredViewAsType(source, R.id.tv_no_function, "field 'mTvNofunction'", TextView.class);
    target.mContentStatusLayout = Utils.findRequiredViewAsType(source, R.id.content_status_layout, "field 'mContentStatusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeAskFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are torn down.
    target.mEtQuestion = null;
    target.mEtContent = null;
    target.mRlyQuestion = null;
    target.mImagePickerView = null;
    target.mTvLeftInfo = null;
    target.mBtnSubmit = null;
    target.mLlyContent = null;
    target.mTvNofunction = null;
    target.mContentStatusLayout = null;
  }
}
