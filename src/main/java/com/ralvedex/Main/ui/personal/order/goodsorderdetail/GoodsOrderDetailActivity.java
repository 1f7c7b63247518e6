/*
 * Shows one goods order. onCreate reads the order id from the intent and asks the presenter to
 * load it; the presenter's callback then calls showOrderDetails, which fills every field, wires
 * the click handlers and only then reveals the content block. For orders whose status is
 * "notPaid", the cancel and continue buttons are shown. Cancelling goes back through the presenter
 * to showCancelSuccess, which posts a refresh event and closes the screen. Continuing opens the
 * payment screen with a PayInfo built from the details. The screen stays registered with EventBus
 * for its whole life and closes itself when a ClosePayActivityEvent arrives.
 */
package com.ralvedex.Main.ui.personal.order.goodsorderdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.GoodOrderDetails;
import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.ClosePayActivityEvent;
import com.ralvedex.Main.event.RefreshMyOrderViewEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.healthservice.goodspay.GoodsPayActivity;
import com.ralvedex.Main.ui.personal.order.logistics.LogisticsInfoActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UrlUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物品订单详情
 */

public class GoodsOrderDetailActivity extends ToolbarActivity implements GoodsOrderDetailContract.View2 {

    /**
     * Set by getActivityComponent().inject in onCreate and null before that call, so nothing may
     * use it earlier.
     */
    @Inject
    GoodsOrderDetailPresenter presenter;

