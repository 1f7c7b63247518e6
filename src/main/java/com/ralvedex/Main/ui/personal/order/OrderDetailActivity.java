/*
 * Order detail screen: onCreate reads the order id and list position from the intent, attaches the
 * presenter and requests the order, and showOrderDetail fills the labels and shows the pay and
 * cancel buttons only for unpaid orders. Pay opens one of three payment screens chosen by what the
 * order contains. Cancel goes through the presenter, and its success broadcasts a
 * RefreshMyOrderViewEvent and closes the screen. A RefreshViewEvent reloads the order; onDestroy
 * unregisters from the bus and detaches the presenter.
 */
package com.ralvedex.Main.ui.personal.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.event.RefreshMyOrderViewEvent;
import com.ralvedex.Main.event.RefreshViewEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.PayActivity;
import com.ralvedex.Main.ui.personal.vip.VipPayActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoicePayActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * 订单详情（医生服务、会员、专家语音订单）：状态、服务、金额、支付方式；
 * 未支付的订单可继续支付（按订单类型进入对应的支付页面）或取消。
 */
public class OrderDetailActivity extends ToolbarActivity implements OrderDetailContract.View {

    /**
     * Compared with the order's status string to decide whether the pay and cancel buttons are
     * shown.
     */
    private static final String STATUS_NOT_PAID = "notPaid";

    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_servicetime)
    TextView mTvServicetime;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_pay_method)
    TextView mTvPayMethod;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    @Inject
    OrderDetailPresenter presenter;

    private String orderId;
    /**
     * List position as a string, copied onto payInfo and sent back in the cancel event.
     */
    private String position;
    /**
     * Null until the first detail arrives; checkEmpty and pay both test it.
     */
    private PayInfo payInfo;

    public static Intent createIntent(@NonNull Context context, String orderId, String position, String orderStatus, boolean newTask) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        intent.putExtra("EXTRA_POSITION", position);
        intent.putExtra("EXTRA_ORDER_STATUS", orderStatus);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        setTitle(R.string.title_order_detail);
        getActivityComponent().inject(this);
        // The view is attached and the views are bound before the request below, so a returning
        // result has a view and labels to fill.
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
        position = getIntent().getStringExtra("EXTRA_POSITION");
        presenter.loadOrderDetail(orderId);
    }

    @Override
    protected boolean checkEmpty() {
        return payInfo == null;
    }

    @Override
    public void showOrderDetail(PayInfo info) {
        payInfo = info;
        // Copying the position onto payInfo lets the payment screens opened from pay() receive it
        // along with the order.
        payInfo.setPosition(position);
        mTvOrderNo.setText(info.getOrderId());
        mTvStatus.setText(info.getOrderStatusDes());
        mTvType.setText(StringUtils.isEmpty(info.getServicePackType()) ? info.getServiceDes() : info.getServicePackType());
        mTvDoctorName.setText(info.getDoctor() != null ? info.getDoctor().getName() : "");
        // Shows start 至 end only when a start date is present; otherwise the label is blank.
        mTvServicetime.setText(StringUtils.isEmpty(info.getServiceStartDate()) ? ""
                : info.getServiceStartDate() + "至" + info.getServiceEndDate());
        mTvAmount.setText("¥" + AppUtils.turnFenToYuan(info.getAmount()));
        mTvPayMethod.setText(info.getOrderPaymethodsDes());
        // A creation time of 0 or less leaves the label blank.
        mTvOrderTime.setText(info.getOrderCreateDate() > 0 ? TimeUtils.parseTimestamp2DateHMS(info.getOrderCreateDate()) : "");
        boolean notPaid = STATUS_NOT_PAID.equals(info.getOrderStatus());
        mBtnPay.setVisibility(notPaid ? View.VISIBLE : View.GONE);
        mBtnCancel.setVisibility(notPaid ? View.VISIBLE : View.GONE);
    }

    /**
     * 继续支付：会员订单、专家语音订单、医生服务订单各有自己的支付页面
     */
    @OnClick(R.id.btn_pay)
    public void pay() {
        // Ignored until the detail has loaded.
        if (payInfo == null) {
            return;
        }
        // The order of the checks decides the screen: an order with VIP info goes to the VIP
        // payment screen even if it also lists voice or video items, a non-empty voice/video list
        // goes to the specialist voice screen, and anything else uses PayActivity.
        if (payInfo.getVipInfo() != null) {
            startActivity(VipPayActivity.getStartIntent(this, payInfo, false));
        } else if (!CollectionUtils.isEmpty(payInfo.getPayVoiceVideoList())) {
            SpecialistVoicePayActivity.launchWithPayInfo(this, payInfo);
        } else {
            startActivity(PayActivity.createIntent(this, payInfo, false));
        }
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        // The screen stays open until showCancelSuccess runs.
        presenter.cancelOrder(orderId);
    }

    @Override
    public void showCancelSuccess() {
        showMessage(R.string.order_cancel_success);
        // MyOrderActivity reloads its first page when it receives this event.
        EventBus.getDefault().post(new RefreshMyOrderViewEvent("cancel", position));
        finish();
    }

    /**
     * 支付成功后重新加载订单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshViewEvent event) {
        // Reloads by the intent's id so the status and buttons reflect the payment.
        presenter.loadOrderDetail(orderId);
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate, and runs before super.onDestroy.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }
}
