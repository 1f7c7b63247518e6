/*
 * Binds the personal center fragment's view fields. The constructor writes each bound field of a
 * PersonalCenterFragment from the views inside the given root, and unbind clears them again. One
 * binding instance serves one target and allows one unbind call; after that the fragment keeps no
 * references to the old views.
 */
package com.ralvedex.Main.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks this binding as already released.
     */
    private PersonalCenterFragment target;

    /**
     * Each lookup searches source by id and fails with a message naming the quoted field when the
     * view is absent, so a layout missing any of these ids cannot be bound.
     */
    @UiThread
    public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
        this.target = target;

        // Menu cells stay plain View, since the fragment only sets click listeners on them.
        target.mCellItemMyOrder = Utils.findRequiredView(source, R.id.cell_item_my_order, "field 'mCellItemMyOrder'");
        target.mCellItemMyWallet = Utils.findRequiredView(source, R.id.cell_item_my_wallet, "field 'mCellItemMyWallet'");
        target.mCellItemCoupon = Utils.findRequiredView(source, R.id.cell_item_coupon, "field 'mCellItemCoupon'");
        // The AsType variant also casts the found view to the given class, so a view of another
        // type under this id fails here rather than at first use.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
        target.mCellItemFeedBack = Utils.findRequiredView(source, R.id.cell_item_feed_back, "field 'mCellItemFeedBack'");
        target.mCellItemSet = Utils.findRequiredView(source, R.id.cell_item_set, "field 'mCellItemSet'");
        target.mCellItemMyComment = Utils.findRequiredView(source, R.id.cell_item_my_comment, "field 'mCellItemMyComment'");
        target.mCellItemMyDoctorTeam = Utils.findRequiredView(source, R.id.cell_item_my_doctor_team, "field 'mCellItemMyDoctorTeam'");
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        target.mCellItemMyDoctor = Utils.findRequiredView(source, R.id.cell_item_my_doctor, "field 'mCellItemMyDoctor'");
        target.mCellItemMyFavorite = Utils.findRequiredView(source, R.id.cell_item_my_favorite, "field 'mCellItemMyFavorite'");
        target.mCellItemMyTopic = Utils.findRequiredView(source, R.id.cell_item_my_topic, "field 'mCellItemMyTopic'");
        target.mLlyChildInfo = Utils.findRequiredViewAsType(source, R.id.lly_child_info, "field 'mLlyChildInfo'", LinearLayout.class);
        target.mIvMyDoctorReminder = Utils.findRequiredViewAsType(source, R.id.iv_my_doctor_reminder, "field 'mIvMyDoctorReminder'", ImageView.class);
        target.mIvMyDoctorTeamReminder = Utils.findRequiredViewAsType(source, R.id.iv_my_doctor_team_reminder, "field 'mIvMyDoctorTeamReminder'", ImageView.class);
        target.mChildlName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mChildlName'", TextView.class);
        target.mCellItemAddress = Utils.findRequiredViewAsType(source, R.id.cell_item_address, "field 'mCellItemAddress'", LinearLayout.class);
        target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mUserAvatar'", CircleImageView.class);
        target.mChildAges = Utils.findRequiredViewAsType(source, R.id.tv_childyears, "field 'mChildAges'", TextView.class);
        target.mChildSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mChildSex'", TextView.class);
        target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field cleared before the views are nulled, so a
        // second unbind throws IllegalStateException instead of clearing again.
        PersonalCenterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls exactly the fields the constructor set, so the fragment can outlive its destroyed
        // view without holding on to it.
        target.mCellItemMyOrder = null;
        target.mCellItemMyWallet = null;
        target.mCellItemCoupon = null;
        target.mIvAvatar = null;
        target.mCellItemFeedBack = null;
        target.mCellItemSet = null;
        target.mCellItemMyComment = null;
        target.mCellItemMyDoctorTeam = null;
        target.mTvUsername = null;
        target.mCellItemMyDoctor = null;
        target.mCellItemMyFavorite = null;
        target.mCellItemMyTopic = null;
        target.mLlyChildInfo = null;
        target.mIvMyDoctorReminder = null;
        target.mIvMyDoctorTeamReminder = null;
        target.mChildlName = null;
        target.mCellItemAddress = null;
        target.mUserAvatar = null;
        target.mChildAges = null;
        target.mChildSex = null;
        target.ivIndicator = null;
    }
}
