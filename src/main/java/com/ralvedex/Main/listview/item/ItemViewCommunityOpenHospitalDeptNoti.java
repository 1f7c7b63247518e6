/*
 * Shows a hospital card with three tappable rows, filled from one OpenHospitalElement: the
 * hospital itself, a system notice and the free-consultation department. The constructor inflates
 * the layout into this view before binding fields, since binding finds the views in that tree.
 * bindData writes the texts and image, then installs one listener per row. The hospital and notice
 * listeners read the element field at tap time, so they act on the element from the latest bind.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.navigation.HospitalElementActions;
import com.ralvedex.Main.data.model.Element.OpenHospitalElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.MsgUtils;

/**
 * 网络问诊专科项，用于对专科项信息进行展示和数据绑定
 */
public class ItemViewCommunityOpenHospitalDeptNoti extends BaseItemView {

    @BindView(R.id.iv_hospital_notice_logo)
    ImageView mIvHospitalNoticeLogo;
    @BindView(R.id.tv_hospital_notice_title)
    TextView mTvHospitalNoticeTitle;
    @BindView(R.id.tv_hospital_notice_content)
    TextView mTvHospitalNoticeContent;
    @BindView(R.id.layout_notification)
    ConstraintLayout mLayoutNotification;
    @BindView(R.id.iv_department_logo)
    ImageView mIvDepartmentLogo;
    @BindView(R.id.tv_department_name)
    TextView mTvDepartmentName;
    @BindView(R.id.tv_department_desc)
    TextView mTvDepartmentDesc;
    @BindView(R.id.layout_dept)
    ConstraintLayout mLayoutDept;
    @BindView(R.id.iv_hospital_image)
    ImageView mIvHospitalImage;
    @BindView(R.id.tv_hospital_name)
    TextView mTvHospitalName;
    @BindView(R.id.tv_hospital_detail)
    TextView mTvHospitalDetail;
    @BindView(R.id.layout_hospital)
    ConstraintLayout mLayoutHospital;
    @BindView(R.id.iv_dept_reminder)
    ImageView mIvDeptReminder;

    public ItemViewCommunityOpenHospitalDeptNoti(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_growth_community_open_hospital_dept_noti, this);
        ButterKnife.bind(this);
    }


    @Override
    public void bindData(Object object) {
        // Both hospitalSysInfo and freeConsultation are dereferenced below, so an element missing
        // either one throws NullPointerException during binding.
        final OpenHospitalElement element = (OpenHospitalElement) object;
        this.element = element;
        mTvHospitalName.setText(element.resName);
        ImageUtils.loadImage(this.element.resPic, mIvHospitalImage, R.drawable.hospital, R.drawable.hospital);
        mTvHospitalNoticeTitle.setText(element.hospitalSysInfo.resName);
        mTvHospitalNoticeContent.setText(element.hospitalSysInfo.resDes);
        mTvDepartmentName.setText(element.freeConsultation.resName);
        mTvDepartmentDesc.setText(element.freeConsultation.resDes);
        mTvHospitalNoticeTitle.setText(element.hospitalSysInfo.resName);
        mTvHospitalNoticeContent.setText(element.hospitalSysInfo.resDes);

        mLayoutHospital.setOnClickListener(view -> HospitalElementActions.openHospital(getContext(), this.element));
        mLayoutDept.setOnClickListener(view -> HospitalElementActions.openFreeConsultation(getContext()));
        // The notice row opens the news for the current element, while the department row passes
        // no element at all.
        mLayoutNotification.setOnClickListener(view -> HospitalElementActions.openHospitalNews(getContext(), this.element));
        // The reminder visibility comes from a check that takes no element, so it does not vary
        // with the bound element and is only refreshed on the next bind.
        mIvDeptReminder.setVisibility(MsgUtils.hasFreeQuestionReminder() ? VISIBLE : GONE);
    }
}
