/*
 * Connects each annotated field of ItemViewRelationDoctor to its child view, and clears those
 * fields again on unbind. The constructor looks up every id under the source view and stores the
 * typed result in the matching field of the target. ButterKnife.bind(this) in the row's
 * constructor reaches this class and passes the row as both target and source. So the layout must
 * already be inflated when binding runs, or the lookups fail.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemViewRelationDoctor_ViewBinding implements Unbinder {
  /**
   * The row whose fields are filled. unbind sets it to null, which marks this binding as cleared.
   */
  private ItemViewRelationDoctor target;

  @UiThread
  public ItemViewRelationDoctor_ViewBinding(ItemViewRelationDoctor target) {
    this(target, target);
  }

  @UiThread
  public ItemViewRelationDoctor_ViewBinding(ItemViewRelationDoctor target, View source) {
    this.target = target;

    // Each lookup throws when the id is not found under source or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.mCiIcon = Utils.findRequiredViewAsType(source, R.id.ci_icon, "field 'mCiIcon'", CircleImageView.class);
    target.mIvRelatedDoctor = Utils.findRequiredViewAsType(source, R.id.iv_related_doctor, "field 'mIvRelatedDoctor'", ImageView.class);
    target.mRlyHead = Utils.findRequiredViewAsType(source, R.id.rly_head, "field 'mRlyHead'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPositon = Utils.findRequiredViewAsType(source, R.id.tv_positon, "field 'mTvPositon'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    // Plain View fields need no type check, so findRequiredView is used without a class argument.
    target.mItemMiddleLine = Utils.findRequiredView(source, R.id.item_middle_line, "field 'mItemMiddleLine'");
    target.mTvPictureask = Utils.findRequiredViewAsType(source, R.id.tv_pictureask, "field 'mTvPictureask'", TextView.class);
    target.mItemTelaskCount = Utils.findRequiredViewAsType(source, R.id.item_telask_count, "field 'mItemTelaskCount'", TextView.class);
    target.mLlyDial = Utils.findRequiredViewAsType(source, R.id.lly_dial, "field 'mLlyDial'", LinearLayout.class);
    target.mVSept = Utils.findRequiredView(source, R.id.v_sept, "field 'mVSept'");
    target.mTvTelask = Utils.findRequiredViewAsType(source, R.id.tv_telask, "field 'mTvTelask'", TextView.class);
    target.mItemPictureaskCount = Utils.findRequiredViewAsType(source, R.id.item_pictureask_count, "field 'mItemPictureaskCount'", TextView.class);
    target.mLlyPic = Utils.findRequiredViewAsType(source, R.id.lly_pic, "field 'mLlyPic'", LinearLayout.class);
    target.mPacksLl = Utils.findRequiredViewAsType(source, R.id.packs_ll, "field 'mPacksLl'", LinearLayout.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mVLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'mVLine1'");
    target.mItemDoctorcommend = Utils.findRequiredViewAsType(source, R.id.item_doctorcommend, "field 'mItemDoctorcommend'", RelativeLayout.class);
    target.mIvDialImage = Utils.findRequiredViewAsType(source, R.id.iv_dial_image, "field 'mIvDialImage'", ImageView.class);
    target.mIvPicImage = Utils.findRequiredViewAsType(source, R.id.iv_pic_image, "field 'mIvPicImage'", ImageView.class);
    target.mItemNormalUplay = Utils.findRequiredViewAsType(source, R.id.item_normal_uplay, "field 'mItemNormalUplay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewRelationDoctor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is detected even though the local
    // copy is still used below.
    this.target = null;

    target.mCiIcon = null;
    target.mIvRelatedDoctor = null;
    target.mRlyHead = null;
    target.mTvName = null;
    target.mTvPositon = null;
    target.mTvLike = null;
    target.mTvHospital = null;
    target.mItemMiddleLine = null;
    target.mTvPictureask = null;
    target.mItemTelaskCount = null;
    target.mLlyDial = null;
    target.mVSept = null;
    target.mTvTelask = null;
    target.mItemPictureaskCount = null;
    target.mLlyPic = null;
    target.mPacksLl = null;
    target.mRlContent = null;
    target.mVLine1 = null;
    target.mItemDoctorcommend = null;
    target.mIvDialImage = null;
    target.mIvPicImage = null;
    target.mItemNormalUplay = null;
  }
}
