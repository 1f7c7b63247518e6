/*
 * Connects an ItemViewSpecialistVoicePayExpirationReminder to its title, content and action button
 * by id, and clears them when unbound. No click listener is attached here; the item's bindData
 * sets the button's listener.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewSpecialistVoicePayExpirationReminder_ViewBinding implements Unbinder {
  private ItemViewSpecialistVoicePayExpirationReminder target;

  @UiThread
  public ItemViewSpecialistVoicePayExpirationReminder_ViewBinding(
      ItemViewSpecialistVoicePayExpirationReminder target) {
    this(target, target);
  }

  @UiThread
  public ItemViewSpecialistVoicePayExpirationReminder_ViewBinding(
      ItemViewSpecialistVoicePayExpirationReminder target, View source) {
    // target is stored so that unbind can find the item later. A failed view lookup below throws
    // from this constructor.
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mBtnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'mBtnAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewSpecialistVoicePayExpirationReminder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mBtnAction = null;
  }
}
