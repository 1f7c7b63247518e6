/*
 * Fills and clears the seven view fields of ItemViewLiveNotice, covering the plain-notice block
 * and the red-packet block. The constructor finds each id under the source view, failing if it is
 * missing or has the wrong class. unbind nulls those fields once; a second call throws.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * 通告
 */
public class ItemViewLiveNotice_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ItemViewLiveNotice target;

  @UiThread
  public ItemViewLiveNotice_ViewBinding(ItemViewLiveNotice target) {
    // The notice view searches its own subtree for the bound ids.
    this(target, target);
  }

  @UiThread
  public ItemViewLiveNotice_ViewBinding(ItemViewLiveNotice target, View source) {
    // The target is kept before the lookups, so unbind can later clear the same object.
    this.target = target;

    target.mNoticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'mNoticeTitle'", TextView.class);
    target.mNoticeTime = Utils.findRequiredViewAsType(source, R.id.notice_time, "field 'mNoticeTime'", TextView.class);
    target.mNoticeContent = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'mNoticeContent'", TextView.class);
    target.mNoticeLay = Utils.findRequiredViewAsType(source, R.id.notice_lay, "field 'mNoticeLay'", LinearLayout.class);
    target.mNoticeRedpocketname = Utils.findRequiredViewAsType(source, R.id.notice_redpocketname, "field 'mNoticeRedpocketname'", TextView.class);
    // Typed as Button, so a layout that declares a different view class under this id fails here.
    target.mNoticeRedpocketBtn = Utils.findRequiredViewAsType(source, R.id.notice_redpocket_btn, "field 'mNoticeRedpocketBtn'", Button.class);
    target.mNoticeRedpocketLay = Utils.findRequiredViewAsType(source, R.id.notice_redpocket_lay, "field 'mNoticeRedpocketLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewLiveNotice target = this.target;
    // Throws instead of quietly doing nothing, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both layout containers and their children are released, including the red-packet button.
    target.mNoticeTitle = null;
    target.mNoticeTime = null;
    target.mNoticeContent = null;
    target.mNoticeLay = null;
    target.mNoticeRedpocketname = null;
    target.mNoticeRedpocketBtn = null;
    target.mNoticeRedpocketLay = null;
  }
}
