/*
 * Shows a pending membership order, lets the user choose one payment method and submits the
 * payment. Pay info arrives either as the launching intent's "extra_payinfo" parcel or through
 * presenter.requestPayInfo(), which calls back showPayInfo to fill the price, the service text,
 * the visible method rows and a default choice. Submitting sends payType, the amount string and
 * the order id (extraFirst) to presenter.pay. The presenter answers through showVerification,
 * which hands off to the base class's startPay. Success posts refresh events and finishes the
 * screen. A Handler-driven countdown shows the hours and minutes left in a one-day window measured
 * from the order's creation time.
 */
package com.ralvedex.Main.ui.personal.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralvedex.Main.event.UpdateVipEvent;
import com.ralvedex.Main.ui.base.PayBaseActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UrlUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipPayActivity extends PayBaseActivity implements VipPayContract.View, View.OnClickListener {



    /**
     * Filled by getActivityComponent().inject(this) in onCreate, which runs before attachView and
     * before any presenter call.
     */
    @Inject
    VipPayPresenter presenter;

    @BindView(R.id.tv_hour1)
    TextView mTvHour1;
    @BindView(R.id.tv_hour2)
    TextView mTvHour2;
    @BindView(R.id.tv_minute1)
    TextView mTvMinute1;
    @BindView(R.id.tv_minute2)
    TextView mTvMinute2;
    /**
     * Bound to the looper of the thread that constructs the activity. onDestroy clears every
     * callback posted to it.
     */
    private Handler handler = new Handler();
    @BindView(R.id.lly_countdown)
    LinearLayout mLlyCountdown;
    @BindView(R.id.iv_doctor)
    ImageView mIvDoctor;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_card_name)
    TextView mTvCardName;
    @BindView(R.id.rly_doctor_info)
    RelativeLayout mRlyDoctorInfo;
    @BindView(R.id.rly_doctor)
    RelativeLayout mRlyDoctor;
    @BindView(R.id.fd_request)
    LinearLayout mFdRequest;
    @BindView(R.id.tv_servicetime)
    TextView mTvServicetime;
    /**
     * Order creation time, compared with AppUtils.getCurrentTimes() against a one-day span of
     * 86,400,000 ms, so both are in milliseconds.
     */
    private long orderCreateTime;
    /**
     * Non-negative integer amount as a decimal string, exactly as passed to presenter.pay. It
     * stays null until showAmount runs.
     */
    private String amount;
    @BindView(R.id.service_info)
    LinearLayout mServiceInfo;
    @BindView(R.id.pay_all_view)
    View mPayAllView;
    @BindView(R.id.cb_unionpay)
    CheckBox mCbUnionpay;
    @BindView(R.id.lly_unionpay)
    LinearLayout mLlyUnionpay;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.lly_alipay)
    LinearLayout mLlyAlipay;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.lly_weixin)
    LinearLayout mLlyWeixin;
    @BindView(R.id.lly_pay)
    LinearLayout mLlyPay;
    @BindView(R.id.btn_paysubmit)
    Button mBtnPaysubmit;
    @BindView(R.id.lly_all)
    LinearLayout mLlyAll;
    @BindView(R.id.sv_info)
    ScrollView mSvInfo;
    @BindView(R.id.submitRL)
    RelativeLayout mSubmitRL;
    @BindView(R.id.lly_main)
    LinearLayout mLlyMain;

    @BindView(R.id.tv_user_protocol)
    TextView mTvUserProtocol;
    @BindView(R.id.lly_user_protocol)
    LinearLayout mLlyUserProtocol;
    /**
     * Set only in showPayInfo, so checkEmpty reports true until pay info has actually been
     * displayed.
     */
    private PayInfo payInfo2;
    /**
     * An empty string means no method is chosen, and onClick then refuses to submit.
     */
    private String payType = "";
    /**
     * True when the intent carried pay info and false when it had to be fetched. onBackPressed
     * reads it.
     */
    private boolean hasPayInfo = false;

    private void showAmount(int amount) {
        if (amount<=0){
            amount = 0;
        }
        this.amount = String.valueOf(amount);
        String s = AppUtils.turnFenToYuan(amount);
        mTvPrice.setText("\u00A5" + s);
        mBtnPaysubmit.setText("确认支付：\u00A5" + s);
    }

    /**
     * Makes the three checkboxes behave like a radio group. An unrecognised id changes nothing,
     * and callers set payType themselves.
     */
    private void selectPayMethod(int id){
        if (id == R.id.cb_alipay){
            mCbAlipay.setChecked(true);
            mCbWeixin.setChecked(false);
            mCbUnionpay.setChecked(false);
        }else if (id == R.id.cb_unionpay){
            mCbUnionpay.setChecked(true);
            mCbWeixin.setChecked(false);
            mCbAlipay.setChecked(false);
        }else if (id == R.id.cb_weixin){
            mCbWeixin.setChecked(true);
            mCbAlipay.setChecked(false);
            mCbUnionpay.setChecked(false);
        }
    }

    /**
     * Remaining time is one day minus the time elapsed since orderTime. Once it reaches zero, the
     * digits are zeroed and the submit label is replaced, and the method returns without attaching
     * a click listener.
     */
    private void updateCountdown(long orderTime) {
        long minuteMillis = 60 * 1000;
        long dayMillis = 24 * 60 * minuteMillis;
        Long time = dayMillis - (AppUtils.getCurrentTimes() - orderTime);
        if (time <= 0) {
            mTvHour1.setText("0");
            mTvHour2.setText("0");
            mTvMinute1.setText("0");
            mTvMinute2.setText("0");
            mBtnPaysubmit.setText("订单已关闭，无法支付！");
            return;
        }
        // Re-attaches the submit listener while time remains, then queues the next tick one minute
        // later.
        mBtnPaysubmit.setOnClickListener(this);

        handler.postDelayed(countdownTask, minuteMillis);

        //时间
        int s = time.intValue() / 1000;
        int mi = 0;
        int h = 0;
        if (s > 60) {
            mi = s / 60;
            s = s % 60;
        }
        if (mi > 60) {
            h = mi / 60;
            mi = mi % 60;
        }

        // Resetting every digit to "0" first keeps a leading zero in the first box when the value
        // has one digit.
        mTvHour1.setText("0");
        mTvHour2.setText("0");
        mTvMinute1.setText("0");
        mTvMinute2.setText("0");

        String hour = h + "";
        String minute = mi + "";
        if (hour.length() < 2) {
            mTvHour2.setText(hour);
        } else {
            mTvHour1.setText(String.valueOf(hour.charAt(0)));
            mTvHour2.setText(String.valueOf(hour.charAt(1)));
        }
        if (minute.length() < 2) {
            mTvMinute2.setText(minute);
        } else {
            mTvMinute1.setText(String.valueOf(minute.charAt(0)));
            mTvMinute2.setText(String.valueOf(minute.charAt(1)));
        }
    }

    /**
     * Each run redraws through updateCountdown and then reschedules from the remaining time. More
     * than 60,000 ms waits one minute, between 1 and 60,000 ms waits one second (45,000 ms left
     * means the next run in 1000 ms), and otherwise the order is shown as closed and submitting is
     * disabled.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            updateCountdown(orderCreateTime);
            // re-schedule every minute, every second in the last minute, then close the order
            Long time = 86400000L - (AppUtils.getCurrentTimes() - orderCreateTime);
            if (time > 60000L) {
                handler.postDelayed(this, 60000L);
            } else if (time > 0L) {
                handler.postDelayed(this, 1000L);
            } else {
                mTvHour1.setText("0");
                mTvHour2.setText("0");
                mTvMinute1.setText("0");
                mTvMinute2.setText("0");
                mBtnPaysubmit.setText("订单已关闭，无法支付！");
                mBtnPaysubmit.setOnClickListener(null);
            }
        }
    };

    /**
     * Stores the info in both payInfo2 and the base-class payInfo and reveals the main layout.
     * Setting extraFirst to the order id makes it the id later sent to presenter.pay. The submit
     * listener is attached here because onCreate never attaches it.
     */
    @Override
    public void showPayInfo(PayInfo payInfo) {
        payInfo2 = payInfo;
        mLlyMain.setVisibility(View.VISIBLE);
        this.payInfo = payInfo;
        doctorInfo = payInfo.getDoctor();
        mTvServicetime.setText(payInfo.getServiceDes());
        orderCreateTime = payInfo.getOrderCreateDate();
        extraFirst = payInfo.getOrderId();
        showAmount(payInfo.getAmount());
        mBtnPaysubmit.setOnClickListener(this);

        String orderPayMethods = payInfo.getOrderPaymethods();


        // Each listed method shows or hides its row according to isEnabled. An unknown pay type
        // maps to a null row, which setLayoutVisible ignores. Rows missing from the list keep
        // their layout default.
        for (PayMethod payMethod : payInfo.getPaymethods()) {
            boolean enabled = payMethod.isEnabled();
            LinearLayout payMethodView = null;
            switch (payMethod.getPayType()) {
                case "weixin":
                    payMethodView = mLlyWeixin;
                    break;
                case "unionpay":
                    payMethodView = mLlyUnionpay;
                    break;
                case "alipay":
                    payMethodView = mLlyAlipay;
                    break;
                default:
                    break;
            }
            setLayoutVisible(payMethodView,enabled);
        }

        // When the order names no method, the first visible row is preselected, checked in the
        // order mLlyUnionpay, mLlyAlipay, mLlyWeixin. If no row is visible, payType keeps its
        // previous value.
        if (StringUtils.isEmpty(orderPayMethods)){
            if (mLlyUnionpay.getVisibility() == View.VISIBLE) {
                payType = "unionpay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(true);
            }else if (mLlyAlipay.getVisibility() == View.VISIBLE){
                payType = "alipay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(true);
                mCbUnionpay.setChecked(false);
            }else if (mLlyWeixin.getVisibility() == View.VISIBLE){
                payType = "weixin";
                mCbWeixin.setChecked(true);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(false);
            }
        }else {
            // A method named by the order is preselected only when its row is visible. Otherwise
            // payType is cleared and the checkboxes are left as they were, so the user must tap
            // one.
            if (mLlyWeixin.getVisibility() == View.VISIBLE && orderPayMethods.equals("weixin")) {
                payType = "weixin";
                mCbWeixin.setChecked(true);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(false);
            } else if (mLlyAlipay.getVisibility() == View.VISIBLE && orderPayMethods.equals("alipay")) {
                payType = "alipay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(true);
                mCbUnionpay.setChecked(false);
            } else if (mLlyUnionpay.getVisibility() == View.VISIBLE && orderPayMethods.equals("unionpay")) {
                payType = "unionpay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(true);
            } else {
                payType = "";
            }
        }
    }

    /**
     * 设置layout的显示隐藏,null时退出方法
     */
    private void setLayoutVisible(LinearLayout layout, boolean isVisible){
        if (null == layout){
            return;
        }
        // Hiding uses GONE rather than INVISIBLE, so disabled rows take no space.
        if (isVisible){
            layout.setVisibility(View.VISIBLE);
        }else {
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPaySuccess() {
        //刷新会员信息
        EventBus.getDefault().post(new UpdateVipEvent());
        //刷新我的订单信息
        EventBus.getDefault().post(new RefreshViewEvent());
        // Reads order status and position from payInfo, so payInfo must be non-null by the time a
        // payment succeeds.
        EventBus.getDefault().post(new RefreshMyOrderViewEvent(payInfo.getOrderStatus(),payInfo.getPosition()));
        finish();
    }

    @Override
    public void onPayConfirmed() {
        // A confirmed payment gets the same events and finish as an immediate success.
        onPaySuccess();
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        super.onBackPressed();
        // The toast is shown after super has started closing the screen, and only when pay info
        // was fetched rather than passed in and a payment was started.
        if (!hasPayInfo && payInProgress) {
            ToastUtils.show(this, getString(R.string.hint_order_back));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Submitting needs a chosen payType. For the weixin type, the base-class check
            // isWeixinAvailable() must also pass, otherwise nothing is sent. payInProgress is set
            // before the presenter call, and the subject is sent as an empty string.
            case R.id.btn_paysubmit:
                if (payType.equals("")) {
                    ToastUtils.show(this, "请选择支付方式！");
                    return;
                }
                boolean wp = true;
                if ("weixin".equals(payType)){
                    wp = isWeixinAvailable();
                }
                if (wp){
                    payInProgress = true;
                    presenter.pay(payType, amount, extraFirst, "");
                }
                break;
            // Checkbox taps update both the visible checks and payType. Both are needed because
            // showPayInfo and onClick read payType, not the checkboxes.
            case R.id.cb_alipay:
                selectPayMethod(v.getId());
                payType = "alipay";
                break;
            case R.id.cb_weixin:
                selectPayMethod(v.getId());
                payType = "weixin";
                break;
            case R.id.cb_unionpay:
                selectPayMethod(v.getId());
                payType = "unionpay";
                break;
            // Opens the agreement page in WebMiPushActivity with a query built from the user id
            // and signed through getSignParamMap with ParamsFactory.getSecretKey().
            case R.id.lly_user_protocol:
                Intent intent = WebMiPushActivity.getStartIntent(this, false, "会员协议", UrlUtils.getUrl("/agreement/user-vip-agreement.htm", Params.getParamsBuilder().userId(ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory.getSecretKey())));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean checkEmpty() {
        // Reflects only whether showPayInfo has run. The intent path sets payInfo2 during onCreate
        // through showPayInfo.
        return payInfo2 == null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind comes after setContentView because the bound views must already exist.
        // mLlyMain stays hidden until showPayInfo reveals it.
        setContentView(R.layout.activity_vip_to_pay);
        context = this;
        payInProgress = false;
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        // Registration here pairs with unregister in onDestroy and is needed for the
        // ClosePayActivityEvent subscriber.
        EventBus.getDefault().register(this);
        mLlyMain.setVisibility(View.GONE);
        mCbAlipay.setOnClickListener(this);
        mCbWeixin.setOnClickListener(this);
        mCbUnionpay.setOnClickListener(this);
        payInfo = getIntent().getParcelableExtra("extra_payinfo");
        // Underlines the agreement text and draws it in the secondary green colour with
        // antialiasing.
        mTvUserProtocol.setPaintFlags(mTvUserProtocol.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTvUserProtocol.getPaint().setColor(getResources().getColor(R.color.secondary_green));
        mTvUserProtocol.getPaint().setAntiAlias(true);
        mLlyUserProtocol.setOnClickListener(this);
        // A missing parcel triggers a fetch whose result arrives through showPayInfo. A present
        // parcel is shown at once.
        if (payInfo == null) {
            presenter.requestPayInfo();
            hasPayInfo = false;
        } else {
            hasPayInfo = true;
            showPayInfo(payInfo);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        // Passing null removes every pending countdown run, so no tick touches views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showVerification(PayVerificationInfo verification) {
        // Continues only while the submit label still carries the pay prefix written by
        // showAmount. The closed-order label lacks it, so an expired order never reaches startPay.
        if (mBtnPaysubmit.getText().toString().indexOf("确认支付") == -1) {
            return;
        }
        startPay(payType, "06vip", verification);
    }

    /**
     * Delivered on the main thread, and any ClosePayActivityEvent closes this screen.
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

    /**
     * NEW_TASK together with CLEAR_TASK starts this screen as the root of a fresh task and removes
     * the activities already in that task.
     */
    public static Intent getStartIntent(@NonNull Context context, boolean isNewTask) {
        Intent intent = new Intent(context, VipPayActivity.class);
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Carries the pay info under "extra_payinfo", which onCreate reads to skip the network fetch.
     */
    public static Intent getStartIntent(@NonNull Context context, PayInfo payInfo, boolean isNewTask) {
        Intent intent = new Intent(context, VipPayActivity.class);
        intent.putExtra("extra_payinfo", payInfo);
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
