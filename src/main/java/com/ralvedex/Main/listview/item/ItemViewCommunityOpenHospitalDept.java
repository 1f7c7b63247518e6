/*
 * Shows one hospital card with its free-consultation department row. The constructor inflates the
 * layout into this view and then binds the annotated fields; inflation must come first because
 * binding looks the views up in that inflated tree. bindData fills the fields from an
 * OpenHospitalElement and wires two click targets.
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
 * 网络问诊专科项，用于对专科信息进行展示和数据绑定
 */
public class ItemViewCommunityOpenHospitalDept extends BaseItemView {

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

    public ItemViewCommunityOpenHospitalDept(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_growth_community_open_hospital_dept, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        // The cast throws ClassCastException for any other element type, and freeConsultation must
        // be non-null or the department lines below throw NullPointerException.
        final OpenHospitalElement element = (OpenHospitalElement) object;
        this.element = element;
        mTvHospitalName.setText(element.resName);
        ImageUtils.loadImage(this.element.resPic, mIvHospitalImage, R.drawable.hospital, R.drawable.hospital);
        mTvDepartmentName.setText(element.freeConsultation.resName);
        mTvDepartmentDesc.setText(element.freeConsultation.resDes);

        // Tapping the department row opens the free consultation without passing the element. The
        // hospital row passes the element captured during this bind.
        mLayoutDept.setOnClickListener(view -> HospitalElementActions.openFreeConsultation(getContext()));
        mLayoutHospital.setOnClickListener(view -> HospitalElementActions.openHospital(getContext(), element));
        // The reminder check runs only here, so the dot keeps its bind-time state until the item
        // is bound again.
        mIvDeptReminder.setVisibility(MsgUtils.hasFreeQuestionReminder() ? VISIBLE : GONE);
    }
}
