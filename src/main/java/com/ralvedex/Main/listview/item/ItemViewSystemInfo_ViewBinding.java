/*
 * Finds the six text views of the message card in a source view and assigns them to the target's
 * fields, then nulls all six on unbind. Each lookup is by a fixed id with a type check, and unbind
 * can run once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewSystemInfo_ViewBinding implements Unbinder {
  private ItemViewSystemInfo target;

  @UiThread
  public ItemViewSystemInfo_ViewBinding(ItemViewSystemInfo target) {
    // The target is its own source, so all six ids must be in its inflated layout.
    this(target, target);
  }

  @UiThread
  public ItemViewSystemInfo_ViewBinding(ItemViewSystemInfo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field in the error.
    target.mTvReservation = Utils.findRequiredViewAsType(source, R.id.tv_reservation, "field 'mTvReservation'", TextView.class);
    target.mTvTopTime = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'mTvTopTime'", TextView.class);
    target.mSysinfoReaded = Utils.findRequiredViewAsType(source, R.id.sysinfo_readed, "field 'mSysinfoReaded'", TextView.class);
    target.mSysinfoTitle = Utils.findRequiredViewAsType(source, R.id.sysinfo_title, "field 'mSysinfoTitle'", TextView.class);
    target.mSysinfoContent = Utils.findRequiredViewAsType(source, R.id.sysinfo_content, "field 'mSysinfoContent'", TextView.class);
    target.mSysinfoTime = Utils.findRequiredViewAsType(source, R.id.sysinfo_time, "field 'mSysinfoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewSystemInfo target = this.target;
    // Target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReservation = null;
    target.mTvTopTime = null;
    target.mSysinfoReaded = null;
    target.mSysinfoTitle = null;
    target.mSysinfoContent = null;
    target.mSysinfoTime = null;
  }
}
