/*
 * A list row for a recommended item showing name, image and a price area whose content depends
 * first on the element's mouldType and then on its resType. Because a row can be bound again with
 * a different element, each bind first undoes the strike-through and color an earlier bind may
 * have set, then picks a branch.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.GoodsElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;

import java.util.List;

public class ElementRecommendGoods extends BaseItemView {
    @BindView(R.id.iv_goods_image) ImageView mIvGoodsImage;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_price) TextView mTvPrice;
    @BindView(R.id.tv_concessional_rate) TextView mTvtvConcessionalRate;

    /**
     * Holds the item cast to GoodsElement; it is set only in the priced branches.
     */
    private GoodsElement goodsElement;
    private ColorStateList mDefaultPriceColors;

    public ElementRecommendGoods(Context context) {
        super(context);
    }

    public ElementRecommendGoods(Context context, BaseElement element, List<BaseElement> dataArray) {
        this(context);

        inflate(context, R.layout.element_recommend_goods, this);
        ButterKnife.bind(this);
        setItems(dataArray);
        bindData(element);
    }

    @Override
    public void bindData(Object item) {
        if (item == null) {
            return;
        }
        // mouldType must be non-null, because each branch test below unboxes it.
        element = (BaseElement) item;
        // Captured once, on the first bind and before any branch recolors the price, so it holds
        // the layout's own colors for later restores.
        if (mDefaultPriceColors == null) {
            mDefaultPriceColors = mTvPrice.getTextColors();
        }
        mTvPrice.setPaintFlags(mTvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        mTvPrice.setTextColor(mDefaultPriceColors);
        // 313203 推荐模块 无价格的模版
        if (element.mouldType.intValue() == 313203 ) {
            mTvPrice.setText("");
            mTvtvConcessionalRate.setVisibility(View.GONE);
        }
        // 313201 推荐模块 商品类，只显示价格
        else if (element.mouldType.intValue() == 313201) {
            // Only resType 314201 is cast to GoodsElement and shown in red; other resTypes under
            // 313201 change neither the price text nor the rate visibility.
            if (element.resType.intValue() == 314201) {
                goodsElement = (GoodsElement) item;
                mTvPrice.setText("¥" + AppUtils.turnFenToYuan(goodsElement.price));
                mTvtvConcessionalRate.setVisibility(View.GONE);
                mTvPrice.setTextColor(getResources().getColor(R.color.red));
            }
        }
        // 使用313202 显示原价和优惠价格
        else if (element.mouldType.intValue() == 313202) {
            // The cast is unconditional here, so any element with mouldType 313202 must be a
            // GoodsElement; price fills tv_price and sellingPrice fills the rate view.
            goodsElement = (GoodsElement) item;
            mTvPrice.setText("¥" + AppUtils.turnFenToYuan(goodsElement.price));
            mTvtvConcessionalRate.setText("¥" + AppUtils.turnFenToYuan(goodsElement.sellingPrice));
            mTvtvConcessionalRate.setVisibility(View.VISIBLE);
            // The strike-through is added to the existing paint flags; each binding first clears it
            // and restores the default text color.
            mTvPrice.setPaintFlags(mTvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            mTvPrice.setTextColor(getResources().getColor(R.color.secondary_text));
        } else if (element.resType.intValue() == 320003) {
            mTvPrice.setText("");
            mTvtvConcessionalRate.setVisibility(View.GONE);
        } else {
            // Fallback: the description text is shown in the price view.
            mTvtvConcessionalRate.setVisibility(View.GONE);
            mTvPrice.setText(element.resDes);
        }

        mTvName.setText(element.resName);

        ImageUtils.loadImage(element.resPic, mIvGoodsImage, R.drawable.icon_placeholder, R.drawable.icon_placeholder_failure);
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
