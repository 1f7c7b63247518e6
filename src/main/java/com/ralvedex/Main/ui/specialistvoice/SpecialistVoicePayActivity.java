/*
 * Runs a payment screen: it lists price options, shows discount, red-envelope and coupon
 * deductions, lets the user pick a pay method, and submits through the injected presenter. Data
 * comes either from a PayInfo intent extra or from presenter.loadVideoPrePayInfo, whose result
 * showPrePayInfo turns into a PayInfo; both paths end in applyPayInfo. Choosing a price row or
 * coupon runs applyPriceInfo or selectCoupon, which set the count fields shared with
 * PayBaseActivity before refreshPayAmounts recomputes remainingCount. Submit calls verifyPay, then
 * showVerification either starts payment or completes directly, and onPaySuccess posts EventBus
 * events, the last of which closes this screen.
 */
package com.ralvedex.Main.ui.specialistvoice;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.ralvedex.Main.data.model.Coupons;
import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.model.PayMethod;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.data.model.VoiceVideoPrePayInfo;
import com.ralvedex.Main.data.model.VoiceVideoPriceInfo;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.ClosePayActivityEvent;
import com.ralvedex.Main.event.RefreshMyOrderViewEvent;
import com.ralvedex.Main.event.RefreshViewEvent;
import com.ralvedex.Main.listview.item.ItemVoiceVideoPay;
import com.ralvedex.Main.ui.base.PayBaseActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and routes clicks for the pay-method checkboxes, the agreement link
 * and the submit button through the single onClick switch below; the submit button gets its
 * listener only when applyPayInfo runs.
 */
