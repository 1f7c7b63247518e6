/*
 * Fills the six view fields of ItemVoiceVideoPay by id from a source view when ButterKnife binds
 * it, and nulls them again on unbind. The ids must exist in item_voicevideo_pay with matching
 * types, or binding throws.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemVoiceVideoPay_ViewBinding implements Unbinder {
  private ItemVoiceVideoPay target;

  @UiThread
  public ItemVoiceVideoPay_ViewBinding(ItemVoiceVideoPay target) {
    // The row view is both the target and the view searched.
    this(target, target);
  }

  @UiThread
  public ItemVoiceVideoPay_ViewBinding(ItemVoiceVideoPay target, View source) {
    this.target = target;

    // mClLayout is taken as a plain View, so any view type with that id is accepted.
    target.mClLayout = Utils.findRequiredView(source, R.id.cl_Layout, "field 'mClLayout'");
    target.mLeftPrice = Utils.findRequiredViewAsType(source, R.id.tv_option_discounted_price, "field 'mLeftPrice'", TextView.class);
    target.mRightPrice = Utils.findRequiredViewAsType(source, R.id.tv_option_first_price, "field 'mRightPrice'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_option_first_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_option_first_content, "field 'mContent'", TextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_option_first, "field 'mCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemVoiceVideoPay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mClLayout = null;
    target.mLeftPrice = null;
    target.mRightPrice = null;
    target.mTitle = null;
    target.mContent = null;
    target.mCheckbox = null;
  }
}
