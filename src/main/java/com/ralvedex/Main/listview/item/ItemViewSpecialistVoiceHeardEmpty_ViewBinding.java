/*
 * Connects an ItemViewSpecialistVoiceHeardEmpty to its icon, title, description and "more" views
 * by id, and clears those four fields when unbound. Calling unbind a second time throws, because
 * the first call drops the target reference.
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

public class ItemViewSpecialistVoiceHeardEmpty_ViewBinding implements Unbinder {
  private ItemViewSpecialistVoiceHeardEmpty target;

  @UiThread
  public ItemViewSpecialistVoiceHeardEmpty_ViewBinding(ItemViewSpecialistVoiceHeardEmpty target) {
    // Uses the item view as both the target and the root to search, which matches the item's
    // constructor calling ButterKnife.bind on the inflated view.
    this(target, target);
  }

  @UiThread
  public ItemViewSpecialistVoiceHeardEmpty_ViewBinding(ItemViewSpecialistVoiceHeardEmpty target,
      View source) {
    this.target = target;

    target.mItemTitleIcon = Utils.findRequiredViewAsType(source, R.id.item_title_icon, "field 'mItemTitleIcon'", ImageView.class);
    target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mItemTitleMore = Utils.findRequiredViewAsType(source, R.id.item_title_more, "field 'mItemTitleMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewSpecialistVoiceHeardEmpty target = this.target;
    // target is nulled before the fields are cleared, so the guard above catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemTitleIcon = null;
    target.mItemTitleText = null;
    target.mTvDesc = null;
    target.mItemTitleMore = null;
  }
}
