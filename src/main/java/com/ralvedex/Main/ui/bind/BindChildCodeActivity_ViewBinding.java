package com.ralvedex.Main.ui.bind;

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
 * Binds the views and the bind button of BindChildCodeActivity; unbind clears them and may be
 * called only once.
 */
public class BindChildCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, which is how a second unbind is detected.
   */
  private BindChildCodeActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View btnBindView;

  @UiThread
  public BindChildCodeActivity_ViewBinding(BindChildCodeActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindChildCodeActivity_ViewBinding(final BindChildCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view with this id makes findRequiredViewAsType throw, naming the field in its
    // message.
    target.mEtChildId = Utils.findRequiredViewAsType(source, R.id.et_child_id, "field 'mEtChildId'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onBindButtonTapped'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    btnBindView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so a double tap does not
    // submit the bind twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindButtonTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindChildCodeActivity target = this.target;
    // Throwing here makes a second unbind fail loudly instead of silently clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtChildId = null;
    target.mEtPassword = null;
    target.mBtnBind = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
