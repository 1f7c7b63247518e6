/*
 * Shows a hospital card with a system notice row, both filled from one OpenHospitalElement. The
 * constructor inflates the layout into this view and only then binds the annotated fields, an
 * order that binding depends on. bindData sets the name, image and notice texts. It gives each row
 * a listener that reads the element field at tap time, opening either the hospital or its news.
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

/**
 * 网络问诊医院项，用于对医院项信息进行展示和数据绑定
 */
public class ItemViewCommunityOpenHospitalNoti extends BaseItemView {

    @BindView(R.id.iv_hospital_notice_logo)
    ImageView mIvHospitalNoticeLogo;
    @BindView(R.id.tv_hospital_notice_title)
    TextView mTvHospitalNoticeTitle;
    @BindView(R.id.tv_hospital_notice_content)
    TextView mTvHospitalNoticeContent;
    @BindView(R.id.layout_notification)
    ConstraintLayout mLayoutNotification;
    @BindView(R.id.iv_hospital_image)
    ImageView mIvHospitalImage;
    @BindView(R.id.tv_hospital_name)
    TextView mTvHospitalName;
    @BindView(R.id.tv_hospital_detail)
    TextView mTvHospitalDetail;
    @BindView(R.id.layout_hospital)
    ConstraintLayout mLayoutHospital;

    public ItemViewCommunityOpenHospitalNoti(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_view_growth_community_open_hospital_noti, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        // Any other element type fails this cast with ClassCastException, and hospitalSysInfo must
        // be set or the notice lines throw NullPointerException.
        final OpenHospitalElement element = (OpenHospitalElement) object;
        this.element = element;
        mTvHospitalName.setText(element.resName);
        ImageUtils.loadImage(this.element.resPic, mIvHospitalImage, R.drawable.hospital, R.drawable.hospital);
        mTvHospitalNoticeTitle.setText(element.hospitalSysInfo.resName);
        mTvHospitalNoticeContent.setText(element.hospitalSysInfo.resDes);

        // Because the listener reads this.element when tapped, a view that is bound again opens
        // the newer element.
        mLayoutHospital.setOnClickListener(view -> HospitalElementActions.openHospital(getContext(), this.element));
        mLayoutNotification.setOnClickListener(view -> HospitalElementActions.openHospitalNews(getContext(), this.element));
    }
}
