/*
 * Binds the call note field, image picker and submit button into AddPicForCallActivity and sends
 * submit taps to its submit method. unbind, allowed once, nulls the fields and detaches the
 * listener.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenix.android.imageselector.view.ImagePickerView;
import com.ralvedex.Main.R;

public class AddPicForCallActivity_ViewBinding implements Unbinder {
  private AddPicForCallActivity target;

  /**
   * Held so unbind can remove the submit listener, which otherwise keeps a reference to the
   * activity.
   */
  private View btnSubmitView;

  @UiThread
  public AddPicForCallActivity_ViewBinding(AddPicForCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPicForCallActivity_ViewBinding(final AddPicForCallActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_call_content, "field 'mEtContent'", EditText.class);
    target.mImagePickerView = Utils.findRequiredViewAsType(source, R.id.image_picker_view, "field 'mImagePickerView'", ImagePickerView.class);
    // A missing submit view, or one that is not a Button, throws with this description in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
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
    AddPicForCallActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mImagePickerView = null;
    target.mBtnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
