/*
 * Shows one search-result product: image, name, sales count and price. The constructor inflates
 * the layout into this view and looks up the four child views itself with findViewById. bindData
 * then fills them from a GoodsElement and keeps that element for getElement.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.GoodsElement;
import com.ralvedex.Main.listview.BaseItemView;

public class ItemViewGoodsForSearch extends BaseItemView {
    @BindView(R.id.item_normal_img)
    SimpleDraweeView itemNormalImg;
    @BindView(R.id.item_goods_name)
    TextView itemGoodsName;
    @BindView(R.id.item_goods_salesvolume)
    TextView itemGoodsSalesVolume;
    @BindView(R.id.item_goods_price)
    TextView itemGoodsPrice;

    public ItemViewGoodsForSearch(Context context) {
        super(context);
        inflate(context, R.layout.item_view_goodsforsearch, this);
        itemNormalImg = (SimpleDraweeView) findViewById(R.id.item_normal_img);
        itemGoodsName = (TextView) findViewById(R.id.item_goods_name);
        itemGoodsSalesVolume = (TextView) findViewById(R.id.item_goods_salesvolume);
        itemGoodsPrice = (TextView) findViewById(R.id.item_goods_price);
    }

    @Override
    public void bindData(Object data) {
        // Null, and any type other than GoodsElement, leave the views and the stored element as
        // they were.
        if (data == null) return;

        if (data instanceof GoodsElement) {
            this.element = (GoodsElement) data;
            itemGoodsName.setText(element.resName);
            itemGoodsSalesVolume.setText("销量：" + ((GoodsElement) element).selledNum);
            // price is divided by 100.0 and appended as a double, so 1999 shows as ¥19.99 and 1000
            // as ¥10.0.
            itemGoodsPrice.setText("¥" + ((GoodsElement) element).price / 100.0);
            // Only a non-null picture string beginning with http is loaded as a URI; anything else
            // shows the bundled default image.
            if (element.resPic != null && element.resPic.startsWith("http")) {
                itemNormalImg.setImageURI(element.resPic);//加载产品的图片
            } else {
                itemNormalImg.setImageResource(R.drawable.default_rectangle);//使用默认的图片
            }
        }
    }

    @Override
    public BaseElement getElement() {
        return element;
    }
}
