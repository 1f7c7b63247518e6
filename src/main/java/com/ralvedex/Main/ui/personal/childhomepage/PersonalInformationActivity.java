/*
 * Child home page: onCreate asks the presenter for the child's data, and showChildData fills the
 * header, QR code, contact rows and two optional blocks from it, storing the data for later taps.
 * One onClick routes taps to the screens for changing the avatar, binding or changing the phone,
 * binding the health number, adding a doctor or viewing the archive form, each only when the
 * loaded data allows it. Two EventBus events refresh the page: a general update reloads
 * everything, an avatar change only swaps the image.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildData;
import com.ralvedex.Main.event.UpdateChildHeadImageEvent;
import com.ralvedex.Main.event.UpdateChildHomeEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.personal.appfile.AppFileCompleteActivity;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.QrcodeUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 宝贝主页：孩子的基本信息、健康号二维码、绑定的手机号和医生、建档（孕期、出生）信息和生长发育专科信息。
 * 点击头像更换头像，点击手机号绑定或更换手机号，点击健康号绑定健康号，点击关联医生添加医生。
 */
public class PersonalInformationActivity extends ToolbarActivity implements ChildHomeContract.View2,
        View.OnClickListener {

    @BindView(R.id.civ_head_image)
    CircleImageView mCivHeadImage;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_health_num)
    TextView mTvHealthNum;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_relation_doctor)
    TextView mTvRelationDoctor;
    @BindView(R.id.tv_phone_num)
    TextView mTvPhoneNum;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_father_height)
    TextView mTvFatherHeight;
    @BindView(R.id.tv_mother_height)
    TextView mTvMotherHeight;
    /**
     * Growth clinic block, hidden whole by showGrowing when there is no registration.
     */
    @BindView(R.id.lly_growth_info)
    LinearLayout mLlyGrowthInfo;
    @BindView(R.id.tv_mother_name)
    TextView mTvMotherName;
    @BindView(R.id.tv_mother_age)
    TextView mTvMotherAge;
    @BindView(R.id.tv_gestational_age)
    TextView mTvGestationalAge;
    @BindView(R.id.tv_weight1)
    TextView mTvWeight1;
    @BindView(R.id.lly_weight1)
    LinearLayout mLlyWeight1;
    @BindView(R.id.tv_height1)
    TextView mTvHeight1;
    @BindView(R.id.lly_height1)
    LinearLayout mLlyHeight1;
    @BindView(R.id.lly_head)
    LinearLayout mLlyHead;
    @BindView(R.id.tv_head)
    TextView mTvHead;
    @BindView(R.id.tv_birth_condition)
    TextView mTvBirthCondition;
    @BindView(R.id.tv_card_no)
    TextView mTvCardNo;
    @BindView(R.id.tv_father_name)
    TextView mTvFatherName;
    @BindView(R.id.tv_father_age)
    TextView mTvFatherAge;
    @BindView(R.id.tv_birth_history)
    TextView mTvBirthHistory;
    /**
     * Archive block for pregnancy and birth details, hidden whole by showUserExtend when there is
     * no extend data.
     */
    @BindView(R.id.lly_add_info)
    LinearLayout mLlyAddInfo;
    @BindView(R.id.tv_binding_tips)
    TextView mTvBindingTips;
    @BindView(R.id.sv_info)
    ScrollView mSvInfo;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.v_line3)
    View mVLine3;
    @BindView(R.id.lly_mother_name)
    LinearLayout mLlyMotherName;
    @BindView(R.id.lly_mother_age)
    LinearLayout mLlyMotherAge;
    @BindView(R.id.lly_gestational_age)
    LinearLayout mLlyGestationalAge;
    @BindView(R.id.lly_birth_condition)
    LinearLayout mLlyBirthCondition;
    @BindView(R.id.lly_card_no)
    LinearLayout mLlyCardNo;
    @BindView(R.id.lly_father_name)
    LinearLayout mLlyFatherName;
    @BindView(R.id.lly_father_age)
    LinearLayout mLlyFatherAge;
    @BindView(R.id.lly_birth_history)
    LinearLayout mLlyBirthHistory;
    @BindView(R.id.tv_query)
    TextView mTvQuery;
    /**
     * Opens the archive form; shown only when the data's isShowAppArchivigInfo flag is set,
     * together with the divider mVLine2.
     */
    @BindView(R.id.lly_app_file_info)
    LinearLayout mLlyAppFileInfo;
    @BindView(R.id.v_line2)
    View mVLine2;
    @BindView(R.id.lly_reason)
    LinearLayout mLlyReason;
    @BindView(R.id.tv_estimated_date)
    TextView mTvEstimatedDate;
    @BindView(R.id.lly_estimated_date)
    LinearLayout mLlyEstimatedDate;
    /**
     * Shows the referral image in the growth block.
     */
    @BindView(R.id.civ_pictureName)
    ImageView mCivPictureName;
    @BindView(R.id.lly_referral)
    LinearLayout mLlyReferral;
    @BindView(R.id.lly_father_height)
    LinearLayout mLlyFatherHeight;
    @BindView(R.id.lly_mother_height)
    LinearLayout mLlyMotherHeight;

    @Inject
    ChildHomePresenter presenter;

    /**
     * Last data passed to showChildData; null until then, which makes every tap a no-op.
     */
    private ChildData childData;

    /**
     * With isReset the flags start a new task and clear the existing one, leaving this page alone
     * on it.
     */
    public static Intent createIntent(@NonNull Context context, boolean isReset) {
        Intent intent = new Intent(context, PersonalInformationActivity.class);
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Same intent as createIntent under a second name.
     */
    public static Intent getStartIntent(@NonNull Context context, boolean isReset) {
        return createIntent(context, isReset);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        // Views are bound before the presenter is attached, so an early callback finds them.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Registered here and unregistered in onDestroy, so events reach the page only while it
        // exists.
        EventBus.getDefault().register(this);

        // Five views share this activity as listener; onClick tells them apart by id.
        mCivHeadImage.setOnClickListener(this);
        mTvPhoneNum.setOnClickListener(this);
        mTvHealthNum.setOnClickListener(this);
        mTvRelationDoctor.setOnClickListener(this);
        mLlyAppFileInfo.setOnClickListener(this);

        presenter.loadChildData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * 添加医生、绑定健康号、绑定或更换手机号后重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateChildHomeEvent event) {
        // Reloads the whole page after another screen reports a change.
        setFirstTimeLoading(false);
        presenter.loadChildData();
    }

    /**
     * 头像更换后显示新头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateChildHeadImageEvent event) {
        showHeadImage(event.getHeadUrl());
    }

    @Override
    public void onClick(View v) {
        // Taps before the data has loaded, or when it has no child info, are ignored.
        if (childData == null || childData.getChildInfo() == null) {
            return;
        }
        ChildData.ChildInfoBean childInfo = childData.getChildInfo();
        switch (v.getId()) {
            case R.id.civ_head_image:
                // Prefers the large avatar, falls back to the small one when the large is empty,
                // and passes an empty string if the chosen one is null.
                String imageUrl = StringUtils.isEmpty(childInfo.getGravatar_big())
                        ? childInfo.getGravatar() : childInfo.getGravatar_big();
                startActivity(ChangeHeadImageActivity.newIntent(this, imageUrl == null ? "" : imageUrl, false));
                break;
            case R.id.tv_phone_num:
                // 已绑定手机号时更换手机号，否则绑定手机号
                if (childInfo.isHaveBindPhone()) {
                    // Mode "2" with the current number changes a bound phone; mode "1" with no
                    // number binds a new one.
                    startActivity(BindPhoneActivity.newIntent(this, "2", childInfo.getPhonenumber(), false));
                } else {
                    startActivity(BindPhoneActivity.newIntent(this, "1", null, false));
                }
                break;
            case R.id.tv_health_num:
                // Only an unbound health number opens the binding screen; once bound the tap does
                // nothing.
                if (!childInfo.isHaveBindHealthnumber()) {
                    startActivity(BindChildActivity.newIntent(this, false));
                }
                break;
            case R.id.tv_relation_doctor:
                // Likewise the doctor row opens the add screen only while no doctor is linked.
                if (childData.getRecommendDoctor() == null) {
                    startActivity(AddDoctorActivity.newIntent(this, null, false));
                }
                break;
            case R.id.lly_app_file_info:
                Intent intent = new Intent(this, AppFileCompleteActivity.class);
                // The literal keys equal AppFileCompleteActivity's EXTRA_HOSPITAL_ID and
                // EXTRA_TYPE; type "1" makes that form non-editable, since only "0" enables
                // editing.
                intent.putExtra("extra_hospitalId", childInfo.getHospitalId());
                intent.putExtra("EXTRA_TYPE", "1");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showChildData(ChildData data) {
        // Stored before the null check, so a null result also disables the tap handlers.
        childData = data;
        if (data == null) {
            return;
        }
        ChildData.ChildInfoBean childInfo = data.getChildInfo();
        if (childInfo != null) {
            ImageUtils.loadImage(childInfo.getGravatar(), mCivHeadImage, R.drawable.icon_default_avatar);
            mTvName.setText(childInfo.getChildName());
            mTvSex.setText(childInfo.getChildSex());
            mTvBirthday.setText(formatDate(childInfo.getChildBirthDay()));
            mTvHospital.setText(childInfo.getHospitalName());
            // A bound health number shows the child id and hides the binding tip; otherwise the
            // row invites a tap and the tip is shown.
            if (childInfo.isHaveBindHealthnumber()) {
                mTvHealthNum.setText(childInfo.getChildId());
                mTvBindingTips.setVisibility(View.GONE);
            } else {
                mTvHealthNum.setText(R.string.text_click_to_bind);
                mTvBindingTips.setVisibility(View.VISIBLE);
            }
            if (childInfo.isHaveBindPhone()) {
                mTvPhoneNum.setText(childInfo.getPhonenumber());
            } else {
                mTvPhoneNum.setText(R.string.text_click_to_bind);
            }
        }

        // QR code, doctor and the two blocks are updated even when childInfo is null.
        showQrCode(data.getQRCode());

        ChildData.RecommendDoctorBean doctor = data.getRecommendDoctor();
        if (doctor != null) {
            mTvRelationDoctor.setText(doctor.getDoctorName());
        } else {
            mTvRelationDoctor.setText(R.string.text_click_to_add_doctor);
        }

        // The archive entry and its divider share one flag so they appear or disappear together.
        mLlyAppFileInfo.setVisibility(data.isShowAppArchivigInfo() ? View.VISIBLE : View.GONE);
        mVLine2.setVisibility(data.isShowAppArchivigInfo() ? View.VISIBLE : View.GONE);

        showUserExtend(data.getUserExtend());
        showGrowing(data.getGrowing());
    }

    @Override
    public void showHeadImage(String headImageUrl) {
        // Reloads only the avatar, with the same default drawable as showChildData.
        ImageUtils.loadImage(headImageUrl, mCivHeadImage, R.drawable.icon_default_avatar);
    }

    /**
     * An empty code or a failed generation hides the image rather than leaving an old one visible.
     */
    private void showQrCode(String qrCode) {
        if (StringUtils.isEmpty(qrCode)) {
            mIvQrCode.setVisibility(View.GONE);
            return;
        }
        try {
            Bitmap bitmap = QrcodeUtils.generateQRCode(qrCode);
            mIvQrCode.setImageBitmap(bitmap);
            mIvQrCode.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Timber.e(e);
            mIvQrCode.setVisibility(View.GONE);
        }
    }

    /**
     * 建档时填写的孕期、出生信息，没有时整块隐藏
     */
    private void showUserExtend(ChildData.UserExtendBean extend) {
        if (extend == null) {
            mLlyAddInfo.setVisibility(View.GONE);
            mVLine.setVisibility(View.GONE);
            return;
        }
        mLlyAddInfo.setVisibility(View.VISIBLE);
        mVLine.setVisibility(View.VISIBLE);
        showRow(mLlyMotherName, mTvMotherName, extend.getMotherName());
        // Numeric ages are turned to text only when present; null gives a hidden row.
        showRow(mLlyMotherAge, mTvMotherAge, extend.getMotherAge() == null ? null : String.valueOf(extend.getMotherAge()));
        showRow(mLlyFatherName, mTvFatherName, extend.getFatherName());
        showRow(mLlyFatherAge, mTvFatherAge, extend.getFatherAge() == null ? null : String.valueOf(extend.getFatherAge()));
        showRow(mLlyCardNo, mTvCardNo, extend.getCardId());
        showRow(mLlyBirthCondition, mTvBirthCondition, extend.getBirthStatus());
        String gestationalAge = null;
        // Gestational age needs the week count; missing days count as 0, e.g. week 38 with no days
        // formats as 38 and 0.
        if (extend.getBabyWeek() != null) {
            gestationalAge = getString(R.string.format_gestational_age, extend.getBabyWeek(),
                    extend.getBabyWeekDays() == null ? 0 : extend.getBabyWeekDays());
        }
        showRow(mLlyGestationalAge, mTvGestationalAge, gestationalAge);
        String birthHistory = null;
        // Birth history shows when either count is present, each count converted by
        // StringUtils.valueOfInteger.
        if (extend.getPregnancyNum() != null || extend.getBirthNum() != null) {
            birthHistory = getString(R.string.format_birth_history,
                    StringUtils.valueOfInteger(extend.getPregnancyNum()),
                    StringUtils.valueOfInteger(extend.getBirthNum()));
        }
        showRow(mLlyBirthHistory, mTvBirthHistory, birthHistory);
        // Units are appended to the value, e.g. a weight of 3.2 shows as 3.2kg; a null value hides
        // the row.
        showRow(mLlyWeight1, mTvWeight1, extend.getWeight() == null ? null : extend.getWeight() + "kg");
        showRow(mLlyHeight1, mTvHeight1, extend.getLength() == null ? null : extend.getLength() + "cm");
        showRow(mLlyHead, mTvHead, extend.getHeadCircumference() == null ? null : extend.getHeadCircumference() + "cm");
    }

    /**
     * 生长发育专科登记的信息（就诊原因、父母身高、预计就诊日期、转诊单），没有时整块隐藏
     */
    private void showGrowing(ChildData.GrowingBean growing) {
        // A growing object without a registration hides the block just as a missing one does.
        if (growing == null || growing.getRegisterUserDevelopmentSpecialty() == null) {
            mLlyGrowthInfo.setVisibility(View.GONE);
            mVLine3.setVisibility(View.GONE);
            return;
        }
        mLlyGrowthInfo.setVisibility(View.VISIBLE);
        mVLine3.setVisibility(View.VISIBLE);
        ChildData.GrowingBean.RegisterUserDevelopmentSpecialtyBean specialty = growing.getRegisterUserDevelopmentSpecialty();
        // Each row hides itself when its value is empty, so only filled fields of the registration
        // appear.
        showRow(mLlyReason, mTvReason, specialty.getVisitingReason());
        showRow(mLlyFatherHeight, mTvFatherHeight, specialty.getFatherHeight() == null ? null : specialty.getFatherHeight() + "cm");
        showRow(mLlyMotherHeight, mTvMotherHeight, specialty.getMotherHeight() == null ? null : specialty.getMotherHeight() + "cm");
        showRow(mLlyEstimatedDate, mTvEstimatedDate, specialty.getVisitingDateStrForAppShow());
        // The referral row shows only when there is a referral URL to load.
        if (StringUtils.isEmpty(specialty.getReferralUrl())) {
            mLlyReferral.setVisibility(View.GONE);
        } else {
            mLlyReferral.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(specialty.getReferralUrl(), mCivPictureName);
        }
    }

    /**
     * Toggles visibility both ways, so a row hidden by earlier data reappears after a reload that
     * supplies a value.
     */
    private void showRow(LinearLayout row, TextView textView, String value) {
        if (StringUtils.isEmpty(value)) {
            row.setVisibility(View.GONE);
        } else {
            row.setVisibility(View.VISIBLE);
            textView.setText(value);
        }
    }

    /**
     * 服务器返回的生日是毫秒时间戳
     */
    private String formatDate(String timestamp) {
        // An empty timestamp shows as an empty string.
        if (StringUtils.isEmpty(timestamp)) {
            return "";
        }
        try {
            return TimeUtils.parseTimestamp2Date(Long.parseLong(timestamp));
        } catch (NumberFormatException e) {
            // A value that is not a number, e.g. a date string, is shown unchanged instead of
            // failing.
            return timestamp;
        }
    }
}
