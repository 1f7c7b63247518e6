/*
 * Generated binding that wires an ItemViewTuoyuRecord to its layout. The constructor looks up
 * fourteen views by id under source and stores them in the target's fields. For the image
 * container, the three temperature slots and the temperature row, it also attaches a click
 * listener that calls one of the target's onViewClicked methods. These clickable views are kept in
 * this object's own fields so unbind can detach their listeners after nulling the target's fields.
 * unbind may run only once; a second call throws.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewTuoyuRecord_ViewBinding implements Unbinder {
  private ItemViewTuoyuRecord target;

  /**
   * These five references exist only so unbind can remove the listeners set in the constructor.
   */
  private View conentImageView;

  private View temperature1View;

  private View temperature2View;

  private View temperature3View;

  private View layTemperatureView;

  @UiThread public ItemViewTuoyuRecord_ViewBinding(ItemViewTuoyuRecord target) {
    this(target, target);
  }

  @UiThread public ItemViewTuoyuRecord_ViewBinding(final ItemViewTuoyuRecord target, View source) {
    this.target = target;

    target.mItemTitleIcon = Utils.findRequiredViewAsType(source, R.id.item_title_icon, "field 'mItemTitleIcon'", ImageView.class);
    target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'", TextView.class);
    target.mContentDetail = Utils.findRequiredViewAsType(source, R.id.conent_detail, "field 'mContentDetail'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mContentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'mContentTitle'", TextView.class);
    target.mContentDes0 = Utils.findRequiredViewAsType(source, R.id.content_des0, "field 'mContentDes0'", TextView.class);
    target.mContentDes1 = Utils.findRequiredViewAsType(source, R.id.content_des1, "field 'mContentDes1'", TextView.class);
    target.mContentDes2 = Utils.findRequiredViewAsType(source, R.id.content_des2, "field 'mContentDes2'", TextView.class);
    target.mContentDes3 = Utils.findRequiredViewAsType(source, R.id.content_des3, "field 'mContentDes3'", TextView.class);
    View view;
    // For views that also take a click, the plain View is found first and then cast for the field,
    // keeping the uncast reference for the listener. The error for a missing view names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.conent_image, "field 'mConentImage' and method 'onViewClicked'");
    target.mConentImage = Utils.castView(view, R.id.conent_image, "field 'mConentImage'", LinearLayout.class);
    conentImageView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks. The image container goes to the
    // no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.temperature1, "field 'mTemperature1' and method 'onViewClicked'");
    target.mTemperature1 = Utils.castView(view, R.id.temperature1, "field 'mTemperature1'", TextView.class);
    temperature1View = view;
    // The temperature slots and their row pass the clicked view on, so onViewClicked(View) can
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperature2, "field 'mTemperature2' and method 'onViewClicked'");
    target.mTemperature2 = Utils.castView(view, R.id.temperature2, "field 'mTemperature2'", TextView.class);
    temperature2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperature3, "field 'mTemperature3' and method 'onViewClicked'");
    target.mTemperature3 = Utils.castView(view, R.id.temperature3, "field 'mTemperature3'", TextView.class);
    temperature3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_temperature, "field 'mLayTemperature' and method 'onViewClicked'");
    target.mLayTemperature = Utils.castView(view, R.id.lay_temperature, "field 'mLayTemperature'", LinearLayout.class);
    layTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    ItemViewTuoyuRecord target = this.target;
    // Checking and clearing target first makes a repeated unbind fail instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemTitleIcon = null;
    target.mItemTitleText = null;
    target.mContentDetail = null;
    target.mLayoutContent = null;
    target.mContentTitle = null;
    target.mContentDes0 = null;
    target.mContentDes1 = null;
    target.mContentDes2 = null;
    target.mContentDes3 = null;
    target.mConentImage = null;
    target.mTemperature1 = null;
    target.mTemperature2 = null;
    target.mTemperature3 = null;
    target.mLayTemperature = null;

    // Each listener captures the target; clearing them stops these views from calling into it
    // after unbind.
    conentImageView.setOnClickListener(null);
    conentImageView = null;
    temperature1View.setOnClickListener(null);
    temperature1View = null;
    temperature2View.setOnClickListener(null);
    temperature2View = null;
    temperature3View.setOnClickListener(null);
    temperature3View = null;
    layTemperatureView.setOnClickListener(null);
    layTemperatureView = null;
  }
}
