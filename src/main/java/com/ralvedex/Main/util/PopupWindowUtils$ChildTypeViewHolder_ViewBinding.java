/*
 * Copies five views of the child-type popup layout into a ChildTypeViewHolder's fields when
 * constructed, and sets those fields back to null in unbind. Each view is looked up by id in
 * source and cast to its field's type, and the string argument names that field in the error
 * ButterKnife raises when the view is missing. A binding can be unbound once; a second unbind
 * throws.
 */
package com.ralvedex.Main.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class PopupWindowUtils$ChildTypeViewHolder_ViewBinding implements Unbinder {
  private PopupWindowUtils.ChildTypeViewHolder target;

  @UiThread
  public PopupWindowUtils$ChildTypeViewHolder_ViewBinding(PopupWindowUtils.ChildTypeViewHolder target,
      View source) {
    this.target = target;

    // The radio group and the content layout are looked up in the same source view as the three
    // radio buttons, so all five ids must exist in the inflated layout.
    target.mRadioChildNormal = Utils.findRequiredViewAsType(source, R.id.radio_child_normal, "field 'mRadioChildNormal'", AppCompatRadioButton.class);
    target.mRadioChildLight = Utils.findRequiredViewAsType(source, R.id.radio_child_light, "field 'mRadioChildLight'", AppCompatRadioButton.class);
    target.mRadioChildShort = Utils.findRequiredViewAsType(source, R.id.radio_child_short, "field 'mRadioChildShort'", AppCompatRadioButton.class);
    target.mRadioGroupChildType = Utils.findRequiredViewAsType(source, R.id.radio_group_child_type, "field 'mRadioGroupChildType'", RadioGroup.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.llyt_content, "field 'mContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled before the views are cleared, so a
    // repeated unbind fails at the null check instead of clearing twice.
    PopupWindowUtils.ChildTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioChildNormal = null;
    target.mRadioChildLight = null;
    target.mRadioChildShort = null;
    target.mRadioGroupChildType = null;
    target.mContentLayout = null;
  }
}
