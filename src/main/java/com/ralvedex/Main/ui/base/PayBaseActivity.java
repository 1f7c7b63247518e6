/*
 * Base for screens that take payment. It holds the order and amount state, in fen, that subclasses
 * fill in, and computeSplit derives the amount to pay. startPay marks a payment in progress and
 * takes one of two paths. WeChat gets a PayReq whose extData is built by buildExtData from the
 * order fields. Any other pay type instead queries the order on the server, and a "paid" status
 * calls onPayConfirmed. A check still pending is disposed in onDestroy.
 */
package com.ralvedex.Main.ui.base;

import android.content.Context;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.WechatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付页面的基类（医生服务、商品、会员、知识付费、专家语音）：
 * 金额拆分（红包、代金券）、微信是否可用、按所选支付方式发起支付。
 * <p>
 * 微信：用 OpenSDK 发出支付请求，结果由 wxapi/WXPayEntryActivity 按 extData 分发。
 * 支付宝、银联：应用内没有它们的 SDK，服务端下单后向服务端查询订单状态，已支付即确认成功。
 */
public abstract class PayBaseActivity extends ToolbarActivity {

    /** 订单状态：已支付 */
    private static final String ORDER_STATUS_PAID = "paid";

    /**
     * Not assigned in this class; subclasses set it.
     */
    protected Context context;
    /** 当前页面的支付信息（订单、金额、支付方式、代金券） */
    protected PayInfo payInfo;
    /**
     * Read by buildExtData for the familyDoctor tag; an empty DoctorInfo is used when this is
     * null.
     */
    protected DoctorInfo doctorInfo;
    /** 是否已提交支付请求 */
    protected boolean payInProgress;

    /** 页面参数：医生服务中为服务包类型（"3" 电话咨询，"4" 图文咨询） */
    protected String orderId;
    /** 正在支付的订单id */
    protected String extraFirst;
    /** 页面参数：医生服务中为咨询电话 */
    protected String extraSecond;

    /** 原价（分） */
    protected int pendingCount;
    /** 优惠后的应付总价（分） */
    protected int totalCount;
    /** 红包抵扣（分） */
    protected int firstPartCount;
    /** 代金券抵扣（分） */
    protected int secondPartCount;
    /** 实付金额（分），由 computeSplit 算出 */
    protected int remainingCount;
    /** 所用代金券的id，"-1" 表示不用代金券 */
    protected String splitNote = "-1";
    /** 是否使用红包：1 使用，0 不用 */
    protected int splitFlag;
    /** 选中的代金券序号 */
    protected int retryCount;
    /** 代金券的描述 */
    protected List<String> selectedIds = new ArrayList<>();
    /** 代金券的id */
    protected List<String> selectedNames = new ArrayList<>();

    /**
     * Only the latest server check is held; each checkPayResult call replaces it, and onDestroy
     * disposes it.
     */
    private Disposable payCheckDisposable;

    /**
     * 支付成功后的处理（刷新订单、关闭页面、跳转）
     */
    public abstract void onPaySuccess();

    /**
     * 服务端确认订单已支付
     */
    public abstract void onPayConfirmed();

    /**
     * 实付 = 应付总价 - 红包 - 代金券；有红包时使用红包
     */
    protected void computeSplit() {
        // Example: totalCount 10000, red packet 500, voucher 1000 gives splitFlag 1 and
        // remainingCount 8500.
        splitFlag = firstPartCount > 0 ? 1 : 0;
        remainingCount = totalCount - firstPartCount - secondPartCount;
    }

    /**
     * 微信是否已安装，未安装时提示
     */
    protected boolean isWeixinAvailable() {
        if (WechatUtils.isWechatAppInstalledAndSupported()) {
            return true;
        }
        ToastUtils.show(this, getString(R.string.pay_weixin_not_installed));
        return false;
    }

    /**
     * 发起支付
     *
     * @param payType "weixin"、"alipay" 或 "unionpay"
     * @param tag     支付来源，微信支付回调据此分发（familyDoctor、goodspay、06vip、knowledgePay…）
     * @param info    服务端为这次支付准备的订单和微信支付参数
     */
    protected void startPay(String payType, String tag, PayVerificationInfo info) {
        // Set before branching. Every failure path below clears it again, while a confirmed
        // payment leaves it set.
        payInProgress = true;
        if ("weixin".equals(payType)) {
            payByWeixin(tag, info);
        } else {
            // Any pay type other than "weixin", not only alipay and unionpay, takes the
            // server-check path.
            checkPayResult(info);
        }
    }

