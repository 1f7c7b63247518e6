/*
 * Looks up SolidFoodListActivity's twelve bound views, including the NormalListView and the
 * StatusLayout, and nulls them all on unbind so the activity no longer references them.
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

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.listview.NormalListView;

public class SolidFoodListActivity_ViewBinding implements Unbinder {
  private SolidFoodListActivity target;

  @UiThread public SolidFoodListActivity_ViewBinding(SolidFoodListActivity target) {
    // Searches from the decor view, so the content view has to be set before binding, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public SolidFoodListActivity_ViewBinding(SolidFoodListActivity target, View source) {
    this.target = target;

    // Plain findRequiredView is used for fields declared as View, and it throws
    // IllegalStateException naming the field when the id is missing.
    target.mSolidTitleLeft = Utils.findRequiredView(source, R.id.solid_title_left, "field 'mSolidTitleLeft'");
    // Typed lookups also check the view's class, so changing this widget in the layout to another
    // type fails at bind time rather than later.
    target.mSolidTitle = Utils.findRequiredViewAsType(source, R.id.solid_title, "field 'mSolidTitle'", TextView.class);
    target.mSolidDes = Utils.findRequiredViewAsType(source, R.id.solid_des, "field 'mSolidDes'", TextView.class);
    target.mSolidDesLay = Utils.findRequiredViewAsType(source, R.id.solid_des_lay, "field 'mSolidDesLay'", RelativeLayout.class);
    target.linesecond = Utils.findRequiredView(source, R.id.linesecond, "field 'linesecond'");
    target.itemTitleIcon = Utils.findRequiredView(source, R.id.item_title_icon, "field 'itemTitleIcon'");
    target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'", TextView.class);
    target.itemHead = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'itemHead'", RelativeLayout.class);
    target.solidDrivider = Utils.findRequiredView(source, R.id.solid_drivider, "field 'solidDrivider'");
    // mSolidContentlist must resolve to a NormalListView, because onCreate calls setLoadListener
    // on it right after binding.
    target.mSolidContentlist = Utils.findRequiredViewAsType(source, R.id.solid_contentlist, "field 'mSolidContentlist'", NormalListView.class);
    target.mSolidAllLay = Utils.findRequiredViewAsType(source, R.id.solid_all_lay, "field 'mSolidAllLay'", LinearLayout.class);
    target.mWrapperStatusLayout = Utils.findRequiredViewAsType(source, R.id.wrapper_status_layout, "field 'mWrapperStatusLayout'", StatusLayout.class);
  }

  @CallSuper
  @Override public void unbind() {
    SolidFoodListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs after unbind cannot use
    // them.
    target.mSolidTitleLeft = null;
    target.mSolidTitle = null;
    target.mSolidDes = null;
    target.mSolidDesLay = null;
    target.linesecond = null;
    target.itemTitleIcon = null;
    target.mItemTitleText = null;
    target.itemHead = null;
    target.solidDrivider = null;
    target.mSolidContentlist = null;
    target.mSolidAllLay = null;
    target.mWrapperStatusLayout = null;
  }
}
