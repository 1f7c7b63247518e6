/*
 * Connects FeedBackActivity's two text fields and its submit button to views in its layout, and
 * sends submit taps to onSubmitTapped through a debouncing listener. The one-argument constructor
 * searches the activity window's decor view. unbind nulls the fields, removes the listener and
 * throws if it is called a second time.
 */
package com.ralvedex.Main.ui.personal.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the feedback form and its submit tap; unbind clears them and may be called only once.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. null marks bindings that are already cleared.
   */
  private FeedBackActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View btnSubmitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the field if the id is missing or the view is not an
    // EditText.
    target.mEtFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'mEtFeedbackContent'", EditText.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    // Looked up once as a View, then cast, because the same view fills a field and also gets a
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmitTapped'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFeedbackContent = null;
    target.mEtContact = null;
    target.mBtnSubmit = null;

    // Removing the listener stops the button from holding a handler that calls into the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
