/*
 * Shows a service pack the user holds: its image, HTML-formatted name and description, and its
 * expiry date. bindData stores the item in the inherited element field, and getElement returns it.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.TimeUtils;

public class ItemViewServicePack extends BaseItemView{

    @BindView(R.id.iv_service_pack)
    ImageView mIvServicePack;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_vip_price) TextView mTvVipPrice;
    @BindView(R.id.tv_normal_price) TextView mTvNormalPrice;
    @BindView(R.id.tv_desc) TextView mTvDesc;
    @BindView(R.id.v_line) View mVLine;

    public ItemViewServicePack(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.item_service_pack, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        // A null item returns with the previous contents left in place.
        if (data == null)
            return;
        element = (BaseElement) data;
        ImageUtils.loadImage(element.resPic, mIvServicePack);
        mTvName.setText(Html.fromHtml(element.resName));
        // The normal-price view is always hidden. The VIP-price view shows the date parsed from
        // element.time, followed by "到期".
        mTvNormalPrice.setVisibility(GONE);
        mTvVipPrice.setText(TimeUtils.parseTimestamp2Date(element.time) + "到期");
        mTvDesc.setText(Html.fromHtml(element.resDes));
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
