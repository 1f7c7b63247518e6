/*
 * Looks up the recommendation row's list, title icon, "more" text, title text and content layout
 * by id in a source view, stores each in the matching field of the target, and nulls them all
 * again on unbind. Construct it once per view; unbind may run only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewSpecialistVoiceRecommend_ViewBinding implements Unbinder {
  private ItemViewSpecialistVoiceRecommend target;

  @UiThread
  public ItemViewSpecialistVoiceRecommend_ViewBinding(ItemViewSpecialistVoiceRecommend target) {
    // The item view is its own lookup root, so every id below must lie in the hierarchy the target
    // has already inflated.
    this(target, target);
  }

  @UiThread
  public ItemViewSpecialistVoiceRecommend_ViewBinding(ItemViewSpecialistVoiceRecommend target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent or the view has another type; the
    // quoted field name is used in that error message.
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mItemTitleIcon = Utils.findRequiredViewAsType(source, R.id.item_title_icon, "field 'mItemTitleIcon'", ImageView.class);
    target.mItemTitleMore = Utils.findRequiredViewAsType(source, R.id.item_title_more, "field 'mItemTitleMore'", TextView.class);
    target.mItemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mItemTitleText'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewSpecialistVoiceRecommend target = this.target;
    // Target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecommend = null;
    target.mItemTitleIcon = null;
    target.mItemTitleMore = null;
    target.mItemTitleText = null;
    target.mLayoutContent = null;
  }
}
