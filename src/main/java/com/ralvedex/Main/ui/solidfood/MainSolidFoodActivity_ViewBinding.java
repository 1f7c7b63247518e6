/*
 * Binds MainSolidFoodActivity's seven view fields from its layout and clears them on unbind, so
 * the activity stops referencing its views.
 */
package com.ralvedex.Main.ui.solidfood;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class MainSolidFoodActivity_ViewBinding implements Unbinder {
  private MainSolidFoodActivity target;

  @UiThread public MainSolidFoodActivity_ViewBinding(MainSolidFoodActivity target) {
    // With no explicit root, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public MainSolidFoodActivity_ViewBinding(MainSolidFoodActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent, and
    // the AsType variants also check the view's class.
    target.mSolidTitleLeft = Utils.findRequiredView(source,R.id.solid_title_left,"field 'mSolidTitleLeft'");
    target.mSolidTitle = Utils.findRequiredViewAsType(source,R.id.solid_title,"field 'mSolidTitle'",TextView.class);
    target.mSolidDes = Utils.findRequiredViewAsType(source,R.id.solid_des,"field 'mSolidDes'",TextView.class);
    target.mSolidDesLay = Utils.findRequiredViewAsType(source,R.id.solid_des_lay,"field 'mSolidDesLay'",RelativeLayout.class);
    target.mSolidAllLay = Utils.findRequiredViewAsType(source,R.id.solid_all_lay,"field 'mSolidAllLay'",LinearLayout.class);
    target.itemTitleText = Utils.findRequiredViewAsType(source,R.id.item_title_text,"field 'itemTitleText'",TextView.class);
    target.mContentlay = Utils.findRequiredViewAsType(source,R.id.item_topic_contentlay,"field 'mContentlay'",LinearLayout.class);
  }

  @CallSuper @Override public void unbind() {
    MainSolidFoodActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mSolidTitleLeft = null;
    target.mSolidTitle = null;
    target.mSolidDes = null;
    target.mSolidDesLay = null;
    target.mSolidAllLay = null;
    target.itemTitleText = null;
    target.mContentlay = null;
  }
}
