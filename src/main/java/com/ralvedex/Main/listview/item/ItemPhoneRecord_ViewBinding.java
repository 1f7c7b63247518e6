/*
 * Binds the seven display views of an ItemPhoneRecord row to its fields and clears them again on
 * unbind(). No click handlers are bound here, because the row sets its own upload listener in
 * code.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.NetworkPictureRecyclerView;

public class ItemPhoneRecord_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a second call can be detected and rejected.
   */
  private ItemPhoneRecord target;

  @UiThread
  public ItemPhoneRecord_ViewBinding(ItemPhoneRecord target) {
    this(target, target);
  }

  @UiThread
  public ItemPhoneRecord_ViewBinding(ItemPhoneRecord target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mTvUpLoad = Utils.findRequiredViewAsType(source, R.id.tv_up_load, "field 'mTvUpLoad'", TextView.class);
    target.mTvTimeDuration = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'mTvTimeDuration'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", NetworkPictureRecyclerView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemPhoneRecord target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvClose = null;
    target.mTvUpLoad = null;
    target.mTvTimeDuration = null;
    target.mTvDate = null;
    target.mRvImages = null;
    target.mTvDes = null;
  }
}
