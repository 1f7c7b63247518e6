/*
 * Shows the payment screen for a doctor service order, lets the user pick a payment channel, a
 * coupon and any red-envelope credit, and then starts payment. The screen is filled either from a
 * PayInfo passed in the Intent or, when none is passed, from the presenter's verifyPayment call;
 * both paths end in showPayInfo. showPayInfo stores the order data, applyPayInfo and
 * refreshPayAmount work out the amount still to pay, and the submit button hands payType and
 * remainingCount to the presenter. Presenter callbacks (showVerificationInfo, onPaySuccess,
 * resetPayState) drive the rest of the flow. EventBus events trigger a reload or close the screen.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Context;
import timber.log.Timber;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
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
import com.ralvedex.Main.data.model.Coupons;
import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.model.PayMethod;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.ActivityCloseEvent;
import com.ralvedex.Main.event.ClosePayActivityEvent;
import com.ralvedex.Main.event.RefreshMyOrderViewEvent;
import com.ralvedex.Main.event.RefreshViewEvent;
import com.ralvedex.Main.event.UpdateCouponListFragmentEvent;
import com.ralvedex.Main.event.UpdateVipEvent;
import com.ralvedex.Main.ui.base.PayBaseActivity;
import com.ralvedex.Main.ui.personal.signdoctor.MySignDoctorActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.ImageUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends PayBaseActivity implements PayContract.PayView, View.OnClickListener {

    @BindView(R.id.btn_paysubmit)
    Button mBtnPaysubmit;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.cb_unionpay)
    CheckBox mCbUnionpay;
    @BindView(R.id.tv_servicetime)
    TextView mTvServicetime;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_doctor)
    CircleImageView mIvDoctor;
    @BindView(R.id.iv_vip)
    ImageView mIvVip;
    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.rly_vip)
    RelativeLayout mRlyVip;
    @BindView(R.id.rly_doctor)
    RelativeLayout mRlyDoctor;
    @BindView(R.id.lly_weixin)
    LinearLayout mLlyWeixin;
    @BindView(R.id.lly_alipay)
    LinearLayout mLlyAlipay;
    @BindView(R.id.lly_unionpay)
    LinearLayout mLlyUnionpay;
    @BindView(R.id.lly_pay)
    LinearLayout mLlyPay;
    @BindView(R.id.fd_request)
    LinearLayout mFdRequest;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.service_info)
    LinearLayout mServiceInfo;

    @BindView(R.id.tips_info)
    TextView mTipsInfo;
    @BindView(R.id.tips_layout)
    RelativeLayout mTipsLayout;

    @BindView(R.id.tv_hour1)
    TextView mTvHour1;
    @BindView(R.id.tv_hour2)
    TextView mTvHour2;
    @BindView(R.id.tv_minute1)
    TextView mTvMinute1;
    @BindView(R.id.tv_minute2)
    TextView mTvMinute2;
    @BindView(R.id.lly_user_protocol)
    LinearLayout mLlyUserProtocol;
    @BindView(R.id.tv_user_protocol)
    TextView mTvUserProtocol;

    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.tv_tips)
    TextView mTvTips;

    @BindView(R.id.sv_info)
    ScrollView mSvInfo;
    @BindView(R.id.lly_all)
    LinearLayout mLlyAll;
    @BindView(R.id.lly_countdown)
    LinearLayout mLlyCountdown;
    @BindView(R.id.lly_main)
    LinearLayout mLlyMain;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.txt_coupon)
    TextView mTxtCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.txt_redpocket)
    TextView mTxtRedpocket;
    @BindView(R.id.lly_redpocket)
    LinearLayout mLlyRedpocket;
    @BindView(R.id.lly_coupon_all)
    LinearLayout mLlyCouponAll;
    @BindView(R.id.lly_accept_time)
    LinearLayout mLlyAcceptTime;
    @BindView(R.id.rly_doctor_info)
    RelativeLayout mRlyDoctorInfo;
    @BindView(R.id.pay_all_view)
    View mPayAllView;

    @Inject
    PayPresenterImpl presenter;

    /**
     * Created while the activity is constructed, so its posts run on the main thread; onDestroy
     * clears every pending post through it.
     */
    private Handler handler = new Handler();

    private Map<String, CheckBox> payCheckBoxes = new HashMap<>();

    private PopupWindow popupWindow;

    private String payType = "";
    private String highRiskOrder;
    private int lockState = 0;

    /**
     * True when the Intent carried a ready PayInfo, false when the data is fetched through
     * verifyPayment; onBackPressed reads it to decide whether to show the back-navigation hint.
     */
    private boolean fromPayInfo = false;

    /**
     * Filled by addAcceptTimeText in Monday-to-Sunday order, so index i lines up with
     * chineseWeekdaysMondayFirst[i].
     */
    private List<String> acceptTimeTexts = new ArrayList<>();
    private String[] chineseWeekdaysMondayFirst = new String[]{ "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Sunday-first so that Calendar.DAY_OF_WEEK minus one (Sunday = 1 gives 0) indexes it
     * directly.
     */
    private String[] chineseWeekdaysSundayFirst = new String[]{ "周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private String[] englishWeekdays = new String[]{ "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    /**
     * Keeps the three channel boxes mutually exclusive by checking the tapped one and unchecking
     * the other two; an unknown id changes nothing, and payType is set by the caller, not here.
     */
    private void updatePayTypeCheckBoxes(int viewId) {
        if (viewId == R.id.cb_alipay) {
            mCbAlipay.setChecked(true);
            mCbWeixin.setChecked(false);
            mCbUnionpay.setChecked(false);
        } else if (viewId == R.id.cb_unionpay) {
            mCbUnionpay.setChecked(true);
            mCbWeixin.setChecked(false);
            mCbAlipay.setChecked(false);
        } else if (viewId == R.id.cb_weixin) {
            mCbWeixin.setChecked(true);
            mCbAlipay.setChecked(false);
            mCbUnionpay.setChecked(false);
        }
    }

    /**
     * Holds the "extra_orderId" extra and is passed on as the order id to verifyPayment and the
     * consultation screens.
     */
    private String orderId2;
    /**
     * Order creation time in milliseconds, set in showPayInfo and read by the countdown to measure
     * the 24-hour payment window.
     */
    private long orderCreateTime;

    /**
     * Renders the time left in the 24-hour payment window as two hour digits and two minute
     * digits. When the window has passed, it zeroes the digits, shows the closed text and returns
     * before the submit click listener or a new countdown post is set.
     */
    private void updateCountdown(long createTime) {
        Long overTime = 86400000L;
        Long serverTime = AppUtils.getCurrentTimes();
        // Remaining ms = 24 h − elapsed. Example: an order created 1 h 30 min ago leaves
        // 86,400,000 − 5,400,000 = 81,000,000 ms.
        Long time = overTime - (serverTime - createTime);
        if (time <= 0) {
            mTvHour1.setText("0");
            mTvHour2.setText("0");
            mTvMinute1.setText("0");
            mTvMinute2.setText("0");
            mBtnPaysubmit.setText("订单已关闭，无法支付！");
            return;
        }
        mBtnPaysubmit.setOnClickListener(PayActivity.this);
        //倒计时一分钟
        handler.postDelayed(countdownRunnable, 60 * 1000);
        // Continuing the example: 81,000 s becomes m = 1350, s = 0, then h = 22, m = 30. Because
        // the tests are strict, exactly 60 s or 60 min stays in the lower unit.
        int s = time.intValue() / 1000;
        int m = 0;
        int h = 0;
        if (s > 60) {
            m = s / 60;
            s = s % 60;
        }
        if (m > 60) {
            h = m / 60;
            m = m % 60;
        }
        // Every digit is reset to "0" first, so a single-digit value shows with a leading zero,
        // e.g. h = 5 shows as "0" and "5".
        mTvHour1.setText("0");
        mTvHour2.setText("0");
        mTvMinute1.setText("0");
        mTvMinute2.setText("0");
        String hour = h + "";
        String minute = m + "";
        // The hour string is at most two characters because the window never exceeds 24 h, and the
        // minute string is at most "60", so only charAt(0) and charAt(1) are needed.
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
     * Clears the in-progress flag that the submit button sets, so the back-press hint stops
     * appearing once the presenter reports the attempt has ended.
     */
    @Override
    public void resetPayState() {
        payInProgress = false;
    }

    /**
     * Adds one line of text per weekday: a null or empty slot list becomes the fixed not-accepting
     * text, and otherwise the start-end ranges are joined with four spaces.
     */
    public void addAcceptTimeText(List<DoctorDialTime.DialTime> doctorDialTimeArrayList){
        if (doctorDialTimeArrayList == null || doctorDialTimeArrayList.size() == 0) {
            acceptTimeTexts.add("全天不接诊");
        } else {
            String text = "";
            int size = doctorDialTimeArrayList.size();
            for (int i = 0; i < size; i++) {
                DoctorDialTime.DialTime doctorDialTime = doctorDialTimeArrayList.get(i);
                // For two slots, 08:00–12:00 and 14:00–18:00, this builds "08:00-12:00
                // 14:00-18:00"; no separator is added after the last slot.
                text += doctorDialTime.getStartTime() + "-" + doctorDialTime.getEndTime();
                if (i != size - 1) {
                    text += "    ";
                }
            }
            acceptTimeTexts.add(text);
        }
    }

    /**
     * Refreshes the server config and tells other screens to reload views, the order list and the
     * coupon list, then opens the next screen based on orderId, which holds the service-pack
     * extra. It closes this activity last through ClosePayActivityEvent.
     */
    @Override
    public void onPaySuccess() {
        AppUtils.updateConfigOnSevice();
        DoctorInfo doctorInfo = payInfo.getDoctor();
        EventBus.getDefault().post(new RefreshViewEvent());
        EventBus.getDefault().post(new RefreshMyOrderViewEvent(payInfo.getOrderStatus(), payInfo.getPosition()));
        EventBus.getDefault().post(new UpdateCouponListFragmentEvent());
        // "4" opens the picture consultation, "3" opens the dial consultation with the doctor's
        // avatar, and any other value posts ActivityCloseEvent(0) and opens the signed-doctor
        // list.
        if ("4".equals(orderId)) {
            startActivity(PicConsActivity.createPicConsIntent(this, orderId2, "0", doctorInfo.getName(), null, false));
        } else if ("3".equals(orderId)) {
            // 如果支付成功，直接跳转到通话中通话记录界面
            startActivity(DialConsActivity.newIntent(this, orderId2, "0", doctorInfo.getName(), doctorInfo.getGravatar(), false));
        } else {
            EventBus.getDefault().post(new ActivityCloseEvent(0));
            startActivity(MySignDoctorActivity.newIntent(this, false));
        }
        // Posted after startActivity so the next screen is already launched when this activity's
        // subscriber calls finish.
        EventBus.getDefault().post(new ClosePayActivityEvent());
    }

    /**
     * Handled the same way as a successful payment, so both presenter outcomes share one
     * navigation path.
     */
    @Override
    public void onPayConfirmed() {
        onPaySuccess();
    }

    /**
     * The hint is shown after super.onBackPressed has started closing the screen, and only when
     * the data was fetched here and a payment has been submitted and not yet reset.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        super.onBackPressed();
        if (!fromPayInfo && payInProgress) {
            ToastUtils.show(this, getString(R.string.hint_order_back));
        }
    }

    /**
     * Sets up the screen, then chooses between showing a passed PayInfo directly and asking the
     * presenter to fetch it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_pay);
        context = this;
        payInProgress = false;
        // The presenter is injected before attachView uses it, and ButterKnife binds the views
        // before any field annotated with @BindView is touched below.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));
        EventBus.getDefault().register(this);
        // The main content stays hidden until showPayInfo makes it visible, so no empty order is
        // shown while data loads.
        mLlyMain.setVisibility(View.GONE);
        orderId2 = getIntent().getStringExtra("extra_orderId");
        // orderId here is the service-pack extra, and onPaySuccess compares it against "3" and "4"
        // to pick the next screen.
        orderId = getIntent().getStringExtra("extra_servicePackId");
        extraSecond = getIntent().getStringExtra("extra_telephone");
        // Null when createIntent received an empty high-risk flag, because the extra is only
        // written when non-empty.
        highRiskOrder = getIntent().getStringExtra("is_high_risk_order");
        // Adds the underline flag to the existing paint flags instead of replacing them, then
        // colours and anti-aliases the same Paint so the protocol link looks like a link.
        mTvUserProtocol.setPaintFlags(mTvUserProtocol.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTvUserProtocol.getPaint().setColor(getResources().getColor(R.color.secondary_green));  // 再单独设置颜色
        mTvUserProtocol.getPaint().setAntiAlias(true);
        mCbAlipay.setOnClickListener(this);
        mCbWeixin.setOnClickListener(this);
        mCbUnionpay.setOnClickListener(this);
        mLlyUserProtocol.setOnClickListener(this);

        // The assignment and the null test happen together: without a PayInfo extra the presenter
        // fetches it and calls showPayInfo later, and with one the screen renders at once and
        // records the lock value.
        if ((payInfo = getIntent().getParcelableExtra("extra_payinfo")) == null) {
            // 主动查询支付信息接口，需要服务包id和医生id
            presenter.verifyPayment(orderId2, orderId, highRiskOrder);
            fromPayInfo = false;
        } else {
            setFirstTimeLoading(false);
            fromPayInfo = true;
            // 活动锁定状态
            lockState = payInfo.getLock();
            showPayInfo(payInfo);
        }
    }

    // 倒计时
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Redraws the digits and then reposts itself once a minute while more than a minute is
            // left, then every second until zero. At zero it shows the closed state and removes
            // the submit listener so payment can no longer be started.
            updateCountdown(orderCreateTime);
            Long t = 86400000L - (AppUtils.getCurrentTimes() - orderCreateTime);
            if (t > 60 * 1000) {
                handler.postDelayed(this, 1000 * 60);
            } else if (t > 0) {
                handler.postDelayed(this, 1000);
            } else {
                mTvHour1.setText("0");
                mTvHour2.setText("0");
                mTvMinute1.setText("0");
                mTvMinute2.setText("0");
                mBtnPaysubmit.setText("订单已关闭，无法支付！");
                /**
                 * 点击事件移除掉
                 */
                mBtnPaysubmit.setOnClickListener(null);
            }
        }
    };

    /**
     * Detaches the presenter, drops every pending countdown post so none runs against destroyed
     * views, and unregisters from EventBus to balance the register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A VIP update can change the price, so the payment data is fetched again with the same three
     * ids used in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateVipEvent event) {
        // 主动查询支付信息接口，需要服务包id和医生id
        presenter.verifyPayment(orderId2, orderId, highRiskOrder);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
    }

    @Override
    public void showLoadingIndicator(boolean pullToRefresh) {
        showLoadingIndicator(pullToRefresh, getResources().getString(R.string.tips_submiting));
    }

    /**
     * Posted by onPaySuccess, and by any other sender of this event, to close the payment screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClosePayActivityEvent event) {
        finish();
    }

    /**
     * Same as the six-argument overload with no high-risk flag, so "is_high_risk_order" is left
     * out of the Intent.
     */
    public static Intent createIntent(@NonNull Context context, String orderId, String inquiryTelephone, String orderServicePackId, boolean newTask) {
        return createIntent(context, orderId, inquiryTelephone, orderServicePackId, newTask, null);
    }

    public static Intent createIntent(@NonNull Context context, String orderId, String inquiryTelephone, String orderServicePackId, boolean newTask, String isHighRiskOrder) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("extra_orderId", orderId);
        intent.putExtra("extra_telephone", inquiryTelephone);
        intent.putExtra("extra_servicePackId", orderServicePackId);
        // With newTask the activity starts in a fresh task and clears the existing one, which lets
        // callers outside an Activity context start it.
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (!StringUtils.isEmpty(isHighRiskOrder)) {
            intent.putExtra("is_high_risk_order", isHighRiskOrder);
        }
        return intent;
    }

    /**
     * Carries a complete PayInfo so onCreate skips verifyPayment. The extras are taken from it:
     * the doctor id goes into "extra_orderId" and the service pack type into
     * "extra_servicePackId". The doctor must not be null.
     */
    public static Intent createIntent(@NonNull Context context, PayInfo payInfo, boolean newTask) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("extra_payinfo", payInfo);
        intent.putExtra("extra_orderId", payInfo.getDoctor().getId());
        intent.putExtra("extra_telephone", payInfo.getDoctor().getTelephone());
        intent.putExtra("extra_servicePackId", payInfo.getServicePackType());
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Fills the doctor card, service period and amounts. It shows only the payment channels the
     * server enables and pre-selects one. It also reveals the warning text and, when present, the
     * weekly accept-time table.
     */
    @Override
    public void showPayInfo(PayInfo payInfo) {
        mLlyMain.setVisibility(View.VISIBLE);
        this.payInfo = payInfo;
        this.doctorInfo = payInfo.getDoctor();
        mTvDoctorName.setText(payInfo.getDoctor().getName());
        ImageUtils.loadImage(payInfo.getDoctor().getGravatar(),mIvDoctor);

        mTvHospital.setText(payInfo.getDoctor().getHospitalName());

        // Stored for the countdown runnable, which measures the 24-hour window from this value.
        orderCreateTime = payInfo.getOrderCreateDate();
        mTvServicetime.setText(payInfo.getServiceStartDate() + "至" + payInfo.getServiceEndDate());
        mTvType.setText(payInfo.getServicePackType());
        // extraFirst holds the order id that the submit button passes to presenter.pay.
        extraFirst = payInfo.getOrderId();
        applyPayInfo(payInfo);
        mBtnPaysubmit.setOnClickListener(this);
        String orderPaymethods = payInfo.getOrderPaymethods();
        List<PayMethod> paymethods = payInfo.getPaymethods();
        // Each server method is mapped to its layout by name; an unknown name leaves iconLayout
        // null, which setLayoutVisible ignores, and channels absent from the list keep their
        // layout visibility.
        for (PayMethod paymethod : paymethods) {
            boolean enabled = paymethod.isEnabled();
            String paymethodName = paymethod.getPayType();
            LinearLayout iconLayout = null;
            switch (paymethodName) {
                case "weixin":
                    iconLayout = mLlyWeixin;
                    break;
                case "alipay":
                    iconLayout = mLlyAlipay;
                    break;
                case "unionpay":
                    iconLayout = mLlyUnionpay;
                    break;
            }
            setLayoutVisible(iconLayout, enabled);
        }
        // With no preferred method from the order, the first visible channel is chosen in the
        // order unionpay, alipay, weixin. With a preferred method, only that channel is chosen,
        // and only if its layout is visible.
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
            if (mLlyUnionpay.getVisibility() == View.VISIBLE&& orderPaymethods.equals("unionpay")) {
                payType = "unionpay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(true);
            } else if (mLlyAlipay.getVisibility() == View.VISIBLE&&orderPaymethods.equals("alipay")) {
                payType = "alipay";
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(true);
                mCbUnionpay.setChecked(false);
            } else if (mLlyWeixin.getVisibility() == View.VISIBLE&&orderPaymethods.equals("weixin")) {
                payType = "weixin";
                mCbWeixin.setChecked(true);
                mCbAlipay.setChecked(false);
                mCbUnionpay.setChecked(false);
            }else {
                // An empty payType makes the submit button show the choose-a-method toast whenever
                // there is something left to pay.
                payType="";
            }
        }

        if (!StringUtils.isEmpty(payInfo.getWarnMessage())) {
            mTipsLayout.setVisibility(View.VISIBLE);
            mTipsInfo.setText(payInfo.getWarnMessage());
        }
        // The seven texts are built first and then paired by index with the Monday-first labels,
        // one row per day.
        if (payInfo.acceptServiceTime != null) {
            mTipsLayout.setVisibility(View.VISIBLE);
            mLlyAcceptTime.setVisibility(View.VISIBLE);
            //一个一个添加进去
            loadAcceptTimes(payInfo);
            for (int i=0;i<7;i++){
                mLlyAcceptTime.addView(buildAcceptTimeRow(chineseWeekdaysMondayFirst[i], acceptTimeTexts.get(i)));
            }
        }
    }

    /**
     * Builds one row with the day label and its time text, 30 dp apart. Both texts are green when
     * the label is today and body colour otherwise.
     */
    private LinearLayout buildAcceptTimeRow(String weekName, String time) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 8, 0, 8);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        Calendar calendar = Calendar.getInstance();
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        int color = getResources().getColor(R.color.body_text);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (weekday − 1) % 7 picks from the
        // Sunday-first array; Wednesday = 4 gives index 3, "周三".
        if (weekName.equals(chineseWeekdaysSundayFirst[(weekday - 1) % 7])) {
            color = getResources().getColor(R.color.secondary_green);
        }

        TextView textView = new TextView(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setText(weekName);
        textView.setTextSize(13);
        textView.setTextColor(color);
        textView.setPadding(2, 2, 2, 2);
        textView.setLayoutParams(param);
        linearLayout.addView(textView);

        TextView textView2 = new TextView(this);
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        param2.setMargins(AppUtils.dip2px(30),0,0,0);
        textView2.setText(time);
        textView2.setGravity(Gravity.LEFT);
        textView2.setTextSize(13);
        textView2.setTextColor(color);
        textView2.setPadding(2, 2, 2, 2);
        textView2.setLayoutParams(param2);
        linearLayout.addView(textView2);
        return linearLayout;
    }

    /**
     * Adds the texts in Monday-to-Sunday order; any exception is logged and stops the remaining
     * days from being added.
     */
    private void loadAcceptTimes(PayInfo payInfo) {
        // 展示接听时间
        try {
            addAcceptTimeText(payInfo.acceptServiceTime.monday);
            addAcceptTimeText(payInfo.acceptServiceTime.tuesday);
            addAcceptTimeText(payInfo.acceptServiceTime.wednesday);
            addAcceptTimeText(payInfo.acceptServiceTime.thursday);
            addAcceptTimeText(payInfo.acceptServiceTime.friday);
            addAcceptTimeText(payInfo.acceptServiceTime.saturday);
            addAcceptTimeText(payInfo.acceptServiceTime.sunday);
        } catch (Exception e) {
            Timber.e("处理电话接着时间失败");
        }
    }

    /**
     * Amounts are in fen and shown in yuan through turnFenToYuan. The listed price starts as both
     * totalCount and pendingCount. The red envelope is applied only when positive, and any other
     * value is stored as 0 and shown as unavailable.
     */
    private void applyPayInfo(PayInfo info) {
        if (info == null) return;
        totalCount = pendingCount = info.getAmount();
        mTvPrice.setText("¥" + AppUtils.turnFenToYuan(pendingCount));
        firstPartCount = info.getRedEnvelopeAmount();
        if (firstPartCount > 0) {
            mTxtRedpocket.setText(String.format("¥%s", AppUtils.turnFenToYuan(info.getRedEnvelopeAmount())));
        } else {
            firstPartCount = 0;
            mTxtRedpocket.setText("暂无");
        }
        // Coupons are set up before refreshPayAmount so the amount is recalculated with both the
        // red envelope and the coupon selection in place.
        setupCoupons(info);
        refreshPayAmount();
    }

    /**
     * Rebuilds the coupon lookup lists and selects the first coupon by default. Without coupons it
     * stores "-1" as the split note and 0 as the coupon amount, and makes the coupon row
     * unclickable.
     */
    private void setupCoupons(PayInfo info) {
        selectedIds.clear();
        selectedNames.clear();
        List<Coupons> couponList = info.getCouponsList();
        if (couponList != null && couponList.size() > 0) {
            String[] couponTexts = new String[couponList.size()];
            for (int i = 0; i < couponList.size(); i++) {
                Coupons coupon = couponList.get(i);
                String couponText = AppUtils.getCouponsDes(coupon);
                // Description texts go into selectedIds and coupon ids into selectedNames, in the
                // same order as couponList, so one index addresses all three.
                selectedIds.add(couponText);
                selectedNames.add(coupon.getId());
                couponTexts[i] = couponText;
            }
            selectCoupon(couponList, couponTexts, 0);
            mLlCoupon.setOnClickListener(view -> showCouponDialog(couponList, couponTexts));
        } else {
            splitNote = "-1";
            secondPartCount = 0;
            mTxtCoupon.setText("暂无代金券");
            mLlCoupon.setOnClickListener(null);
        }
    }

    /**
     * Recomputes remainingCount, then hides the channel picker when nothing is left to pay. It
     * writes the result back into payInfo and labels the button with the discount and the amount
     * to pay.
     */
    private void refreshPayAmount() {
        computeSplit();
        // A negative result is clamped to 0, so the amount written to payInfo and sent to pay is
        // never below zero.
        if (remainingCount <= 0) {
            remainingCount = 0;
            mLlyPay.setVisibility(View.GONE);
        } else {
            mLlyPay.setVisibility(View.VISIBLE);
        }
        payInfo.setAmount(remainingCount);
        // The discount is pendingCount − remainingCount; for example 10000 and 8000 fen give a
        // 2000 fen discount shown next to the 8000 fen actually paid, and with no discount only
        // the amount to pay is shown.
        if (pendingCount - remainingCount > 0) {
            mBtnPaysubmit.setText(String.format("已优惠%s%s,实付：%s%s", "¥",
                    AppUtils.turnFenToYuan(pendingCount - remainingCount), "¥",
                    AppUtils.turnFenToYuan(remainingCount)));
        } else {
            mBtnPaysubmit.setText(String.format("立即支付：%s%s", "¥", AppUtils.turnFenToYuan(remainingCount)));
        }
    }

    /**
     * Once the auto-close dialog finishes, a positive amount starts the third-party payment with
     * the chosen channel, and a zero amount goes straight to the success flow.
     */
    @Override
    public void showVerificationInfo(PayVerificationInfo payVerificationInfo) {
        DialogUtils.showAutoCloseDialog(this, 0, R.string.msg_submit_success, dialog -> {
            if (remainingCount > 0) {
                startPay(payType, "familyDoctor", payVerificationInfo);
            } else {
                onPaySuccess();
            }
        });
    }

    /**
     * Opens the user agreement page with a signed user-id parameter, records the tapped payment
     * channel, or submits the payment.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lly_user_protocol:
                startActivity(WebMiPushActivity.getStartIntent(this,false,"服务协议",
                        UrlUtils.getUrl("/agreement/user-doctor-agreement.htm",
                                Params.getParamsBuilder()
                                        .userId(ParamsFactory.getUserId())
                                        .build()
                                        .getSignParamMap(ParamsFactory.getSecretKey()))));
                break;
            case R.id.cb_alipay:
                updatePayTypeCheckBoxes(view.getId());
                payType = "alipay";
                break;
            case R.id.cb_unionpay:
                updatePayTypeCheckBoxes(view.getId());
                payType = "unionpay";
                break;
            case R.id.cb_weixin:
                updatePayTypeCheckBoxes(view.getId());
                payType = "weixin";
                break;

            case R.id.btn_paysubmit:
                // When nothing is left to pay, the order is submitted without checking the
                // channel, so payType may be empty here.
                if (remainingCount <= 0) {
                    payInProgress = true;
                    presenter.pay(payType, String.valueOf(remainingCount), extraFirst, splitNote, splitFlag);
                } else {
                    if (payType.equals("")) {
                        ToastUtils.show(this, "请选择支付方式！");
                    } else {
                        boolean canPay = true;
                        // Only WeChat is checked for availability; if it is unavailable nothing is
                        // submitted and payInProgress stays unchanged.
                        if ("weixin".equals(payType)) {
                            canPay = isWeixinAvailable();
                        }

                        if (canPay) {
                            payInProgress = true;
                            UmengUtil.onEvent(this, "order_pay", payType);
                            presenter.pay(payType, String.valueOf(remainingCount), extraFirst, splitNote, splitFlag);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Null means the payment method had no matching layout, so nothing is changed.
     */
    private void setLayoutVisible(LinearLayout view, boolean b) {
        if (view == null) return;
        if (b) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);

        }
    }

    /**
     * 弹出支付时的代金券选择
     *
     * @param couponList 代金券数据
     * @param couponItems 代金券选择名称
     */
    public void showCouponDialog(List<Coupons> couponList, final String[] couponItems) {
        // retryCount, the index of the current coupon, pre-checks that item. Picking another
        // coupon updates the selection and recalculates the amount before the dialog closes.
        DialogUtils.showSingleChoiceDialog(this, "选择要使用的代金券", couponItems, retryCount, (dialog, which) -> {
            selectCoupon(couponList, couponItems, which);
            refreshPayAmount();
            dialog.dismiss();
        });
    }

    /**
     * Sets the coupon index, label, split note and deducted amount together; which must be a valid
     * index into couponItems, selectedNames and couponList.
     */
    private void selectCoupon(List<Coupons> couponList, CharSequence[] couponItems, int which) {
        retryCount = which;
        mTxtCoupon.setText(couponItems[retryCount]);
        // splitNote gets the coupon id from selectedNames and is passed to presenter.pay on
        // submit.
        splitNote = selectedNames.get(retryCount);
        secondPartCount = couponList.get(retryCount).getDeductedAmount();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
