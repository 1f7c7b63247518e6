/*
 * Fills the activity's four view fields from the view tree and attaches a debounced click listener
 * to the submit button that calls submit. The button view is also kept in btnSubmitView, so unbind
 * can remove the listener after the target fields are cleared. unbind may run once; a second call
 * throws.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.ralvedex.Main.R;

/**
 * Binds the views and click handlers of UploadPicForCallActivity; unbind clears them.
 */
public class UploadPicForCallActivity_ViewBinding implements Unbinder {
  private UploadPicForCallActivity target;

  /**
   * Held apart from target.mBtnSubmit because unbind nulls target and its fields before it removes
   * the listener.
   */
  private View btnSubmitView;

  @UiThread
  public UploadPicForCallActivity_ViewBinding(UploadPicForCallActivity target) {
    // Searches from the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPicForCallActivity_ViewBinding(final UploadPicForCallActivity target, View source) {
    this.target = target;

    View view;
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'mTvCallTime'", TextView.class);
    target.mImagePickerView = Utils.findRequiredViewAsType(source, R.id.image_picker_view, "field 'mImagePickerView'", ImagePickerView.class);
    // One lookup serves both the field and the click binding, so the error message names both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    // castView checks that the found view is a Button before storing it.
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, so a double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPicForCallActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDoctorName = null;
    target.mTvCallTime = null;
    target.mImagePickerView = null;
    target.mBtnSubmit = null;

    // Removing the listener drops the anonymous listener, which captures target.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
