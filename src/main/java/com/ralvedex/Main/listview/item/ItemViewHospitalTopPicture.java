/*
 * Top banner row for a hospital. bindData stores the element and loads its resPic into the banner
 * through ImageUtils, passing the hospital_detail_banner drawable for both extra arguments. When
 * resId is not empty, it sets a click listener that logs an event and opens a web page for the
 * hospital.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.UmengUtil;

public class ItemViewHospitalTopPicture extends BaseItemView {

    @BindView(R.id.iv_hospital_image)
    ImageView mIvHospitalImage;

    public ItemViewHospitalTopPicture(Context context) {
        super(context);
        inflate(context, R.layout.item_view_hospital_top_picture, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        // There is no null check, so data must be a BaseElement.
        BaseElement hospital = (BaseElement) data;
        element = hospital;
        ImageUtils.loadImage(hospital.resPic, mIvHospitalImage,
                R.drawable.hospital_detail_banner,
                R.drawable.hospital_detail_banner);
        // With an empty resId no listener is set here, so a listener from an earlier bind of a
        // recycled row stays in place.
        if (!StringUtils.isEmpty(hospital.resId)) {
            mIvHospitalImage.setOnClickListener(v -> {
                // The analytics event is sent before the page opens.
                UmengUtil.onEvent(getContext(), "hospital_info_advertisement");
                // result is not used
                GrowthCommunityApp.getInstance().getComponent()
                        .dataManager();
                // The page gets the hospital's resName and resId, with false as the flag argument.
                Intent startIntent = WebMiPushActivity.getStartIntent(getContext(), false, hospital.resName, hospital.resId);
                getContext().startActivity(startIntent);
            });
        }
    }
}
