/*
 * Runs the checkout screen for one paid knowledge item. It shows the item's title, image, service
 * time, type and price, lets the user pick one payment channel and optionally a coupon, and
 * submits through the injected presenter. Pay data either arrives as a PayInfo in the launching
 * Intent and is shown at once by showPayInfo, or is requested through presenter.fetchPayStatus.
 * Amounts are integer fen throughout, while coupon values are yuan strings scaled by 100. Success
 * posts refresh events and then a close event that this activity itself receives in order to
 * finish.
 */
package com.ralvedex.Main.ui.knowledgebase.knowledgecharge;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.model.PayMethod;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.ClosePayActivityEvent;
import com.ralvedex.Main.event.RefreshMyOrderViewEvent;
import com.ralvedex.Main.event.RefreshViewEvent;
import com.ralvedex.Main.ui.base.PayBaseActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view; it also handles clicks on the channel checkboxes, the submit
 * button, the coupon row and the protocol link.
 */
public class KnowledgePayActivity extends PayBaseActivity implements KnowledgePayContract.View, View.OnClickListener {

    @BindView(R.id.lly_countdown)
    LinearLayout mLlyCountdown;
    @BindView(R.id.tv_hour1)
    TextView mTvHour1;
    @BindView(R.id.tv_hour2)
    TextView mTvHour2;
    @BindView(R.id.tv_minute1)
    TextView mTvMinute1;
    @BindView(R.id.tv_minute2)
    TextView mTvMinute2;
    @BindView(R.id.rly_vip)
    RelativeLayout mRlyVip;
    @BindView(R.id.lly_all)
    LinearLayout mLlyAll;
    @BindView(R.id.lly_main)
    LinearLayout mLlyMain;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.rly_doctor)
    RelativeLayout mRlyDoctor;
    @BindView(R.id.sv_info)
    ScrollView mSvInfo;
    @BindView(R.id.fd_request)
    LinearLayout mFdRequest;

    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.iv_doctor)
    CircleImageView mIvDoctor;
    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.rly_doctor_info)
    RelativeLayout mRlyDoctorInfo;
    @BindView(R.id.service_info)
    LinearLayout mServiceInfo;
    @BindView(R.id.tv_servicetime)
    TextView mTvServicetime;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.lly_pay)
    LinearLayout mLlyPay;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.cb_unionpay)
    CheckBox mCbUnionpay;
    @BindView(R.id.lly_weixin)
    LinearLayout mLlyWeixin;
    @BindView(R.id.lly_alipay)
    LinearLayout mLlyAlipay;
    @BindView(R.id.lly_unionpay)
    LinearLayout mLlyUnionpay;
    @BindView(R.id.pay_all_view)
    View mPayAllView;
    @BindView(R.id.lly_coupon_all)
    LinearLayout mLlyCouponAll;
    @BindView(R.id.txt_coupon)
    TextView mTxtCoupon;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.submitRL)
    RelativeLayout mSubmitRL;
    @BindView(R.id.btn_paysubmit)
    Button mBtnPaysubmit;
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    @BindView(R.id.iv_vip)
    ImageView mIvVip;
    /**
     * Filled by getActivityComponent().inject in onCreate, which must run before attachView.
     */
    @Inject
    KnowledgePayPresenter presenter;
    @BindView(R.id.lly_user_protocol)
    LinearLayout mLlyUserProtocol;
    @BindView(R.id.tv_user_protocol)
    TextView mTvUserProtocol;
    private Handler handler = new Handler();
    /**
     * Built lazily on the first coupon-row click and reused afterwards, so createCouponPopup runs
     * at most once while this field is non-null.
     */
    private PopupWindow couponPopup;
    private String selectedCouponId;
    /**
     * Parallel to couponIds: entry i of each describes the same row, and the prices are whole-yuan
     * strings except for the final "暂不使用" entry.
     */
    private List<String> couponPrices = new ArrayList<>();
    private List<String> couponIds = new ArrayList<>();
    /**
     * 优惠券id对应的复选框
     */
    private Map<String, CheckBox> couponBoxes = new HashMap<>();
    private String objId;//ID
    private String extraType;//订单类型
    /**
     * Read by the submit branch of onClick; an empty value makes submit stop with a toast asking
     * the user to choose a method.
     */
    private String payType = "";//支付方式：weixin、alipay、unionpay，未选择时为空
    /**
     * Amount actually charged, in fen, as a decimal string written only by updatePayAmount.
     */
    private String payAmount;
    private long startTime;
    /**
     * Undiscounted price in fen, taken from the first price entry in showPayInfo; coupon maths
     * subtracts from it.
     */
    private int totalPrice;
    private int lockValue=0;
    /**
     * Selects the submit path: true uses verifyPay with the existing order id, false uses
     * submitPay with objId and extraType.
     */
    private boolean hasOrder=false;// 是否已通过Intent传入订单信息

    /**
     * 创建优惠券弹窗
     */

    private PopupWindow createCouponPopup() {
        // Appended after any coupons, so within this method it is the last row and its id "-1"
        // marks the no-coupon choice.
        couponPrices.add("暂不使用");
        couponIds.add("-1");
        View contentView = getLayoutInflater().inflate(R.layout.popwindow_coupon, null, false);
        LinearLayout content = (LinearLayout) contentView.findViewById(R.id.content);
        int couponPriceSize = couponPrices.size();
        for (int i = 0; i < couponPriceSize; i++) {
            View view = getLayoutInflater().inflate(R.layout.item_pop_coupon, null, false);
            TextView tvPrice = (TextView) view.findViewById(R.id.item_price);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_select);
            View lineView = view.findViewById(R.id.line_view);
            // Only the last row skips the ¥ and 元 decoration, and only its separator line is
            // hidden below.
            if (i == couponPriceSize - 1) {//“暂不使用”不加¥和元
                tvPrice.setText(couponPrices.get(i));
            } else {
                tvPrice.setText("¥" + couponPrices.get(i) + "元");
            }
            String id = couponIds.get(i);
            if (i == couponPriceSize - 1) {
                lineView.setVisibility(View.INVISIBLE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
            // The coupon id travels on the checkbox tag so the shared click handler can tell rows
            // apart.
            checkBox.setTag(id);
            final int position = i;
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts like a radio group: only the tapped box ends up checked, and its id
                    // becomes selectedCouponId. Ids act as map keys, so each row needs a distinct
                    // id.
                    Set<String> keys = couponBoxes.keySet();
                    for (String id : keys) {
                        if (v.getTag().equals(id)) {
                            couponBoxes.get(id).setChecked(true);
                            selectedCouponId = v.getTag().toString();

                        } else {
                            couponBoxes.get(id).setChecked(false);
                        }
                    }
                    // The no-coupon row restores the full price; any other row is parsed as an
                    // integer, so a non-numeric price would throw here.
                    if ("暂不使用".equals(couponPrices.get(position))) {
                        mTxtCoupon.setText(couponPrices.get(position).toString());
                        updatePayAmount(totalPrice);
                    } else {
                        // Example: totalPrice 5000 fen with a coupon of "20" gives 5000 - 20*100 =
                        // 3000 fen. A coupon larger than the price goes negative and is clamped by
                        // updatePayAmount.
                        int amount = totalPrice - Integer.parseInt(couponPrices.get(position)) * 100;
                        updatePayAmount(amount);
                        mTxtCoupon.setText(couponPrices.get(position).toString() + "元");
                    }
                    // Each tap closes the popup at once, so one tap both chooses a coupon and
                    // dismisses the list.
                    couponPopup.dismiss();
                }
            });
            couponBoxes.put(id, checkBox);
            content.addView(view);
        }

        // Pre-checks row 0. That is the first coupon when any exist; otherwise it is the no-coupon
        // row.
        couponBoxes.get(couponIds.get(0)).setChecked(true);
        couponPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        couponPopup.setFocusable(true);
        // A background drawable combined with outside-touchable lets a tap outside the popup
        // dismiss it.
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.back_ground));
        couponPopup.setBackgroundDrawable(dw);
        couponPopup.setTouchable(true);
        couponPopup.setOutsideTouchable(true);
        return couponPopup;
    }

    /**
     * Stores the fen amount in payAmount and puts the converted yuan value on the submit button.
     * The "确认支付" prefix written here is what onClick checks before it allows a submit.
     */
    private void updatePayAmount(int amount) {

        // A zero or negative amount is clamped to 0 and the channel panel is hidden, since there
        // is nothing to pick a channel for.
        if (amount <= 0) {
            mLlyPay.setVisibility(View.GONE);
            amount = 0;
        } else {
            mLlyPay.setVisibility(View.VISIBLE);
        }
        payAmount = String.valueOf(amount);
        String priceAmount = AppUtils.turnFenToYuan(amount);
        mBtnPaysubmit.setText("确认支付：¥" + priceAmount);
    }

    /**
     * 复选框点击事件
     */

    private void checkPayMethod(int layoutId) {

        if (layoutId == R.id.cb_alipay) {

            mCbAlipay.setChecked(true);
            mCbWeixin.setChecked(false);
            mCbUnionpay.setChecked(false);
        } else if (layoutId == R.id.cb_unionpay) {

            mCbUnionpay.setChecked(true);
            mCbWeixin.setChecked(false);
            mCbAlipay.setChecked(false);
        } else if (layoutId == R.id.cb_weixin) {

            mCbWeixin.setChecked(true);
            mCbAlipay.setChecked(false);
            mCbUnionpay.setChecked(false);
        }

    }

    /**
     * The refresh events are posted before ClosePayActivityEvent, so listeners receive the order
     * status and position from payInfo before onEvent finishes this activity.
     */
    @Override
    public void onPaySuccess() {
        EventBus.getDefault().post(new RefreshViewEvent());
        EventBus.getDefault().post(new RefreshMyOrderViewEvent(payInfo.getOrderStatus(),payInfo.getPosition()));
        EventBus.getDefault().post(new ClosePayActivityEvent());
    }

    @Override
    public void onPayConfirmed() {
        onPaySuccess();
    }
    /**
     * The toast appears only for a newly created order, hasOrder false, after a submit has set
     * payInProgress.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        super.onBackPressed();
        if(!hasOrder&&payInProgress){
            ToastUtils.show(KnowledgePayActivity.this,getString(R.string.hint_order_back));
        }
    }
    /**
     * Each channel case updates the checkboxes and payType together so the two stay in step.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cb_weixin://微信复选框
                checkPayMethod(v.getId());
                payType = "weixin";
                break;
            case R.id.cb_alipay://支付宝复选框
                checkPayMethod(v.getId());
                payType = "alipay";
                break;
            case R.id.cb_unionpay://银联复选框
                checkPayMethod(v.getId());
                payType = "unionpay";
                break;
            case R.id.btn_paysubmit://确定支付
                // The text only gains this prefix once updatePayAmount has run, which also sets
                // payAmount; before that, clicks are ignored and parseInt never sees an unset
                // amount.
                if (mBtnPaysubmit.getText().toString().indexOf("确认支付") == -1) {
                    return;
                }

                // An amount of 0, such as a coupon covering the full price, lands in the error
                // toast below and is not submitted.
                if (Integer.parseInt(payAmount) > 0) {

                    if (payType.equals("")) {
                        ToastUtils.show(KnowledgePayActivity.this, "请选择支付方式！");
                        return;
                    }

                    // Only WeChat gets an availability check; if it fails, nothing is submitted
                    // and payInProgress stays unchanged.
                    boolean isAvailable=true;
                    if("weixin".equals(payType)){
                        isAvailable=isWeixinAvailable();
                    }
                    if(isAvailable){
                        payInProgress=true;
                        // Uses extraFirst, which showPayInfo set from payInfo.getOrderId(), and
                        // passes "-1" as the no-coupon id.
                        if(hasOrder){
                            presenter.verifyPay(payType,payAmount,extraFirst, "-1");
                        }else {
                           presenter.submitPay(payType, payAmount, objId, extraType);
                        }
                    }
                } else {
                    ToastUtils.show(KnowledgePayActivity.this, "支付金额错误！");
                }
                break;
            case R.id.ll_coupon: //优惠券
                if (couponPopup == null) {
                    couponPopup = createCouponPopup();
                }
                // The negative y offset of 11dp pulls the popup up so it overlaps the bottom of
                // the coupon container.
                couponPopup.showAsDropDown(mLlyCouponAll, 0, AppUtils.dip2px(-11.0F));

                break;
            case R.id.lly_user_protocol://服务协议
                // Opens the payment agreement page with a parameter map built from the user id and
                // signed with ParamsFactory.getSecretKey().
                startActivity(WebMiPushActivity.getStartIntent(this, false, "服务协议",
                        UrlUtils.getUrl("/agreement/user-pay-audiovideo.htm",
                                Params.getParamsBuilder()
                                        .userId(ParamsFactory.getUserId())
                                        .build().getSignParamMap(ParamsFactory.getSecretKey()))));
                break;
        }
    }

    /**
     * Binding, injection and EventBus registration happen before any view or presenter use;
     * onDestroy undoes the attach and registration.
     */
    @SuppressWarnings("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_to_pay);
        context = this;
        payInProgress=false;

        // The presenter must be attached before fetchPayStatus can be called further down.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        EventBus.getDefault().register(this);

        // The main content stays hidden until showPayInfo receives at least one price entry.
        mLlyMain.setVisibility(View.GONE);

        objId = getIntent().getStringExtra("objId");
        extraType = getIntent().getStringExtra("EXTRA_TYPE");

        mCbAlipay.setOnClickListener(this);
        mCbWeixin.setOnClickListener(this);
        mCbUnionpay.setOnClickListener(this);
        mLlyUserProtocol.setOnClickListener(this);

        // The extra decides the mode: without it the status is fetched by objId and extraType, and
        // with it the order already exists and is shown directly.
        payInfo= getIntent().getParcelableExtra("extra_payinfo");
        if(null==payInfo){
            presenter.fetchPayStatus(objId, extraType);
            hasOrder=false;
        }else {
            setFirstTimeLoading(false);
            hasOrder=true;
            lockValue = payInfo.getLock();
            showPayInfo(payInfo);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching first stops presenter callbacks from reaching a destroyed view; unregistering
        // keeps EventBus from holding this activity.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread even when the event is
     * posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClosePayActivityEvent event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        // Reuses the two-argument overload with the "submitting" text for every loading state.
        showLoadingIndicator(active, getResources().getString(R.string.tips_submiting));
    }

    /**
     * All display values and the price come from the first entry of getPayVoiceVideoList; any
     * later entries are ignored.
     */
    @Override
    public void showPayInfo(PayInfo payInfo) {
        // An answer without a price entry has nothing to show or pay for.
        if (CollectionUtils.isEmpty(payInfo.getPayVoiceVideoList())) {
            return;
        }
        mLlyMain.setVisibility(View.VISIBLE);
        // Stored so that onPaySuccess and the fetch path can read the order status and position
        // later.
        this.payInfo=payInfo;
        //医生信息
        mTvDoctorName.setText(payInfo.getPayVoiceVideoList().get(0).getTitle());
        ImageUtils.loadImage(payInfo.getPayVoiceVideoList().get(0).getImageUrl(), mIvDoctor);
        mTvHospital.setText(payInfo.getPayVoiceVideoList().get(0).getTypeDes());
        //服务信息
        mTvServicetime.setText(payInfo.getPayVoiceVideoList().get(0).getEffectiveTimeDes());
        mTvType.setText(payInfo.getPayVoiceVideoList().get(0).getFileTypeDes());

        totalPrice = payInfo.getPayVoiceVideoList().get(0).getPrice();
        mTvPrice.setText("¥" + AppUtils.turnFenToYuan(totalPrice));
        extraFirst=payInfo.getOrderId();
        updatePayAmount(totalPrice);
        mBtnPaysubmit.setOnClickListener(this);

        String orderPaymethods = payInfo.getOrderPaymethods();
        // Pay types other than the three known names leave layout null, which setLayoutVisible
        // ignores.
        for (PayMethod pay : payInfo.getPaymethods()) {
            boolean isEnable = pay.isEnabled();
            LinearLayout layout = null;
            switch (pay.getPayType()) {
                case "weixin":
                    layout = mLlyWeixin;
                    break;
                case "alipay":
                    layout = mLlyAlipay;
                    break;
                case "unionpay":
                    layout = mLlyUnionpay;
                    break;
            }
            setLayoutVisible(layout, isEnable);
        }
        // With no method recorded on the order, the first visible channel is chosen in the fixed
        // order unionpay, alipay, weixin.
        if (StringUtils.isEmpty(orderPaymethods)) {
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
            // An order that already names a method preselects it only when that channel is
            // visible. Otherwise payType is cleared so the user must choose.
            if (mLlyUnionpay.getVisibility() == View.VISIBLE && orderPaymethods.equals("unionpay")) {
                payType = "unionpay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(true);
            } else if (mLlyAlipay.getVisibility() == View.VISIBLE && orderPaymethods.equals("alipay")) {
                payType = "alipay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(true);
                mCbUnionpay.setChecked(false);
            } else if (mLlyWeixin.getVisibility() == View.VISIBLE && orderPaymethods.equals("weixin")) {
                payType = "weixin";
                mCbWeixin.setChecked(true);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(false);
            } else {
                payType = "";
            }
        }
    }

    /**
     * Runs startPay or onPaySuccess only after the auto-close success dialog is dismissed, so the
     * user sees the message first.
     */
    @Override
    public void showVerification(final PayVerificationInfo payVerificationInfo) {
        DialogUtils.showAutoCloseDialog(KnowledgePayActivity.this, 0, R.string.msg_submit_success,
                new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // A zero amount skips the payment SDK and is treated directly as a successful
                // payment.
                if (Integer.parseInt(payAmount) > 0) {
                    startPay(payType, "knowledgePay",payVerificationInfo);
                } else {
                    //0元无需支付，直接按支付成功处理
                    onPaySuccess();
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 设置布局可见
     */
    private void setLayoutVisible(LinearLayout layout, boolean isEnable) {
        if (layout == null) {
            return;
        }
        if (isEnable) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

}
