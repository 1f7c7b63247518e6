/*
 * Looks up the refund form's type group, text field, image picker and submit button in a view
 * tree, stores them into CommitRefundActivity's fields, and wires the submit button's click to the
 * activity's submit method. The one-argument constructor binds against the activity window's decor
 * view. unbind may run only once; it nulls the fields and removes the click listener.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.ralvedex.Main.R;

/**
 * Binds the views and click handlers of CommitRefundActivity; unbind clears them.
 */
public class CommitRefundActivity_ViewBinding implements Unbinder {
  private CommitRefundActivity target;

  /**
   * Kept only so unbind can remove the listener it installed on the submit button.
   */
  private View btnSubmitView;

  @UiThread
  public CommitRefundActivity_ViewBinding(CommitRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitRefundActivity_ViewBinding(final CommitRefundActivity target, View source) {
    this.target = target;

    View view;
    target.mRgRefundType = Utils.findRequiredViewAsType(source, R.id.rg_refund_type, "field 'mRgRefundType'", RadioGroup.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mImagePickerView = Utils.findRequiredViewAsType(source, R.id.image_picker_view, "field 'mImagePickerView'", ImagePickerView.class);
    // Uses findRequiredView rather than findRequiredViewAsType because the same view is both cast
    // into the field and given the click listener. A missing view throws, and this description is
    // used in the message.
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
    CommitRefundActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgRefundType = null;
    target.mEtContent = null;
    target.mImagePickerView = null;
    target.mBtnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
