/*
 * Connects the fields of PersonalInformationActivity to views in its layout, and later detaches
 * them. The constructor looks up each view by id under a source view, checks its type, and writes
 * it into the matching activity field; it keeps the activity in target. unbind clears that
 * reference and nulls every field the constructor set. The object expects exactly one unbind call
 * after construction. Any field added to or removed from the constructor must be mirrored in
 * unbind.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null value as the marker that
     * bindings are already cleared.
     */
    private PersonalInformationActivity target;

    /**
     * Uses the activity's window decor view as the lookup root, so the content layout must already
     * be set on the activity or the required lookups below fail.
     */
    @UiThread
    public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: ButterKnife's Utils throws IllegalStateException when an id is
     * absent under source or the view cannot be cast to the requested class. The quoted field text
     * names the field in that error. A failure partway leaves earlier fields assigned and later
     * ones unset.
     */
    @UiThread
    public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
        // Stored before the lookups so that unbind can reach the activity; the lookups themselves
        // only use source.
        this.target = target;

        // mCivHeadImage is cast to CircleImageView, so the view at civ_head_image must be that
        // class or a subclass, not just any ImageView.
        target.mCivHeadImage = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'mCivHeadImage'", CircleImageView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        target.mTvHealthNum = Utils.findRequiredViewAsType(source, R.id.tv_health_num, "field 'mTvHealthNum'", TextView.class);
        target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
        target.mTvRelationDoctor = Utils.findRequiredViewAsType(source, R.id.tv_relation_doctor, "field 'mTvRelationDoctor'", TextView.class);
        target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
        // Text views and their LinearLayout rows are bound in different places; for example,
        // mTvFatherHeight is bound here and mLlyFatherHeight near the end. Changing one item means
        // editing both lines here and both in unbind.
        target.mTvFatherHeight = Utils.findRequiredViewAsType(source, R.id.tv_father_height, "field 'mTvFatherHeight'", TextView.class);
        target.mTvMotherHeight = Utils.findRequiredViewAsType(source, R.id.tv_mother_height, "field 'mTvMotherHeight'", TextView.class);
        // Fields with the mLly prefix are cast to LinearLayout, so changing such a layout element
        // to another ViewGroup type fails at bind time, not at compile time.
        target.mLlyGrowthInfo = Utils.findRequiredViewAsType(source, R.id.lly_growth_info, "field 'mLlyGrowthInfo'", LinearLayout.class);
        target.mTvMotherName = Utils.findRequiredViewAsType(source, R.id.tv_mother_name, "field 'mTvMotherName'", TextView.class);
        target.mTvMotherAge = Utils.findRequiredViewAsType(source, R.id.tv_mother_age, "field 'mTvMotherAge'", TextView.class);
        target.mTvGestationalAge = Utils.findRequiredViewAsType(source, R.id.tv_gestational_age, "field 'mTvGestationalAge'", TextView.class);
        // Here the weight and height rows bind each text view right next to its container.
        target.mTvWeight1 = Utils.findRequiredViewAsType(source, R.id.tv_weight1, "field 'mTvWeight1'", TextView.class);
        target.mLlyWeight1 = Utils.findRequiredViewAsType(source, R.id.lly_weight1, "field 'mLlyWeight1'", LinearLayout.class);
        target.mTvHeight1 = Utils.findRequiredViewAsType(source, R.id.tv_height1, "field 'mTvHeight1'", TextView.class);
        target.mLlyHeight1 = Utils.findRequiredViewAsType(source, R.id.lly_height1, "field 'mLlyHeight1'", LinearLayout.class);
        target.mLlyHead = Utils.findRequiredViewAsType(source, R.id.lly_head, "field 'mLlyHead'", LinearLayout.class);
        target.mTvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'mTvHead'", TextView.class);
        target.mTvBirthCondition = Utils.findRequiredViewAsType(source, R.id.tv_birth_condition, "field 'mTvBirthCondition'", TextView.class);
        target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mTvCardNo'", TextView.class);
        target.mTvFatherName = Utils.findRequiredViewAsType(source, R.id.tv_father_name, "field 'mTvFatherName'", TextView.class);
        target.mTvFatherAge = Utils.findRequiredViewAsType(source, R.id.tv_father_age, "field 'mTvFatherAge'", TextView.class);
        target.mTvBirthHistory = Utils.findRequiredViewAsType(source, R.id.tv_birth_history, "field 'mTvBirthHistory'", TextView.class);
        target.mLlyAddInfo = Utils.findRequiredViewAsType(source, R.id.lly_add_info, "field 'mLlyAddInfo'", LinearLayout.class);
        target.mTvBindingTips = Utils.findRequiredViewAsType(source, R.id.tv_binding_tips, "field 'mTvBindingTips'", TextView.class);
        // mSvInfo must be a ScrollView or a subclass at sv_info.
        target.mSvInfo = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'mSvInfo'", ScrollView.class);
        // findRequiredView does no cast and returns a plain View, so any view type is accepted at
        // v_line, v_line3 and v_line2.
        target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
        target.mVLine3 = Utils.findRequiredView(source, R.id.v_line3, "field 'mVLine3'");
        target.mLlyMotherName = Utils.findRequiredViewAsType(source, R.id.lly_mother_name, "field 'mLlyMotherName'", LinearLayout.class);
        target.mLlyMotherAge = Utils.findRequiredViewAsType(source, R.id.lly_mother_age, "field 'mLlyMotherAge'", LinearLayout.class);
        target.mLlyGestationalAge = Utils.findRequiredViewAsType(source, R.id.lly_gestational_age, "field 'mLlyGestationalAge'", LinearLayout.class);
        target.mLlyBirthCondition = Utils.findRequiredViewAsType(source, R.id.lly_birth_condition, "field 'mLlyBirthCondition'", LinearLayout.class);
        target.mLlyCardNo = Utils.findRequiredViewAsType(source, R.id.lly_card_no, "field 'mLlyCardNo'", LinearLayout.class);
        target.mLlyFatherName = Utils.findRequiredViewAsType(source, R.id.lly_father_name, "field 'mLlyFatherName'", LinearLayout.class);
        target.mLlyFatherAge = Utils.findRequiredViewAsType(source, R.id.lly_father_age, "field 'mLlyFatherAge'", LinearLayout.class);
        target.mLlyBirthHistory = Utils.findRequiredViewAsType(source, R.id.lly_birth_history, "field 'mLlyBirthHistory'", LinearLayout.class);
        target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'mTvQuery'", TextView.class);
        target.mLlyAppFileInfo = Utils.findRequiredViewAsType(source, R.id.lly_app_file_info, "field 'mLlyAppFileInfo'", LinearLayout.class);
        target.mVLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'mVLine2'");
        target.mLlyReason = Utils.findRequiredViewAsType(source, R.id.lly_reason, "field 'mLlyReason'", LinearLayout.class);
        target.mTvEstimatedDate = Utils.findRequiredViewAsType(source, R.id.tv_estimated_date, "field 'mTvEstimatedDate'", TextView.class);
        target.mLlyEstimatedDate = Utils.findRequiredViewAsType(source, R.id.lly_estimated_date, "field 'mLlyEstimatedDate'", LinearLayout.class);
        // mCivPictureName is bound as an ImageView, unlike mCivHeadImage, so any ImageView
        // subclass at civ_pictureName passes the check.
        target.mCivPictureName = Utils.findRequiredViewAsType(source, R.id.civ_pictureName, "field 'mCivPictureName'", ImageView.class);
        target.mLlyReferral = Utils.findRequiredViewAsType(source, R.id.lly_referral, "field 'mLlyReferral'", LinearLayout.class);
        target.mLlyFatherHeight = Utils.findRequiredViewAsType(source, R.id.lly_father_height, "field 'mLlyFatherHeight'", LinearLayout.class);
        // Last lookup; if the constructor reaches the end, all fields are set.
        target.mLlyMotherHeight = Utils.findRequiredViewAsType(source, R.id.lly_mother_height, "field 'mLlyMotherHeight'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalInformationActivity target = this.target;
        // Guards against a second call: bind, then unbind once, then unbind again, and the second
        // call throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the activity; the local copy
        // is used for the writes below.
        this.target = null;

        // Nulls the same fields the constructor assigned, in the same order, so the activity no
        // longer holds these views. After unbind, any use of these fields by the activity throws
        // NullPointerException.
        target.mCivHeadImage = null;
        target.mIvQrCode = null;
        target.mTvName = null;
        target.mTvSex = null;
        target.mTvBirthday = null;
        target.mTvHealthNum = null;
        target.mTvHospital = null;
        target.mTvRelationDoctor = null;
        target.mTvPhoneNum = null;
        target.mTvReason = null;
        target.mTvFatherHeight = null;
        target.mTvMotherHeight = null;
        target.mLlyGrowthInfo = null;
        target.mTvMotherName = null;
        target.mTvMotherAge = null;
        target.mTvGestationalAge = null;
        target.mTvWeight1 = null;
        target.mLlyWeight1 = null;
        target.mTvHeight1 = null;
        target.mLlyHeight1 = null;
        target.mLlyHead = null;
        target.mTvHead = null;
        target.mTvBirthCondition = null;
        target.mTvCardNo = null;
        target.mTvFatherName = null;
        target.mTvFatherAge = null;
        target.mTvBirthHistory = null;
        target.mLlyAddInfo = null;
        target.mTvBindingTips = null;
        target.mSvInfo = null;
        target.mVLine = null;
        target.mVLine3 = null;
        target.mLlyMotherName = null;
        target.mLlyMotherAge = null;
        target.mLlyGestationalAge = null;
        target.mLlyBirthCondition = null;
        target.mLlyCardNo = null;
        target.mLlyFatherName = null;
        target.mLlyFatherAge = null;
        target.mLlyBirthHistory = null;
        target.mTvQuery = null;
        target.mLlyAppFileInfo = null;
        target.mVLine2 = null;
        target.mLlyReason = null;
        target.mTvEstimatedDate = null;
        target.mLlyEstimatedDate = null;
        target.mCivPictureName = null;
        target.mLlyReferral = null;
        target.mLlyFatherHeight = null;
        // A field bound in the constructor but left out of this list would keep its view reachable
        // from the activity after unbind.
        target.mLlyMotherHeight = null;
    }
}