    @BindView(R.id.iv_goods_image)
    ImageView mIvGoodsImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_concessional_rate)
    TextView mTvConcessionalRate;
    @BindView(R.id.rly_goods)
    RelativeLayout mRlyGoods;
    @BindView(R.id.linetop1)
    View mLinetop1;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_query)
    TextView mTvQuery;
    @BindView(R.id.rly_status)
    RelativeLayout mRlyStatus;
    @BindView(R.id.linetop2)
    View mLinetop2;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_person_name)
    TextView mTvPersonName;
    @BindView(R.id.tv_person_phone)
    TextView mTvPersonPhone;
    @BindView(R.id.rly_user_info)
    RelativeLayout mRlyUserInfo;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rly_user)
    RelativeLayout mRlyUser;
    @BindView(R.id.linetop3)
    View mLinetop3;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.rly_orderinfo)
    RelativeLayout mRlyOrderinfo;
    @BindView(R.id.linetop4)
    View mLinetop4;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.rly_amount)
    RelativeLayout mRlyAmount;
    @BindView(R.id.tv_carriage)
    TextView mTvCarriage;
    @BindView(R.id.rly_carriage)
    RelativeLayout mRlyCarriage;
    @BindView(R.id.linetop5)
    View mLinetop5;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_actal_amount)
    TextView mTvActalAmount;
    @BindView(R.id.lly_amount)
    LinearLayout mLlyAmount;
    @BindView(R.id.rly_order_amount)
    RelativeLayout mRlyOrderAmount;
    @BindView(R.id.linetop6)
    View mLinetop6;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_continue)
    TextView mTvContinue;
    @BindView(R.id.lly_content)
    RelativeLayout mLlyContent;//订单内容

    @BindView(R.id.tv_save)
    TextView mTvSave;//优惠券
    @BindView(R.id.rly_save)
    RelativeLayout mRlySave;

    /**
     * Order id from the "extra_orderId" intent extra; it is used to load the details, to cancel
     * the order and to fill the PayInfo.
     */
    private String orderId;
    private String refreshOrderId;

    /**
     * Taken from the "extra_position" extra and only handed back in the refresh event after a
     * successful cancel.
     */
    private String position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_order_detail);

        // 注入Dagger
        getActivityComponent().inject(this);

        // Attach only after injection has set presenter, and before loadOrderDetail, because the
        // callbacks reach this screen through presenter.getView().
        presenter.attachView(this);

        // Binding must happen before any view field is touched below; the returned Unbinder is
        // handed to the base class through setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        EventBus.getDefault().register(this);
        // These extra keys must match the ones written by newIntent.
        orderId = getIntent().getStringExtra("extra_orderId");
        position = getIntent().getStringExtra("extra_position");

        // The content block stays hidden until showOrderDetails fills it in and makes it visible.
        mLlyContent.setVisibility(View.GONE);
        // The request starts last, once the view is attached and bound, so the success callback
        // finds bound views to fill.
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClosePayActivityEvent event) {
        // 收到关闭支付界面事件时关闭本界面
        finish();
    }

    @Override
    public void showLoadingIndicator(boolean trueOrFalse) {
        // Narrows the base overload to always use the submitting tip string as the loading
        // message.
        showLoadingIndicator(trueOrFalse, getResources().getString(R.string.tips_submiting));
    }

    /**
     * 物品订单详情界面
     *
     * @param context 上下文
     * @return Intent
     */
    public static Intent newIntent(@NonNull Context context, String orderId, String position, boolean isNewTask) {

        // Builds the intent that onCreate reads back; orderId and position travel as string
        // extras.
        Intent intent = new Intent(context, GoodsOrderDetailActivity.class);

        intent.putExtra("extra_orderId", orderId);
        intent.putExtra("extra_position", position);
        if (isNewTask) {
            // With both flags, the existing task is cleared and this screen starts as the root of
            // a new task, which also lets a non-activity context start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attach and register calls in onCreate, so the presenter and EventBus drop
        // this screen before the base class tears it down.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    @Override
    public void showOrderDetails(final GoodOrderDetails details) {

        //商品图片
        ImageUtils.loadImage(details.getGoodsInfo().getImgUrl(), mIvGoodsImage, R.drawable.icon_placeholder,
                R.drawable.icon_placeholder_failure);
        // Each chained getter here assumes getGoodsInfo, getShippingAddressInfo and getOrderInfo
        // return objects; a null section throws a NullPointerException.
        mTvName.setText(details.getGoodsInfo().getName());
        mTvCount.setText("x " + details.getGoodsInfo().getPurchaseQuantity());
        // Amounts go through AppUtils.turnFenToYuan before the yuan sign is prefixed; the total,
        // shipping cost and actual amount below use the same conversion.
        mTvConcessionalRate.setText("¥" + AppUtils.turnFenToYuan(details.getGoodsInfo().getPrice()));
        mTvStatus.setText(details.getOrderStatusDes());
        mTvPersonName.setText(details.getShippingAddressInfo().getShippingName());
        mTvPersonPhone.setText(details.getShippingAddressInfo().getShippingPhone());
        String address = details.getShippingAddressInfo().getShippingAddress();
        mTvAddress.setText(address);
        mTvOrderNo.setText("订单编号：" + details.getOrderInfo().getOrderId());
        mTvOrderTime.setText("下单时间：" + TimeUtils.turnTimestamp2Date(details.getOrderInfo().getOrderCreateDate()));
        mTvAmount.setText("¥" + AppUtils.turnFenToYuan(details.getTotalPrice()));
        mTvCarriage.setText("¥" + AppUtils.turnFenToYuan(details.getShippingCosts()));
        // The combined case is tested first. For example, redEnvelopeAmount 300 with couponsFlag
        // true shows the red-envelope-and-voucher text. A value of 0 with true falls through to
        // the voucher-only text, and 0 with false shows "暂无".
        if (details.redEnvelopeAmount > 0 && details.couponsFlag) {
            mTvSave.setText("该订单可使用红包代金券");
        } else if (details.redEnvelopeAmount > 0) {
            mTvSave.setText("该订单可使用红包");
        } else if (details.couponsFlag) {
            mTvSave.setText("该订单可使用代金券");
        } else {
            mTvSave.setText("暂无");
        }
        mTvActalAmount.setText("¥" + AppUtils.turnFenToYuan(details.getTotalMoney()));
        // The handlers are set again on each call and capture this details object, so they act on
        // the most recently shown order.
        mRlyGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods detail page URL carries the goods id and the user id, and is signed
                // with the key from ParamsFactory.
                String url = UrlUtils.getUrl("/goods/detail/jsp.xhtml", Params.getParamsBuilder().
                        resId(details.getGoodsInfo().getId())
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
                //启动商品详情界面
                startActivity(WebMiPushActivity.getStartIntent(GoodsOrderDetailActivity.this, false,
                        "商品详情", url));
            }
        });
        mTvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the logistics screen for the order id inside the loaded details; this
                // button is not limited by order status.
                startActivity(LogisticsInfoActivity.start(GoodsOrderDetailActivity.this, details.getOrderInfo().getOrderId(), false));
            }
        });
        // Only the exact status string "notPaid" shows the two action buttons; any other status,
        // including null, hides them.
        if ("notPaid".equals(details.getOrderStatus())) {
            mTvContinue.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.VISIBLE);
        } else {
            mTvContinue.setVisibility(View.GONE);
            mTvCancel.setVisibility(View.GONE);
        }

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is checked again at click time, even though the button is hidden for
                // other statuses.
                if ("notPaid".equals(details.getOrderStatus())) {//未付款的订单可取消
                    DialogUtils.showGeneralDialog(GoodsOrderDetailActivity.this, R.drawable.ic_universa, getString(R.string.confirm_cancel_order),
                            getString(R.string.yes_cancel_order), view1 -> {
                                // Cancels using the id from the intent, not the id inside details;
                                // success arrives in showCancelSuccess through
                                // CancelOrderCallback.
                                presenter.cancelOrder(orderId);
                            }, getString(R.string.no_cancel_order), new View.OnClickListener() {
                                // The decline handler does nothing in this code.
                                @Override
                                public void onClick(View v) {

                                }
                            }, null, null);
                } else {
                    ToastUtils.show(GoodsOrderDetailActivity.this, "此订单不能取消！");
                }
            }
        });

        mTvContinue.setOnClickListener(v -> {
            //启动支付界面
            if ("notPaid".equals(details.getOrderStatus())) {//未付款的才可以去支付
                // The PayInfo takes the intent's order id, plus the real amount, payment methods,
                // status, coupons list and red envelope amount and count from the details.
                PayInfo payInfo = new PayInfo();
                payInfo.setOrderId(orderId);
                payInfo.setAmount(details.getRealAmount());//实际支付金额
                payInfo.setPaymethods(details.getPayMethods());//订单支持的支付方式
                payInfo.setOrderStatus(details.getOrderStatus());//订单状态

                payInfo.setCouponsList(details.couponsList);
                payInfo.setRedEnvelopeAmount(details.redEnvelopeAmount);//可用红包金额
                payInfo.setRedEnvelopeCount(details.redEnvelopeCount);//可用红包数量
                this.startActivity(GoodsPayActivity.getStartIntent(this, payInfo, true, false));
            } else {
                ToastUtils.show(GoodsOrderDetailActivity.this, "此订单不能继续支付！");
            }

        });
        // The content is revealed only after every field and handler is set, so the user never
        // sees the empty layout.
        mLlyContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCancelSuccess(Object object) {
        ToastUtils.show(this, "取消订单成功！");
        // Tells listeners to refresh the order list entry, passing back the position from the
        // intent, then closes this screen.
        EventBus.getDefault().post(new RefreshMyOrderViewEvent(refreshOrderId, position));
        finish();
    }
}
