/*
 * Shows a service-history row. bindData loads the element's picture into the image view and
 * renders its name and description as HTML.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;

public class ItemViewDoctorTeamServiceHistory extends BaseItemView {
    @BindView(R.id.iv_service_pack)
    ImageView mIvServicePack;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    public ItemViewDoctorTeamServiceHistory(Context context) {
        super(context);
        inflate(context, R.layout.item_doctor_team_service, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object o) {
        // A null item leaves the previous binding on screen.
        if (o == null)
            return;
        element = (BaseElement) o;
        ImageUtils.loadImage(element.resPic, mIvServicePack);
        // Html.fromHtml interprets markup in the name and description, so tags in the data become
        // styled text rather than literal characters.
        mTvName.setText(Html.fromHtml(element.resName));
        mTvDesc.setText(Html.fromHtml(element.resDes));
    }

    @Override
    public BaseElement getElement() {
        return element;
    }

}
