/*
 * Shows a hospital card with the name and picture from an OpenHospitalElement, and opens that
 * hospital through HospitalElementActions when the card is tapped.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.OpenHospitalElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.navigation.HospitalElementActions;
import com.ralvedex.Main.util.ImageUtils;

public class ItemViewCommunityOpenHospital extends BaseItemView {
    @BindView(R.id.layout_hospital)
    ConstraintLayout mLayoutHospital;
    @BindView(R.id.tv_hospital_name) TextView mTvHospitalName;
    @BindView(R.id.tv_hospital_detail) TextView mTvHospitalDetail;
    @BindView(R.id.iv_hospital_image) ImageView mIvHospitalImage;


    public ItemViewCommunityOpenHospital(Context context) {
        super(context);
        inflate(context, R.layout.item_view_growth_community_open_hospital, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        OpenHospitalElement element = (OpenHospitalElement) data;
        this.element = element;
        mTvHospitalName.setText(element.resName);

        // The same hospital_1 drawable is passed for both drawable arguments of
        // ImageUtils.loadImage.
        ImageUtils.loadImage(
                this.element.resPic,
                mIvHospitalImage,
                R.drawable.hospital_1,
                R.drawable.hospital_1);

        // The listener is set on every bind and captures that bind's element, so a reused card
        // opens the hospital it was bound to last.
        mLayoutHospital.setOnClickListener(
                view -> HospitalElementActions.openHospital(getContext(), element)
        );
    }


}
