/*
 * Shows the after-sale state of one order: a goods summary, the refund status with an action
 * button, and up to two service rows. The order id comes in as an intent extra, and each onResume
 * asks ReFundPresenter to load the refund data. That data comes back through showRefundData and is
 * kept in data for later taps and for checkEmpty. The button either withdraws the current request
 * through the presenter or opens CommitRefundActivity. After a successful presenter action,
 * onActionSuccess broadcasts a refresh event and reloads.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.GoodOrderDetails;
import com.ralvedex.Main.data.model.ReFundData;
import com.ralvedex.Main.event.RefreshMyOrderViewEvent;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * 售后/退款：商品、退款状态和说明；可撤回的退款申请可以撤回，没有申请或申请被拒绝时可以申请退款。
 * 下方最多两个服务入口（如联系客服），点击按元素类型打开。
 */
public class ReFundActivity extends ToolbarActivity implements ReFundContract.View2 {

    /** 申请退款被拒绝 */
    private static final int STATUS_REJECTED = 11;

    TextView mOrderserviceTipName;
    ImageView mIvGoodsImage;
    TextView mTvBrandName;
    TextView mTvCount;
    TextView mTvPrice;
    RelativeLayout mRlyGoods;
    RelativeLayout mRlyGoodsAll;
    TextView mOrderserviceName;
    TextView mOrderserviceStatus;
    TextView mOrderserviceDes;
    Button mOrderserviceBtn;
    LinearLayout mLlyOrderservice;
    ImageView mOrderservice1Image;
    TextView mOrderservice1Name;
    TextView mOrderservice1Des;
    RelativeLayout mRlyOrderservice1;
    ImageView mOrderservice2Image;
    TextView mOrderservice2Name;
    TextView mOrderservice2Des;
    RelativeLayout mRlyOrderservice2;
    LinearLayout mLlyOrderserviceType;

    @Inject
    ReFundPresenter presenter;

    private String orderId;
    private ReFundData data;

    /**
     * With newTask set, NEW_TASK plus CLEAR_TASK makes this screen the only activity in a fresh
     * task, which also lets a non-activity context start it.
     */
    public static void start(@NonNull Context context, String orderId, boolean newTask) {
        Intent intent = new Intent(context, ReFundActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        setTitle(R.string.title_refund);
        // Injection must come before attachView, because presenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        // This is null when the extra is missing, and it is passed unchanged to every load and to
        // the refund form.
        orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
        // Both sections stay hidden until the first showRefundData call fills them.
        mLlyOrderservice.setVisibility(View.GONE);
        mLlyOrderserviceType.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 提交退款申请回来后也要刷新
        presenter.loadRefundData(orderId);
    }

    @Override
    protected boolean checkEmpty() {
        return data == null;
    }

    @Override
    public void showRefundData(ReFundData data) {
        // Stored before the null check, so a null response makes checkEmpty report the screen as
        // empty.
        this.data = data;
        if (data == null) {
            return;
        }
        GoodOrderDetails.GoodsInfoBean goods = data.goodsInfo;
        if (goods != null) {
            mRlyGoodsAll.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(goods.getImgUrl(), mIvGoodsImage);
            mTvBrandName.setText(goods.getName());
            // Quantity is shown as x followed by the count, for example x2. The price goes through
            // AppUtils.turnFenToYuan and gets the yuan sign in front.
            mTvCount.setText("x" + goods.getPurchaseQuantity());
            mTvPrice.setText("¥" + AppUtils.turnFenToYuan(goods.getPrice()));
        } else {
            mRlyGoodsAll.setVisibility(View.GONE);
        }
        ReFundData.RefundInfo refund = data.refundInfo;
        mLlyOrderservice.setVisibility(View.VISIBLE);
        // With no refund record the user may still apply, so the button offers the apply action.
        if (refund == null) {
            mOrderserviceName.setText(R.string.refund_none);
            mOrderserviceStatus.setText("");
            mOrderserviceDes.setText("");
            mOrderserviceBtn.setText(R.string.refund_apply);
            mOrderserviceBtn.setVisibility(View.VISIBLE);
        } else {
            mOrderserviceName.setText(R.string.refund_status);
            mOrderserviceStatus.setText(refund.statusDesc);
            mOrderserviceDes.setText(refund.auditDesc);
            if (refund.withdrawFlag) {
                mOrderserviceBtn.setText(R.string.refund_withdraw);
                mOrderserviceBtn.setVisibility(View.VISIBLE);
            } else if (refund.status != null && refund.status == STATUS_REJECTED) {
                mOrderserviceBtn.setText(R.string.refund_apply);
                mOrderserviceBtn.setVisibility(View.VISIBLE);
            } else {
                mOrderserviceBtn.setVisibility(View.GONE);
            }
        }
        // Rows are filled by position. A serviceInfo list with one entry shows the first row and
        // hides the second; an empty or null list hides both rows and their container.
        bindService(0, mRlyOrderservice1, mOrderservice1Image, mOrderservice1Name, mOrderservice1Des);
        bindService(1, mRlyOrderservice2, mOrderservice2Image, mOrderservice2Name, mOrderservice2Des);
        mLlyOrderserviceType.setVisibility(data.serviceInfo == null || data.serviceInfo.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void bindService(int index, RelativeLayout row, ImageView image, TextView name, TextView des) {
        // Reads data without a null check, which holds because showRefundData returns early on
        // null before calling this.
        if (data.serviceInfo == null || data.serviceInfo.size() <= index) {
            row.setVisibility(View.GONE);
            return;
        }
        BaseElement element = data.serviceInfo.get(index);
        row.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(element.resPic, image);
        name.setText(element.resName);
        des.setText(element.resDes);
        // element is a fresh local on each call, so each row's listener opens its own entry.
        row.setOnClickListener(v -> ElementClickHandler.getInstance().handleClick(this, element, null, null));
    }

    /**
     * 撤回退款申请，或者去申请退款
     */
    public void clickOrderserviceBtn() {
        // Chooses the same way the labels were set: withdraw only when the request allows it. No
        // data, no request or a rejected request all lead to the refund form.
        if (data != null && data.refundInfo != null && data.refundInfo.withdrawFlag) {
            presenter.cancelRefund(data.refundInfo.refundId);
        } else {
            startActivity(CommitRefundActivity.newIntent(this, orderId));
        }
    }

    @Override
    public void onActionSuccess() {
        // Posted on the default EventBus for any subscriber of RefreshMyOrderViewEvent. The refund
        // state is then reloaded so the button matches the new state.
        EventBus.getDefault().post(new RefreshMyOrderViewEvent("refund", "-1"));
        presenter.loadRefundData(orderId);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
