/*
 * Looks up the required llayout_function view in the source and assigns it to the target's field,
 * failing if the view is absent or has the wrong type. unbind clears that field and the target
 * reference, and throws IllegalStateException if called a second time.
 */
package com.ralvedex.Main.listview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewCommonFunction_ViewBinding implements Unbinder {
  private ItemViewCommonFunction target;

  @UiThread public ItemViewCommonFunction_ViewBinding(ItemViewCommonFunction target) {
    this(target, target);
  }

  @UiThread public ItemViewCommonFunction_ViewBinding(ItemViewCommonFunction target, View source) {
    this.target = target;

    target.mLlayoutFunction = Utils.findRequiredViewAsType(source, R.id.llayout_function, "field 'mLlayoutFunction'", LinearLayout.class);
  }

  @CallSuper
  @Override 
  public void unbind() {
    ItemViewCommonFunction target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mLlayoutFunction = null;
  }
}
