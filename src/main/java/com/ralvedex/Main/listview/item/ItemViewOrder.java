/*
 * Shows an order row with price, description, status text and date, and keeps the bound OrderInfo
 * as the element that other code gets from getElement.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.OrderInfo;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.TimeUtils;

public class ItemViewOrder extends BaseItemView {

    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_check_detail)
    TextView mTvCheckDetail;

    /**
     * Set only by bindData; it stays null until a non-null item is bound.
     */
    protected OrderInfo orderInfo;

    public ItemViewOrder(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_order, this);
        ButterKnife.bind(this);
    }

    /**
     * bindData never sets the inherited element, so this override is what makes the order
     * reachable through getElement.
     */
    @Override
    public BaseElement getElement(){
        return orderInfo;
    }

    @Override
    public void bindData(Object data) {
        // Null data keeps the previous order and texts.
        if(data == null){
            return;
        }
        orderInfo = (OrderInfo) data;
        // getAmount is narrowed to int before turnFenToYuan, and the result is prefixed with the
        // yuan sign.
        mTvPrice.setText("¥" + AppUtils.turnFenToYuan((int) orderInfo.getAmount()));
        mTvDesc.setText(orderInfo.resName);
        mTvState.setText(orderInfo.resDes);
        mTvDate.setText(TimeUtils.parseTimestamp2Date(orderInfo.time));
    }
}
