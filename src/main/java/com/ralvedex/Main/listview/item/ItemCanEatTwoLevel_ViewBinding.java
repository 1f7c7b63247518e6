/*
 * Looks up the six views of an ItemCanEatTwoLevel by id and stores them in its fields, throwing
 * during construction if any is missing or of the wrong type; unbind clears them again. No click
 * listeners are attached, so unbind only nulls fields. Calling unbind twice throws
 * IllegalStateException, because the first call nulls the target.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCanEatTwoLevel_ViewBinding implements Unbinder {
  private ItemCanEatTwoLevel target;

  @UiThread
  public ItemCanEatTwoLevel_ViewBinding(ItemCanEatTwoLevel target) {
    // The item view is also the search root, because it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public ItemCanEatTwoLevel_ViewBinding(ItemCanEatTwoLevel target, View source) {
    this.target = target;

    target.mCivSpecificCategoryAvatar = Utils.findRequiredViewAsType(source, R.id.civ_specific_category_avatar, "field 'mCivSpecificCategoryAvatar'", CircleImageView.class);
    target.mTvSpecificCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_specific_category_name, "field 'mTvSpecificCategoryName'", TextView.class);
    target.mTvPregnantState = Utils.findRequiredViewAsType(source, R.id.tv_pregnant_state, "field 'mTvPregnantState'", TextView.class);
    target.mTvConfinementState = Utils.findRequiredViewAsType(source, R.id.tv_confinement_state, "field 'mTvConfinementState'", TextView.class);
    target.mTvSuckleState = Utils.findRequiredViewAsType(source, R.id.tv_suckle_state, "field 'mTvSuckleState'", TextView.class);
    target.mTvBabyState = Utils.findRequiredViewAsType(source, R.id.tv_baby_state, "field 'mTvBabyState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCanEatTwoLevel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call fail rather than silently repeat.
    this.target = null;

    target.mCivSpecificCategoryAvatar = null;
    target.mTvSpecificCategoryName = null;
    target.mTvPregnantState = null;
    target.mTvConfinementState = null;
    target.mTvSuckleState = null;
    target.mTvBabyState = null;
  }
}
