/*
 * Looks up the icon and description views in a source view and stores them in the target's fields,
 * then clears those fields on unbind.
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

public class ItemViewSpecialistVoiceSeriesInfo_ViewBinding implements Unbinder {
  private ItemViewSpecialistVoiceSeriesInfo target;

  @UiThread
  public ItemViewSpecialistVoiceSeriesInfo_ViewBinding(ItemViewSpecialistVoiceSeriesInfo target) {
    // Uses the target itself as the source, so both ids must be inside the layout it inflated.
    this(target, target);
  }

  @UiThread
  public ItemViewSpecialistVoiceSeriesInfo_ViewBinding(ItemViewSpecialistVoiceSeriesInfo target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has the wrong type.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewSpecialistVoiceSeriesInfo target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvDesc = null;
  }
}
