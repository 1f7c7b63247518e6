/*
 * Assigns the five view fields of ItemViewVideoSec from a source view by id and nulls them on
 * unbind. A second unbind throws.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewVideoSec_ViewBinding implements Unbinder {
  private ItemViewVideoSec target;

  @UiThread
  public ItemViewVideoSec_ViewBinding(ItemViewVideoSec target) {
    // The target serves as its own source view to search.
    this(target, target);
  }

  @UiThread
  public ItemViewVideoSec_ViewBinding(ItemViewVideoSec target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this throw IllegalStateException quoting the
    // field description.
    target.itemAudioImg = Utils.findRequiredViewAsType(source, R.id.item_audio_img, "field 'itemAudioImg'", ImageView.class);
    target.itemAudioTitle = Utils.findRequiredViewAsType(source, R.id.item_audio_title, "field 'itemAudioTitle'", TextView.class);
    target.itemShare = Utils.findRequiredViewAsType(source, R.id.item_share, "field 'itemShare'", ImageView.class);
    target.itemAudioImgbtn = Utils.findRequiredViewAsType(source, R.id.item_audio_imgbtn, "field 'itemAudioImgbtn'", ImageView.class);
    target.itemUseFlag = Utils.findRequiredViewAsType(source, R.id.item_useflag, "field 'itemUseFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewVideoSec target = this.target;
    // target is cleared before the fields, so the same instance cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAudioImg = null;
    target.itemAudioTitle = null;
    target.itemShare = null;
    target.itemAudioImgbtn = null;
    target.itemUseFlag = null;
  }
}