    private void payByWeixin(String tag, PayVerificationInfo info) {
        IWXAPI api = WechatUtils.registerToWechat();
        PayReq req = new PayReq();
        req.appId = info.getAppId();
        req.partnerId = info.getPartnerId();
        req.prepayId = info.getPrepayId();
        req.packageValue = info.getPackageValue();
        req.nonceStr = info.getNonceStr();
        req.timeStamp = info.getTimeStamp();
        req.sign = info.getSign();
        req.extData = buildExtData(tag);
        // sendReq returning false means the request did not reach WeChat, so the flag is cleared
        // and the user is told.
        if (!api.sendReq(req)) {
            payInProgress = false;
            showMessage(R.string.pay_weixin_failed);
        }
    }

    /**
     * 微信支付回调（WXPayEntryActivity）读取的附加数据，以 & 分隔：
     * 医生服务为 fdPay&服务包类型&医生id&订单id&支付方式&医生姓名&头像&电话&订单状态&位置，
     * 其余为 来源&订单状态&位置。
     */
    private String buildExtData(String tag) {
        // Status and position go last in both formats, each passed through part so an empty value
        // becomes "-1".
        String status = part(payInfo != null ? payInfo.getOrderStatus() : null);
        String position = part(payInfo != null ? payInfo.getPosition() : null);
        if ("familyDoctor".equals(tag)) {
            DoctorInfo doctor = doctorInfo != null ? doctorInfo : new DoctorInfo();
            // Field order must match what the callback parses. orderId fills the service-package
            // slot and extraFirst the order-id slot, and extraSecond is used for the phone unless
            // it is empty, in which case the doctor's telephone is.
            return "fdPay&" + part(orderId) + "&" + part(doctor.getId()) + "&" + part(extraFirst)
                    + "&weixin&" + part(doctor.getName()) + "&" + part(doctor.getGravatar())
                    + "&" + part(StringUtils.isEmpty(extraSecond) ? doctor.getTelephone() : extraSecond)
                    + "&" + status + "&" + position;
        }
        // Example: tag "goodspay", no order status, position "2" gives "goodspay&-1&2".
        return tag + "&" + status + "&" + position;
    }

    private static String part(String value) {
        // Removing '&' keeps a value from splitting into extra fields. For example, "A&B" becomes
        // "AB", and null or empty becomes "-1".
        return StringUtils.isEmpty(value) ? "-1" : value.replace("&", "");
    }

    /**
     * 支付宝、银联：向服务端查询订单，已支付则确认成功，否则提示未支付
     */
    private void checkPayResult(PayVerificationInfo info) {
        // Prefers the server's order id from info and falls back to extraFirst when info is null
        // or its id is empty.
        String payOrderId = info != null && !StringUtils.isEmpty(info.getOrderId()) ? info.getOrderId() : extraFirst;
        // Fetches the DataManager from the application component, because this base activity has
        // no injected presenter.
        DataManager dataManager = GrowthCommunityApp.getInstance().getComponent().dataManager();
        payCheckDisposable = dataManager.getOrderDetails2(payOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Confirms only when the call succeeds, has data, and the status equals
                    // "paid"; payInProgress stays true after confirmation.
                    if (resp.isSuccessful() && resp.getData() != null
                            && ORDER_STATUS_PAID.equals(resp.getData().getOrderStatus())) {
                        onPayConfirmed();
                    } else {
                        payInProgress = false;
                        // A successful call whose order is not paid shows the local "not paid"
                        // text. A failed call shows the server's message instead.
                        showMessage(resp.isSuccessful() ? getString(R.string.pay_not_paid) : resp.getMessage());
                    }
                }, e -> {
                    payInProgress = false;
                    showMessage(R.string.pay_not_paid);
                });
    }

    @Override
    protected void onDestroy() {
        if (payCheckDisposable != null) {
            // Stops a pending check so its callbacks cannot run on a destroyed activity.
            payCheckDisposable.dispose();
        }
        super.onDestroy();
    }
}
