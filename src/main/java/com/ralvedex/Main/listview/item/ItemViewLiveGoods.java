/*
 * Renders one goods entry in a list row: name, an image loaded with Glide, and, for GoodsElement
 * data, a discount text and prices held in hundredths and shown with a "¥" prefix. The constructor
 * inflates the layout and lets ButterKnife fill the annotated view fields, so bindData must only
 * run after construction. When the discount flag is set, the original price is shown struck
 * through beside the selling price. Otherwise only one price is shown.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.GoodsElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemViewLiveGoods extends BaseItemView {
    @BindView(R.id.live_goods_img)
    ImageView mLiveGoodsImg;
    @BindView(R.id.live_goods_arrow)
    ImageView mLiveGoodsArrow;
    @BindView(R.id.live_goods_name)
    TextView mLiveGoodsName;
    @BindView(R.id.live_goods_sellingprice)
    TextView mLiveGoodsSellingprice;
    @BindView(R.id.live_goods_price)
    TextView mLiveGoodsPrice;
    @BindView(R.id.live_goods_desc)
    TextView mLiveGoodsDesc;

    /**
     * Inflates item_view_live_goods into this view before ButterKnife.bind, because binding looks
     * the annotated ids up in the inflated children.
     */
    public ItemViewLiveGoods(Context context) {
        super(context);
        inflate(context, R.layout.item_view_live_goods, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object object) {
        // A null item leaves whatever the row showed before.
        if (object == null) return;
        element = (BaseElement) object;
        mLiveGoodsName.setText(element.resName);
        // With no picture URL the image view is not cleared, so it keeps its earlier image.
        if (element.resPic != null) {
            Glide.with(getContext()).load(element.resPic).into(mLiveGoodsImg);
        }
        // Plain BaseElement items get only the name and image; the description and price views are
        // left as they were.
        if (element instanceof GoodsElement) {
            GoodsElement e = (GoodsElement) element;
            mLiveGoodsDesc.setText(e.discountDesc);
            if (e.discountFlag) {
                mLiveGoodsPrice.setVisibility(View.VISIBLE);
                // Price is divided by 100.0, so a stored 1999 shows as "¥19.99" and 1500 as
                // "¥15.0".
                mLiveGoodsPrice.setText("¥" + ((GoodsElement) object).price / 100.0);
                // setFlags replaces all paint flags, so anti-aliasing must be passed again
                // alongside strike-through.
                mLiveGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                mLiveGoodsSellingprice.setText("¥" + ((GoodsElement) object).sellingPrice / 100.0);
            } else {
                // Without a discount the old-price view is removed from layout, and the
                // selling-price view shows price instead of sellingPrice.
                mLiveGoodsPrice.setVisibility(View.GONE);
                mLiveGoodsSellingprice.setText("¥" + ((GoodsElement) object).price / 100.0);
            }
        }
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
