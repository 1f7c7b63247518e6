/*
 * Binds the breastfeeding fragment's feed time field, its feeding action view, and the feeding
 * side text and image button to the layout, and wires both side controls to the same click method.
 * unbind clears those fields and listeners and may run only once; a null target marks bindings
 * already cleared.
 */
package com.ralvedex.Main.ui.feed.nurse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.FeedingActionView;

public class BreastMilkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeat unbind is detected.
   */
  private BreastMilkFragment target;

  /**
   * The two side views are kept here so unbind can detach their listeners after the target's
   * fields have been nulled.
   */
  private View tvFeedingSideView;

  private View ibtnFeedingSideView;

  @UiThread
  public BreastMilkFragment_ViewBinding(final BreastMilkFragment target, View source) {
    this.target = target;

    target.mTvFeedTime = Utils.findRequiredViewAsType(source, R.id.tv_feedtime, "field 'mTvFeedTime'", EditText.class);
    target.mFeedingActionView = Utils.findRequiredViewAsType(source, R.id.feedingaction_view, "field 'mFeedingActionView'", FeedingActionView.class);
    View view;
    // Kept first as a plain View because it needs both a typed cast for the field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_feeding_side, "field 'mTvFeedingSide' and method 'onClickFeedingSide'");
    target.mTvFeedingSide = Utils.castView(view, R.id.tv_feeding_side, "field 'mTvFeedingSide'", TextView.class);
    tvFeedingSideView = view;
    // ButterKnife's debouncing listener ignores a click that arrives too soon after the previous
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedingSide();
      }
    });
    // The image button repeats the text view's wiring, so tapping either one runs
    // onClickFeedingSide.
    view = Utils.findRequiredView(source, R.id.ibtn_feeding_side, "field 'mBtnFeedingSide' and method 'onClickFeedingSide'");
    target.mBtnFeedingSide = Utils.castView(view, R.id.ibtn_feeding_side, "field 'mBtnFeedingSide'", ImageButton.class);
    ibtnFeedingSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedingSide();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BreastMilkFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null)  {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.mTvFeedTime = null;
    target.mFeedingActionView = null;
    target.mTvFeedingSide = null;
    target.mBtnFeedingSide = null;

    // Listeners are cleared on the stored views, since the target's fields are already null by
    // this point.
    tvFeedingSideView.setOnClickListener(null);
    tvFeedingSideView = null;
    ibtnFeedingSideView.setOnClickListener(null);
    ibtnFeedingSideView = null;
  }
}
