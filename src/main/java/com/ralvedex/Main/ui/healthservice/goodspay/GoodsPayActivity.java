/*
 * Shows the payment screen for an order received as a PayInfo intent extra and submits the payment
 * through the presenter. onCreate reads the extra and calls showPayInfo, which shows the
 * pay-method rows the order enables and preselects a method. Through bindPayInfo, bindCoupons and
 * selectCoupon it fills the amount, red-envelope and coupon fields, then refreshAmount recomputes
 * what is still due. These amounts, the coupon choice and the split values live in PayBaseActivity
 * fields and are read back when submit sends the request. After success, posted events refresh the
 * order view and close this screen.
 */
package com.ralvedex.Main.ui.healthservice.goodspay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Coupons;
import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.model.PayMethod;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.ClosePayActivityEvent;
import com.ralvedex.Main.event.RefreshMyOrderViewEvent;
import com.ralvedex.Main.ui.base.PayBaseActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UrlUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品支付页面
 */
public class GoodsPayActivity extends PayBaseActivity implements GoodsPayContract.View2,
        View.OnClickListener {
    @BindView(R.id.txt_redpocket)
    TextView mTxtRedpocket;
    @BindView(R.id.txt_coupon)
    TextView mTxtCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.btn_paysubmit)
    Button mBtnPaysubmit;
    @BindView(R.id.lly_weixin)
    LinearLayout mLlyWeixin;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.lly_unionpay)
    LinearLayout mLlyUnionpay;
    @BindView(R.id.cb_unionpay)
    CheckBox mCbUnionpay;
    @BindView(R.id.lly_alipay)
    LinearLayout mLlyAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.lly_pay)
    LinearLayout mLlyPay;
    @BindView(R.id.tv_user_protocol)
    TextView mTvUserProtocol;
    @BindView(R.id.lly_user_protocol)
    LinearLayout mLlyUserProtocol;
    @BindView(R.id.lly_coupon_all)
    LinearLayout mLlyCouponAll;
    @BindView(R.id.lly_redpocket)
    LinearLayout mLlyRedpocket;
    @BindView(R.id.lly_all)
    LinearLayout mLlyAll;
    @BindView(R.id.sv_info)
    ScrollView mSvInfo;
    @BindView(R.id.pay_all_view)
    View mPayAllView;
    @BindView(R.id.submitRL)
    RelativeLayout mSubmitRL;
    @BindView(R.id.lly_main)
    LinearLayout mLlyMain;

    @Inject
    GoodsPayPresenter presenter;
    /**
     * Chosen pay method. It stays empty until showPayInfo preselects one or the user taps a box,
     * and submit refuses to proceed while it is empty.
     */
    private String payType = "";
    /**
     * When false, pressing back shows a hint toast. It is set from the EXTRA_SOURCE extra and
     * forced to true by dismissLoading.
     */
    private boolean fromSource = false;

    /**
     * Packs the PayInfo and source flag that onCreate reads back. With inNewTask, any existing
     * task is cleared and this screen starts in a new one.
     */
    public static Intent getStartIntent(@NonNull Context context, PayInfo payInfo,
            boolean fromSource, boolean inNewTask) {
        Intent intent = new Intent(context, GoodsPayActivity.class);
        intent.putExtra("extra_payinfo", payInfo);
        intent.putExtra("EXTRA_SOURCE", fromSource);
        if (inNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    private void bindPayInfo(final PayInfo info) {
        if (info == null) {
            return;
        }
        mTvAmount.setText("¥" + AppUtils.turnFenToYuan(info.getAmount()));
        // Both totals start at the order amount, and firstPartCount takes the red-envelope amount
        // or 0. The coupon step then sets secondPartCount before refreshAmount runs.
        totalCount = info.getAmount();
        pendingCount = info.getAmount();
        if (info.getRedEnvelopeAmount() > 0) {
            mTxtRedpocket.setText(String.format("¥%s",
                    AppUtils.turnFenToYuan(info.getRedEnvelopeAmount())));
            firstPartCount = info.getRedEnvelopeAmount();
        } else {
            mTxtRedpocket.setText("暂无");
            firstPartCount = 0;
        }
        bindCoupons(info);
        refreshAmount();
    }

    private void bindCoupons(PayInfo payInfo) {
        // Both lists are cleared so a rebind does not append a second copy. Afterwards index i in
        // items, selectedIds, selectedNames and coupons refers to the same coupon, and
        // selectedNames holds the coupon ids that selectCoupon copies into splitNote.
        selectedIds.clear();
        selectedNames.clear();
        final List<Coupons> coupons = payInfo.getCouponsList();
        if (coupons != null && coupons.size() > 0) {
            final String[] items = new String[coupons.size()];
            for (int i = 0; i < coupons.size(); i++) {
                String couponsDes = AppUtils.getCouponsDes(coupons.get(i));
                selectedIds.add(couponsDes);
                selectedNames.add(coupons.get(i).getId());
                items[i] = couponsDes;
            }
            // The first coupon is applied by default, and the row's click then opens the chooser
            // over the same coupons and descriptions.
            selectCoupon(coupons, items, 0);
            mLlCoupon.setOnClickListener(v -> showCouponDialog(coupons, items));
        } else {
            mTxtCoupon.setText("暂无代金券");
            // Without coupons, splitNote becomes "-1" and secondPartCount 0, and the coupon row
            // stops responding to clicks.
            splitNote = String.valueOf(-1);
            secondPartCount = 0;
            mLlCoupon.setOnClickListener(null);
        }
    }

    /**
     * 刷新显示的金额
     */
    private void refreshAmount() {
        // remainingCount is read after computeSplit. A negative value is clamped to 0, and the
        // pay-method block is hidden because nothing is left to pay.
        computeSplit();
        if (remainingCount <= 0) {
            remainingCount = 0;
            mLlyPay.setVisibility(View.GONE);
        } else {
            mLlyPay.setVisibility(View.VISIBLE);
        }
        payInfo.setAmount(remainingCount);
        // Example: pendingCount 5000 with remainingCount 3000 gives a label with a discount of
        // 2000 and a payable amount of 3000, each passed through turnFenToYuan. With no reduction,
        // only the payable amount is shown.
        if ((pendingCount - remainingCount) > 0) {
            mBtnPaysubmit.setText(String.format("已优惠%s%s,实付：%s%s", "¥",
                    AppUtils.turnFenToYuan(pendingCount - remainingCount), "¥",
                    AppUtils.turnFenToYuan(remainingCount)));
        } else {
            mBtnPaysubmit.setText(String.format("立即支付：%s%s", "¥",
                    AppUtils.turnFenToYuan(remainingCount)));
        }
    }

    /**
     * Keeps the three checkboxes exclusive: the tapped one is checked and the other two are
     * cleared. Any other id changes nothing.
     */
    private void checkPayTypeBox(int id) {
        if (id == R.id.cb_alipay) {
            mCbAlipay.setChecked(true);
            mCbWeixin.setChecked(false);
            mCbUnionpay.setChecked(false);
        } else if (id == R.id.cb_unionpay) {
            mCbUnionpay.setChecked(true);
            mCbWeixin.setChecked(false);
            mCbAlipay.setChecked(false);
        } else if (id == R.id.cb_weixin) {
            mCbWeixin.setChecked(true);
            mCbAlipay.setChecked(false);
            mCbUnionpay.setChecked(false);
        }
    }

    @Override
    public void dismissLoading() {
        // From here on, the back-press hint toast is suppressed.
        fromSource = true;
    }

    @Override
    public void onPaySuccess() {
        // Posts the refresh event with the order's status and list position, then
        // ClosePayActivityEvent, which onEvent below turns into finish() on the main thread.
        EventBus.getDefault().post(
                new RefreshMyOrderViewEvent(payInfo.getOrderStatus(), payInfo.getPosition()));
        EventBus.getDefault().post(new ClosePayActivityEvent());
    }

    @Override
    public void onPayConfirmed() {
        onPaySuccess();
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        super.onBackPressed();
        // The hint toast follows super.onBackPressed, so it appears as the screen closes, and only
        // when fromSource is false.
        if (!this.fromSource) {
            ToastUtils.show(this, getString(R.string.hint_order_back));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_user_protocol:// 用户协议
                // Opens the user agreement page in WebMiPushActivity, with URL parameters built by
                // Params from the user id and the secret key.
                Params params =
                        Params.getParamsBuilder().userId(ParamsFactory.getUserId()).build();
                startActivity(WebMiPushActivity.getStartIntent(this, false, "服务协议",
                        UrlUtils.getUrl("/agreement/user-doctor-agreement.htm",
                                params.getSignParamMap(ParamsFactory.getSecretKey()))));
                break;
            case R.id.cb_alipay:
                checkPayTypeBox(v.getId());
                payType = "alipay";
                break;
            case R.id.cb_weixin:
                checkPayTypeBox(v.getId());
                payType = "weixin";
                break;
            case R.id.cb_unionpay:
                checkPayTypeBox(v.getId());
                payType = "unionpay";
                break;
            case R.id.btn_paysubmit:
                // Submit checks run in order. With no method chosen, a toast is shown. A weixin
                // request stops when isWeixinAvailable returns false. Only then is payInProgress
                // set and the request sent with remainingCount as text, the order id from
                // extraFirst, the coupon id or "-1" from splitNote, and splitFlag.
                if ("".equals(payType)) {
                    ToastUtils.show(this, "请选择支付方式！");
                    return;
                }
                if ("weixin".equals(payType) && !isWeixinAvailable()) {
                    return;
                }
                payInProgress = true;
                UmengUtil.onEvent(GoodsPayActivity.this, "payorder_pay", payType);
                presenter.submitPay(payType, String.valueOf(remainingCount), extraFirst,
                        splitNote, splitFlag);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_to_pay);
        context = this;
        // Each new screen starts with payInProgress false; the submit button sets it to true.
        payInProgress = false;
        getActivityComponent().inject(this); // 依赖注入

        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        // Registration here is paired with unregister in onDestroy, and lets onEvent receive
        // ClosePayActivityEvent.
        EventBus.getDefault().register(this);

        // 初始化界面
        mLlyMain.setVisibility(View.GONE);
        mTvUserProtocol.setPaintFlags(mTvUserProtocol.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);// 设置字体下划线
        mTvUserProtocol.getPaint().setColor(getResources().getColor(R.color.secondary_green));
        mTvUserProtocol.getPaint().setAntiAlias(true);// 抗锯齿

        mCbAlipay.setOnClickListener(this);
        mCbWeixin.setOnClickListener(this);
        mCbUnionpay.setOnClickListener(this);
        mLlyUserProtocol.setOnClickListener(this);

        // 先显示页面的基本信息，如支付信息、支付方式
        PayInfo info = getIntent().getParcelableExtra("extra_payinfo");
        payInfo = info;
        // Defaults to true when the extra is missing, so such a launch shows no back-press toast.
        fromSource = getIntent().getBooleanExtra("EXTRA_SOURCE", true);
        setFirstTimeLoading(false);
        // The screen is bound straight from the extra. The submit listener is attached inside
        // showPayInfo, so submit does nothing until this call.
        showPayInfo(info);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClosePayActivityEvent event){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    @Override
    public void showLoadingIndicator(boolean showIndicator) {
        showLoadingIndicator(showIndicator, getResources().getString(R.string.tips_submiting));
    }

    @Override
    public void showPayInfo(PayInfo info) {
        // 显示界面
        mLlyMain.setVisibility(View.VISIBLE);

        payInfo = info;
        // extraFirst keeps the order id for submitPay. The submit listener is set here rather than
        // in onCreate.
        extraFirst = info.getOrderId();
        mBtnPaysubmit.setOnClickListener(this);

        bindPayInfo(info);

        // Only rows named in the order's method list change visibility. The loop's local payType
        // shadows the field, so the loop leaves the chosen method alone. An unknown type yields a
        // null layout, which setLayoutVisible ignores.
        List<PayMethod> listItems = info.getPaymethods();
        boolean isVisible;
        String orderPaymethods = info.getOrderPaymethods();
        for (PayMethod item : listItems) {
            isVisible = item.isEnabled();
            String payType = item.getPayType();
            LinearLayout linearLayout = null;
            switch (payType) {
                case "weixin":
                    linearLayout = mLlyWeixin;
                    break;
                case "alipay":
                    linearLayout = mLlyAlipay;
                    break;
                case "unionpay":
                    linearLayout = mLlyUnionpay;
                    break;
            }
            setLayoutVisible(linearLayout, isVisible);
        }
        // 订单的支付方式为空
        if (StringUtils.isEmpty(orderPaymethods)) {
            // With no order method, the first visible row in the order unionpay, alipay, weixin is
            // preselected. If none is visible, payType keeps its previous value.
            if (mLlyUnionpay.getVisibility() == View.VISIBLE) {
                payType = "unionpay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(true);
            } else if (mLlyAlipay.getVisibility() == View.VISIBLE) {
                payType = "alipay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(true);
                mCbUnionpay.setChecked(false);
            } else if (mLlyWeixin.getVisibility() == View.VISIBLE) {
                payType = "weixin";
                mCbWeixin.setChecked(true);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(false);
            }
        } else {
            // With an order method, it is preselected only if its row is visible. Example:
            // "alipay" with the alipay row hidden leaves payType empty, so submit asks the user to
            // choose.
            if (mLlyUnionpay.getVisibility() == View.VISIBLE && orderPaymethods.equals("unionpay")) {
                payType = "unionpay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(true);
            } else if (mLlyAlipay.getVisibility() == View.VISIBLE && orderPaymethods.equals(
                    "alipay")) {
                payType = "alipay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(true);
                mCbUnionpay.setChecked(false);
            } else if (mLlyWeixin.getVisibility() == View.VISIBLE && orderPaymethods.equals(
                    "weixin")) {
                payType = "weixin";
                mCbWeixin.setChecked(true);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(false);
            } else {
                payType = "";
            }
        }
    }

    @Override
    public void showPayVerification(PayVerificationInfo verify) {
        // The callback given to the auto-close dialog calls startPay with the "goodspay" tag and
        // whatever payType holds when the callback runs.
        DialogUtils.showAutoCloseDialog(this, 0, R.string.msg_submit_success,
                dialog -> startPay(payType, "goodspay", verify));
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 显示支付方式
     *
     * @param ll 支付方式布局
     * @param isVisible true：显示，false：不显示
     */
    private void setLayoutVisible(LinearLayout ll, boolean isVisible) {
        // Null stands for a pay type with no matching row, and is ignored.
        if (ll == null) {
            return;
        }
        if (isVisible) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }
    }

    /**
     * 显示单选对话框
     */
    public void showCouponDialog(final List<Coupons> coupons, String[] items) {
        // retryCount is the index last applied by selectCoupon. Choosing an item applies that
        // coupon, recomputes the amount and dismisses the dialog.
        DialogUtils.showSingleChoiceDialog(this, "选择要使用的代金券", items, retryCount, (dialog, which) -> {
            selectCoupon(coupons, items, which);
            refreshAmount();
            dialog.dismiss();
        });
    }

    /**
     * 选取优惠券
     *
     * @param coupons 代金券列表
     * @param items 代金券描述数组
     * @param index 选取的代金券
     */
    private void selectCoupon(List<Coupons> coupons, CharSequence[] items, int index) {
        // retryCount serves as the selected coupon index, and index must lie within the lists
        // bindCoupons built in step. Example: index 1 shows items[1], sets splitNote to the second
        // coupon's id and sets secondPartCount to that coupon's deducted amount.
        retryCount = index;
        mTxtCoupon.setText(items[retryCount]);
        splitNote = selectedNames.get(retryCount);
        secondPartCount = coupons.get(retryCount).getDeductedAmount();
    }
}
