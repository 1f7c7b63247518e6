/*
 * Connects an ItemViewAskDoctorDoctor to the twenty-two views of its layout and later disconnects
 * them. The constructor finds each view by id in source and assigns it to the matching field of
 * target. unbind nulls every field and the stored target. Construction must come first, and unbind
 * may run only once, because a second call finds target already null and throws.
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

public class ItemViewAskDoctorDoctor_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  private ItemViewAskDoctorDoctor target;

  @UiThread
  public ItemViewAskDoctorDoctor_ViewBinding(ItemViewAskDoctorDoctor target) {
    // With one argument, the item itself is the view tree searched for the ids.
    this(target, target);
  }

  @UiThread
  public ItemViewAskDoctorDoctor_ViewBinding(ItemViewAskDoctorDoctor target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in the
    // message. The first failure stops the constructor and leaves the later fields unset.
    target.mCiIcon = Utils.findRequiredViewAsType(source, R.id.ci_icon, "field 'mCiIcon'", CircleImageView.class);
    target.mIvRelatedDoctor = Utils.findRequiredViewAsType(source, R.id.iv_related_doctor, "field 'mIvRelatedDoctor'", ImageView.class);
    target.mRlyHead = Utils.findRequiredViewAsType(source, R.id.rly_head, "field 'mRlyHead'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPositon = Utils.findRequiredViewAsType(source, R.id.tv_positon, "field 'mTvPositon'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    // This one and the two other separators are bound as plain Views, so any view class at those
    // ids is accepted.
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
    target.mIvDialImage = Utils.findRequiredViewAsType(source, R.id.iv_dial_image, "field 'mIvDialImage'", ImageView.class);
    target.mIvPicImage = Utils.findRequiredViewAsType(source, R.id.iv_pic_image, "field 'mIvPicImage'", ImageView.class);
    target.mItemNormalUplay = Utils.findRequiredViewAsType(source, R.id.item_normal_uplay, "field 'mItemNormalUplay'", LinearLayout.class);
    target.mIvReminderDot = Utils.findRequiredViewAsType(source, R.id.iv_reminder_dot, "field 'mIvReminderDot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewAskDoctorDoctor target = this.target;
    // Throws on a repeated call instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the item's view fields are null, so a later bindData with a non-null doctor would
    // throw NullPointerException at its first view access.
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
    target.mIvDialImage = null;
    target.mIvPicImage = null;
    target.mItemNormalUplay = null;
    target.mIvReminderDot = null;
  }
}