public class SpecialistVoicePayActivity extends PayBaseActivity
        implements SpecialistVoicePayContract.View2, View.OnClickListener {
    /**
     * Copied from the "objId" extra in onCreate and sent with verifyPay; it is null when the
     * screen is started through launchVoiceGuide, launchNovice or launchWithPayInfo.
     */
    private String objId;
    /**
     * The price entry currently applied; applyPriceInfo sets it as its last step, and the submit
     * guard checks it for null.
     */
    private VoiceVideoPriceInfo priceInfo;
    @BindView(R.id.rly_vip)
    RelativeLayout mRlyVip;
    @BindView(R.id.iv_vip)
    ImageView mIvVip;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_servicetime)
    TextView mTvServicetime;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.lly_countdown)
    LinearLayout mLlyCountdown;
    /**
     * refreshPayAmounts hides this section when the remaining amount is zero.
     */
    @BindView(R.id.lly_pay)
    LinearLayout mLlyPay;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    /**
     * Injected in onCreate; it is null before inject, so attachView and any load call must come
     * after.
     */
    @Inject
    SpecialistVoicePayPresenter presenter;

    @BindView(R.id.sv_info)
    ScrollView mSvInfo;
    @BindView(R.id.btn_paysubmit)
    Button mBtnPaysubmit;
    @BindView(R.id.lly_alipay)
    LinearLayout mLlyAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.lly_weixin)
    LinearLayout mLlyWeixin;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.lly_main)
    LinearLayout mLlyMain;

    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.txt_coupon)
    TextView mTxtCoupon;
    @BindView(R.id.txt_coupontitle)
    TextView mTxtCouponTitle;
    @BindView(R.id.lly_coupon_all)
    LinearLayout mLlyCouponAll;
    @BindView(R.id.txt_redpocket)
    TextView mTxtRedpocket;
    @BindView(R.id.txt_discount)
    TextView mTxtDiscount;
    @BindView(R.id.txt_redpockettitle)
    TextView mTxtRedpocketTitle;
    @BindView(R.id.lly_all)
    LinearLayout mLlyAll;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_paycount)
    TextView mTvPaycount;
    @BindView(R.id.submitRL)
    RelativeLayout mSubmitRL;
    @BindView(R.id.lly_redpocket_lay)
    LinearLayout mLLyRedpocketLay;
    @BindView(R.id.lly_discount_lay)
    View mLLyDiscountLay;

    @BindView(R.id.tv_hour1)
    TextView mTvHour1;
    @BindView(R.id.tv_hour2)
    TextView mTvHour2;
    @BindView(R.id.tv_minute1)
    TextView mTvMinute1;
    @BindView(R.id.tv_minute2)
    TextView mTvMinute2;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.lly_user_protocol)
    LinearLayout mLlyUserProtocol;
    @BindView(R.id.tv_user_protocol)
    TextView mTvUserProtocol;
    /**
     * Holds one ItemVoiceVideoPay row per price entry; fillPriceItems rebuilds it.
     */
    @BindView(R.id.fd_request)
    LinearLayout mFdRequest;
    @BindView(R.id.service_info)
    LinearLayout mServiceInfo;

    /**
     * Rebuilds the price rows and marks the first one checked, but does not apply it; applyPayInfo
     * applies the first entry itself. A null or empty list returns before anything is cleared, so
     * rows from an earlier call stay. Each row's click layout gets its list index as its view id,
     * and the shared listener uses that id to find both the row and the entry.
     */
    private void fillPriceItems(final List<VoiceVideoPriceInfo> priceInfoList) {
        if (CollectionUtils.isEmpty(priceInfoList)) {
            return;
        }
        mFdRequest.removeAllViews();
        priceItems.clear();
        // One listener serves every row: it checks the clicked row, unchecks the others, and
        // applies the entry at the clicked index. For example, clicking row 2 of three unchecks
        // rows 0 and 1 and applies priceInfoList.get(2).
        android.view.View.OnClickListener listener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ItemVoiceVideoPay item : priceItems) {
                    if (item.getClickLayout().getId() != v.getId()) {
                        item.setOptionChecked(false);
                    } else {
                        item.setOptionChecked(true);
                        applyPriceInfo(priceInfoList.get(v.getId()));
                    }
                }
            }
        };
        for (int i = 0; i < priceInfoList.size(); i++) {
            VoiceVideoPriceInfo priceInfo = priceInfoList.get(i);

            ItemVoiceVideoPay item = new ItemVoiceVideoPay(this, priceInfo);
            item.getClickLayout().setId(i);
            item.setLayoutClickListener(listener);
            mFdRequest.addView(item);

            priceItems.add(item);
        }
        priceItems.get(0).setOptionChecked(true);
    }

    private List<String> couponDescs = new ArrayList<>();
    /**
     * Coupon ids kept in the same order as the dialog labels, so a dialog index picks the matching
     * id in selectCoupon.
     */
    private List<String> couponIds = new ArrayList<>();

    private Map<String, CheckBox> payCheckBoxes = new HashMap<>();

    /**
     * The chosen method is "alipay", "weixin" or "unionpay"; an empty value means nothing is
     * chosen, and submit then stops with a toast.
     */
    private String payType = "";
    private int lock = 0;
    private String specialType;
    /**
     * True when the screen was started with a ready PayInfo extra; in that case onBackPressed
     * shows no hint.
     */
    private boolean hasPayInfo = false;

    /**
     * Reads the "objId" extra directly; this is the same value onCreate stores in the objId field.
     */
    public String getObjId() {
        return getIntent().getStringExtra("objId");
    }

    public String getSpecialType() {
        return getIntent().getStringExtra("SPECIAL_TYPE");
    }

    public String getExtraType() {
        return getIntent().getStringExtra("EXTRA_TYPE");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_user_protocol:
                // Builds the agreement URL from the path and a parameter map that holds the user
                // id and is signed with ParamsFactory's secret key.
                startActivity(WebMiPushActivity.getStartIntent(this, false, "服务协议",
                        UrlUtils.getUrl("/agreement/user-pay-audiovideo.htm",
                                Params
                                        .getParamsBuilder()
                                        .userId(ParamsFactory.getUserId())
                                        .build()
                                        .getSignParamMap(ParamsFactory.getSecretKey()))));
                break;
            case R.id.btn_paysubmit:
                // With no price entry from showPrePayInfo there is nothing to pay for.
                if (priceInfo == null) {
                    break;
                }
                // Zero is allowed here: a fully deducted order still goes through verifyPay, and
                // showVerification then skips startPay.
                if (remainingCount >= 0) {
                    if (payType.equals("")) {
                        ToastUtils.show(this, "请选择支付方式！");
                        return;
                    }

                    // Only "weixin" gets an availability check. When isWeixinAvailable returns
                    // false, nothing is sent and payInProgress is left as it was.
                    boolean checkAvailable = payType.equals("weixin") ? isWeixinAvailable()
                            : true;
                    if (checkAvailable) {
                        // Set before the request so that onBackPressed can show its hint if the
                        // user leaves after submitting.
                        payInProgress = true;
                        // 支付申请
                        UmengUtil.onEvent(getBaseContext(), "doctorvoice_order_pay");
                        // The entry's own order type takes precedence; the EXTRA_TYPE extra is
                        // used only when it is empty.
                        String orderType = priceInfo.getPayAudioVideoType();
                        if (StringUtils.isEmpty(orderType)) {
                            orderType = getExtraType();
                        }
                        // splitNote holds the chosen coupon id, or "-1" when there is no coupon,
                        // as applyCoupons and selectCoupon set it.
                        presenter.verifyPay(this.payType, String.valueOf(remainingCount),
                                priceInfo.getId(), objId, orderType,
                                splitFlag, splitNote);
                    }
                } else {
                    ToastUtils.show(this, "支付金额错误！");
                }
                break;
            case R.id.cb_alipay:
                // The checkboxes are updated first, then payType records the choice; both must
                // change together or the screen and the submitted method disagree.
                updatePayTypeSelection(v.getId());
                payType = "alipay";
                break;
            case R.id.cb_weixin:
                updatePayTypeSelection(v.getId());
                payType = "weixin";
                break;
            case R.id.cb_unionpay:
                updatePayTypeSelection(v.getId());
                payType = "unionpay";
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the two checkboxes mutually exclusive; any other id leaves both unchanged.
     */
    private void updatePayTypeSelection(int id) {
        if (id == R.id.cb_alipay) {
            mCbAlipay.setChecked(true);
            mCbWeixin.setChecked(false);
        } else if (id == R.id.cb_weixin) {
            mCbWeixin.setChecked(true);
            mCbAlipay.setChecked(false);
        }
    }

    /**
     * Recomputes the payable amount through computeSplit, then clamps remainingCount at zero,
     * stores it in payInfo and updates the labels. Example: pendingCount 5000 and remainingCount
     * 3000 give "已优惠¥" followed by turnFenToYuan(2000); when remainingCount is not below
     * pendingCount, the label reads "立即支付".
     */
    private void refreshPayAmounts() {
        computeSplit();
        // A non-positive remainder hides the pay-method section, since nothing is left to charge.
        if (remainingCount <= 0) {
            remainingCount = 0;
            mLlyPay.setVisibility(View.GONE);
        } else {
            mLlyPay.setVisibility(View.VISIBLE);
        }
        payInfo.setAmount(remainingCount);
        mTvPaycount.setText(String.format("%s%s", "¥", AppUtils.turnFenToYuan(remainingCount)));
        if (pendingCount - remainingCount > 0) {
            mTvDiscount.setText(String
                    .format("已优惠%s%s", "¥", AppUtils.turnFenToYuan(pendingCount - remainingCount)));
        } else {
            mTvDiscount.setText("立即支付");
        }
    }

    /**
     * Posts the two refresh events first, then ClosePayActivityEvent, which onEvent below handles
     * by finishing this activity.
     */
    @Override
    public void onPaySuccess() {
        EventBus.getDefault().post(new RefreshViewEvent());
        EventBus.getDefault()
                .post(new RefreshMyOrderViewEvent(payInfo.getOrderStatus(), payInfo.getPosition()));
        EventBus.getDefault().post(new ClosePayActivityEvent());
        UmengUtil.onEvent(getBaseContext(), "doctorvoice_pay_done");
    }

    /**
     * The hint appears only when the order was not passed in as a PayInfo extra and a submit was
     * sent.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        super.onBackPressed();
        if (!hasPayInfo && payInProgress) {
            ToastUtils.show(this, getString(R.string.hint_order_back));
        }
    }

    /**
     * There are two start paths. With an "extra_payinfo" extra, the screen is filled at once;
     * otherwise the presenter loads pre-pay data and the result arrives in showPrePayInfo. The
     * main layout stays hidden until applyPayInfo runs on either path.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialist_voice_pay);
        context = this;
        payInProgress = false;
        // Views are bound and the presenter injected before attachView and the listener setup
        // below, because both use them.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent()
                .inject(this);
        presenter.attachView(this);
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        mLlyMain.setVisibility(View.GONE);
        objId = getIntent().getStringExtra("objId");

        mCbAlipay.setOnClickListener(this);
        mCbWeixin.setOnClickListener(this);
        mLlyUserProtocol.setOnClickListener(this);

        payInfo = getIntent().getParcelableExtra("extra_payinfo");
        if (payInfo == null) {
            presenter.loadVideoPrePayInfo(getObjId(), getExtraType(), getSpecialType());
            hasPayInfo = false;
        } else {
            setFirstTimeLoading(false);
            hasPayInfo = true;
            // lock is copied from the PayInfo only on this path.
            lock = payInfo.getLock();
            applyPayInfo(payInfo);
        }
    }

    /**
     * Detaches the presenter and unregisters from EventBus before the base teardown, so bus events
     * stop reaching this screen.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread; any ClosePayActivityEvent, including the one onPaySuccess posts,
     * closes this screen.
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
     * Every loading indicator raised through this overload shows the submitting text.
     */
    @Override
    public void showLoadingIndicator(boolean active) {
        showLoadingIndicator(active, getResources().getString(R.string.tips_submiting));
    }

    /**
     * Shows the main layout, stores payInfo, builds the price rows and applies the first entry,
     * and wires submit. It then shows or hides the "weixin" and "alipay" rows by each method's
     * enabled flag and picks a default method.
     */
    private void applyPayInfo(final PayInfo payInfo) {
        mLlyMain.setVisibility(View.VISIBLE);
        this.payInfo = payInfo;
        fillPriceItems(payInfo.getPayVoiceVideoList());
        // get(0) is skipped when the list is empty or missing, as when showPrePayInfo set neither
        // list; applyPriceInfo then ignores the null entry.
        List<VoiceVideoPriceInfo> priceList = payInfo.getPayVoiceVideoList();
        VoiceVideoPriceInfo priceInfo = CollectionUtils.isEmpty(priceList) ? null : priceList.get(0);
        applyPriceInfo(priceInfo);
        extraFirst = payInfo.getOrderId();
        mBtnPaysubmit.setOnClickListener(this);
        String payType_order = payInfo.getOrderPaymethods();
        // Pay types other than "weixin" and "alipay" map to no layout, and setLayoutVisible
        // ignores them.
        for (PayMethod method : payInfo.getPaymethods()) {
            boolean enable = method.isEnabled();
            LinearLayout layout = null;
            switch (method.getPayType()) {
                case "weixin":
                    layout = mLlyWeixin;
                    break;
                case "alipay":
                    layout = mLlyAlipay;
                    break;
                default:
                    break;
            }
            setLayoutVisible(layout, enable);
        }
        // With no preset method, "alipay" is preferred when its row is visible, then "weixin"; if
        // neither is visible, payType keeps its earlier value.
        if (StringUtils.isEmpty(payType_order)) {
            if (mLlyAlipay.getVisibility() == View.VISIBLE) {
                payType = "alipay";
                mCbAlipay.setChecked(true);
                mCbWeixin.setChecked(false);
            } else if (mLlyWeixin.getVisibility() == View.VISIBLE) {
                payType = "weixin";
                mCbWeixin.setChecked(true);
                mCbAlipay.setChecked(false);
            }
        } else {
            // A preset method is used only if its row is visible; otherwise payType is cleared, so
            // submit asks the user to choose. For example, a preset "weixin" with that method
            // disabled ends with payType empty.
            if (mLlyAlipay.getVisibility() == View.VISIBLE && payType_order.equals("alipay")) {
                payType = "alipay";
                mCbAlipay.setChecked(true);
                mCbWeixin.setChecked(false);
            } else if (mLlyWeixin.getVisibility() == View.VISIBLE && payType_order
                    .equals("weixin")) {
                payType = "weixin";
                mCbWeixin.setChecked(true);
                mCbAlipay.setChecked(false);
            } else {
                payType = "";
            }
        }
    }

    /**
     * Shows an auto-closing success dialog, and payment starts only when the dialog is dismissed,
     * using the payType chosen at that moment. A zero remainder skips startPay and goes straight
     * to onPaySuccess.
     */
    @Override
    public void showVerification(final PayVerificationInfo info) {
        DialogUtils.showAutoCloseDialog(this, 0, R.string.msg_submit_success, new DialogInterface
                .OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (remainingCount > 0) {
                    startPay(payType, "", info);
                } else {
                    onPaySuccess();
                }
            }
        });

    }

    /**
     * A null layout is ignored; an enabled method shows its row, and a disabled one hides it with
     * GONE.
     */
    private void setLayoutVisible(LinearLayout layout, boolean enable) {
        if (layout == null) {
            return;
        }
        if (enable) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a single-choice list preselected at retryCount, the current coupon index. Picking a
     * coupon stores it and recomputes the totals before the dialog closes.
     */
    public void showCouponDialog(final List<Coupons> couponses, final String[] chs) {
        DialogUtils
                .showSingleChoiceDialog(this, "选择要使用的代金券", chs, retryCount, new DialogInterface
                        .OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectCoupon(couponses, chs, which);
                        refreshPayAmounts();
                        dialog.dismiss();
                    }
                });
    }

    /**
     * retryCount holds the chosen coupon index; splitNote gets that coupon's id and
     * secondPartCount its deducted amount. The index must be valid for chs, couponIds and
     * couponses, which applyCoupons fills in the same order.
     */
    private void selectCoupon(final List<Coupons> couponses, CharSequence[] chs, int which) {
        retryCount = which;
        mTxtCoupon.setText(chs[retryCount]);
        splitNote = couponIds.get(retryCount);
        secondPartCount = couponses.get(retryCount)
                .getDeductedAmount();
    }

    /**
     * Rebuilds the coupon lists for one price entry and preselects the first coupon, so switching
     * price always resets the coupon choice.
     */
    private void applyCoupons(VoiceVideoPriceInfo info) {
        couponDescs.clear();
        couponIds.clear();
        final List<Coupons> couponses = info.getCouponsList();
        if (couponses != null && couponses.size() > 0) {
            final String[] chs = new String[couponses.size()];
            for (int i = 0; i < couponses.size(); i++) {
                Coupons coupons = couponses.get(i);
                String des = AppUtils.getCouponsDes(coupons);
                couponDescs.add(des);
                couponIds.add(coupons.getId());
                chs[i] = des;
            }
            selectCoupon(couponses, chs, 0);
            mLlCoupon.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showCouponDialog(couponses, chs);
                }
            });

        } else {
            // With no coupons, "-1" is sent as the coupon id and nothing is deducted. The row's
            // click handler is removed so that a dialog from an earlier entry cannot open.
            splitNote = "-1";
            secondPartCount = 0;
            mTxtCoupon.setText("暂无代金券");
            mLlCoupon.setOnClickListener(null);
        }
    }

    /**
     * Sets pendingCount to the list price, totalCount to the discounted or list price, and
     * firstPartCount to the red-envelope amount, then applies the coupon, and only then calls
     * refreshPayAmounts so it runs after all of them. Example: price 10000 and discounted price
     * 8000 with the flag set give totalCount 8000 and a discount label for 2000; a red envelope of
     * 0 shows "暂无".
     */
    private void applyPriceInfo(VoiceVideoPriceInfo price) {
        if (price == null) {
            return;
        }
        pendingCount = price.getPrice();
        if (price.isDiscountFlag()) {
            totalCount = price.getDiscountedPrice();
            // A discounted price at or above the list price shows no discount.
            int confirmDiscount = price.getPrice() - price.getDiscountedPrice();
            if (confirmDiscount > 0) {
                mTxtDiscount.setText(String.format("¥%s", AppUtils.turnFenToYuan(confirmDiscount)));
            } else {
                mTxtDiscount.setText("暂无");
            }
        } else {
            totalCount = pendingCount;
            mTxtDiscount.setText("暂无");
        }
        if (price.getRedEnvelopeAmount() > 0) {
            firstPartCount = price.getRedEnvelopeAmount();
            mTxtRedpocket
                    .setText(String.format("¥%s", AppUtils.turnFenToYuan(price.getRedEnvelopeAmount())));
        } else {
            firstPartCount = 0;
            mTxtRedpocket.setText("暂无");
        }
        applyCoupons(price);
        refreshPayAmounts();
        mTvType.setText(price.getFileTypeDes());
        mTvServicetime.setText(price.getEffectiveTimeDes());
        // Stored last; until a non-null entry has been applied, submit does nothing.
        priceInfo = price;
    }

    /**
     * The extra keys match those read by getObjId, getExtraType and getSpecialType.
     */
    private static Intent buildIntent(@NonNull Context context, String objId, String type,
                                      String specialType) {
        Intent intent = new Intent(context, SpecialistVoicePayActivity.class);
        intent.putExtra("objId", objId);
        intent.putExtra("EXTRA_TYPE", type);
        intent.putExtra("SPECIAL_TYPE", specialType);
        return intent;
    }

    private static Intent buildPayInfoIntent(@NonNull Context context, @NonNull PayInfo payInfo) {
        Intent intent = new Intent(context, SpecialistVoicePayActivity.class);
        intent.putExtra("extra_payinfo", payInfo);
        return intent;
    }

    /**
     * Callers that pass no special type get "NORMAL".
     */
    private static Intent buildIntentWithType(@NonNull Context context, String objId, String type) {
        return buildIntent(context, objId, type, "NORMAL");
    }

    public static void launchWithSpecialType(@NonNull Context context, @NonNull String objId, @NonNull String type,
                                             String specialType) {
        context.startActivity(buildIntent(context, objId, type, specialType));
    }

    public static void launchWithPayInfo(@NonNull Context context, @NonNull PayInfo payInfo) {
        context.startActivity(buildPayInfoIntent(context, payInfo));
    }

    public static void launchVoiceGuideWithId(@NonNull Context context, @NonNull String objId) {
        context.startActivity(buildIntentWithType(context, objId, "voiceGuid"));
    }

    public static void start(@NonNull Context context, @NonNull String objId, @NonNull String type) {
        context.startActivity(buildIntentWithType(context, objId, type));
    }

    /**
     * No object id is given, so objId stays null and verifyPay receives null for it.
     */
    public static void launchVoiceGuide(@NonNull Context context) {
        context.startActivity(buildIntentWithType(context, null, "voiceGuid"));
    }

    public static void launchNovice(@NonNull Context context) {
        context.startActivity(buildIntent(context, null, "NOVICE_PARENTS", "NOVICE_PARENTS"));
    }

    //专家音视频支付成功
    @Override
    public void onPayConfirmed() {
        // A confirmation from the presenter is handled the same way as a direct success.
        onPaySuccess();
    }

    /**
     * Builds a PayInfo from the pre-pay response, copying the methods, red-envelope data and
     * object id, and takes the voice/video list in preference to the monthly list. A null response
     * returns early and leaves the main layout hidden.
     */
    @Override
    public void showPrePayInfo(VoiceVideoPrePayInfo prePayInfo) {
        if (prePayInfo == null) {
            return;
        }

        PayInfo payInfo = new PayInfo();
        payInfo.setPaymethods(prePayInfo.getPaymethods());
        payInfo.setRedEnvelopeAmount(prePayInfo.getRedEnvelopeAmount());
        payInfo.setRedEnvelopeCount(prePayInfo.getRedEnvelopeCount());
        payInfo.setObjectId(prePayInfo.getObjectId());

        List<VoiceVideoPriceInfo> monthPayList = prePayInfo.getPaySpecialistVoiceMonth();
        List<VoiceVideoPriceInfo> payList = prePayInfo.getPayVoiceVideoList();
        if (payList != null && payList.size() > 0) {
            payInfo.setPayVoiceVideoList(payList);
        } else if (monthPayList != null && monthPayList.size() > 0) {
            payInfo.setPayVoiceVideoList(monthPayList);
        }
        applyPayInfo(payInfo);
    }

    /**
     * Rows built by fillPriceItems, in the same order as the price list, so a row's index equals
     * its entry's index.
     */
    private List<ItemVoiceVideoPay> priceItems = new ArrayList<>();
}
