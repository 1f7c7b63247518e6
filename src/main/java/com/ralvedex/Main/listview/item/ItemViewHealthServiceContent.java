/*
 * Shows one service pack with its image, name, description, VIP price and regular price. bindData
 * casts its argument to ServicePackElement and copies its fields into views that ButterKnife bound
 * in the constructor. It keeps the element for getElement.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.ServicePackElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.ImageUtils;

public class ItemViewHealthServiceContent extends BaseItemView {

    @BindView(R.id.iv_service_pack)
    ImageView mIvServicePack;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_vip_price)
    TextView mTvVipPrice;
    @BindView(R.id.tv_normal_price)
    TextView mTvNormalPrice;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    /**
     * Null until bindData receives a non-null argument; getElement returns it as is, null
     * included.
     */
    private ServicePackElement servicePack;

    public ItemViewHealthServiceContent(Context context) {
        super(context);
        inflate(context, R.layout.item_service_pack, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        if (data == null) return;
        // Any other element type throws ClassCastException; a null argument returns early and
        // keeps the previous content.
        this.servicePack = (ServicePackElement) data;
        mTvName.setText(servicePack.resName);
        mTvDesc.setText(servicePack.resDes);
        mTvVipPrice.setText(servicePack.vipPrice);
        mTvNormalPrice.setText(servicePack.price);
        ImageUtils.loadImage(servicePack.resPic, mIvServicePack);
    }

    @Override
    public BaseElement getElement() {
        return servicePack;
    }
}
