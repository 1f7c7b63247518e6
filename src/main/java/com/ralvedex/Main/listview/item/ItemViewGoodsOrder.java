/*
 * Renders one order row: name, brand, status, quantity, price, image, date and an optional action
 * label. bindData casts its argument to OrderInfo and keeps it in orderInfo for getElement and the
 * click handler. It then fills the views that ButterKnife bound in the constructor. Tapping the
 * action label opens the refund screen for that order.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.OrderInfo;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.ui.personal.order.refund.ReFundActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.List;

public class ItemViewGoodsOrder extends BaseItemView {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.rly_status)
    RelativeLayout mRlyStatus;
    @BindView(R.id.iv_goods_image)
    ImageView mIvGoodsImage;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.rly_goods)
    RelativeLayout mRlyGoods;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_opration)
    TextView mTvOpration;

    /**
     * Null until bindData runs with a non-null argument.
     */
    protected OrderInfo orderInfo;

    public ItemViewGoodsOrder(Context context) {
        super(context);
        inflate(context, R.layout.item_view_goods_order, this);
        // Must follow inflate, because binding looks up the views that inflate just added.
        ButterKnife.bind(this);
    }

    @Override
    public void bindData(Object data) {
        if (data == null) {
            return;
        }
        // Any argument that is not an OrderInfo throws ClassCastException here.
        orderInfo = (OrderInfo) data;

        mTvName.setText(orderInfo.resName);
        mTvBrandName.setText(orderInfo.getGoodsBrand() + orderInfo.resName);
        mTvStatus.setText(orderInfo.resDes);
        mTvCount.setText("x " + orderInfo.getPurchaseQuantity());
        // The amount is cast to int before conversion, so any fractional part of the value is
        // dropped.
        mTvPrice.setText("¥" + AppUtils.turnFenToYuan((int) orderInfo.getAmount()));


        List<BaseElement> buttons = orderInfo.buttons;
        // Only the first button's name is shown; a null or empty list hides the label.
        if (buttons != null && buttons.size() > 0) {
            mTvOpration.setVisibility(VISIBLE);
            mTvOpration.setText(orderInfo.buttons.get(0).resName);
        } else {
            mTvOpration.setVisibility(GONE);
        }

        ImageUtils.loadImage(orderInfo.resPic, mIvGoodsImage, R.drawable.icon_placeholder, R.drawable.icon_placeholder_failure);

        mTvDate.setText(TimeUtils.parseTimestamp2Date(orderInfo.time));
    }

    @Override
    public BaseElement getElement() {
        return orderInfo;
    }


    @OnClick(R.id.tv_opration)
    public void clickOrderService() {
        // Needs bindData to have set orderInfo first; the false flag goes through to
        // ReFundActivity.start unchanged.
        ReFundActivity.start(getContext(), orderInfo.resId, false);
    }
}
