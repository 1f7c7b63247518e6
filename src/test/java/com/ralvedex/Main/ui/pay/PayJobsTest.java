/*
 * Walks the app's pay screens with PayFlow helpers after PayFlow.signIn, against the local
 * StubServer. Each purchase creates an order in the store's "orders" list, which lastOrder reads,
 * and the order stays "notPaid" until the test calls markOrderPaid. After that, a successful
 * payment reply through wechatPaid must close the pay screen. The tests cover a membership bought
 * from the wallet and a picture consultation paid from a doctor's page. They also cover a coupon
 * that pays the whole price and a voice membership opened from the coupon list.
 */
package com.ralvedex.Main.ui.pay;

import static com.ralvedex.Main.ui.pay.PayFlow.click;
import static com.ralvedex.Main.ui.pay.PayFlow.fromMe;
import static com.ralvedex.Main.ui.pay.PayFlow.next;
import static com.ralvedex.Main.ui.pay.PayFlow.tap;
import static com.ralvedex.Main.ui.pay.PayFlow.text;
import static com.ralvedex.Main.ContentScreens.texts;
import static com.ralvedex.Main.ui.pay.PayFlow.wechatPaid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.healthservice.doctordetails.DoctorDetailsActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.PayActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.PicConsActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.personal.coupon.MyCouponsActivity;
import com.ralvedex.Main.ui.personal.vip.VipActivity;
import com.ralvedex.Main.ui.personal.vip.VipPayActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoicePayActivity;
import com.ralvedex.Main.ui.wallet.MyWalletActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** Paying from the app's pay screens: the order is made on the server and stays unpaid until paid elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        PayFlow.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the newest order; an empty list throws IndexOutOfBoundsException from get(-1).
     */
    private JsonObject lastOrder() {
        return server.store().list("orders").get(server.store().list("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void vipIsBoughtOnceTheAgreementIsTicked() {
        MyWalletActivity wallet = fromMe(R.id.cell_item_my_wallet, MyWalletActivity.class);
        click(wallet, R.id.cell_wallet_vip);
        VipActivity vip = next(VipActivity.class);
        assertTrue(texts(vip).toString(), texts(vip).contains("¥199"));
        click(vip, R.id.tv_to_pay);
        // Paying without the agreement ticked only shows the toast and opens no screen.
        assertEquals("请同意《会员协议》！", ShadowToast.getTextOfLatestToast());

        ((CheckBox) vip.findViewById(R.id.cb_user_protocol)).setChecked(true);
        click(vip, R.id.tv_to_pay);
        VipPayActivity pay = next(VipPayActivity.class);
        click(pay, R.id.btn_paysubmit);
        JsonObject order = lastOrder();
        // The order is created as unionpay and left unpaid, and the screen reports it as not paid.
        assertEquals("unionpay", order.get("orderPaymethods").getAsString());
        assertEquals("notPaid", order.get("orderStatus").getAsString());
        assertEquals(pay.getString(R.string.pay_not_paid), ShadowToast.getTextOfLatestToast());

        // A failed reply carrying the same order string shows the failure toast and leaves the pay
        // screen open.
        PayFlow.wechatReplies(BaseResp.ErrCode.ERR_COMM, "06vip&notPaid&-1");
        assertEquals("微信支付失败，请重试!", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        // The order is paid on the server first; the successful reply then closes the pay screen
        // and changes the membership button's text.
        server.store().markOrderPaid(order.get("orderId").getAsString());
        wechatPaid("06vip&notPaid&-1");
        assertTrue(pay.isFinishing());
        assertEquals("我要续约", text(vip, R.id.tv_to_pay));
    }

    /** Asks the doctor a picture consultation's question; its order opens the pay screen. */
    private static PayActivity askByPicture(DoctorDetailsActivity doctor, String question) {
        click(doctor, R.id.rly_pic_cons);
        // The popup is kept in the private field picConsPopup and read by reflection, so renaming
        // that field breaks this helper.
        PopupWindow popup = ReflectionHelpers.getField(doctor, "picConsPopup");
        ((EditText) popup.getContentView().findViewById(R.id.et_content)).setText(question);
        popup.getContentView().findViewById(R.id.tv_send).performClick();
        // The send starts the order request; after 500 ms the pay screen is expected as the next
        // started screen.
        AppStart.settle(500);
        return next(PayActivity.class);
    }

    @Test
    public void aDoctorsPictureConsultationIsPaidForFromTheDoctorsPage() {
        MainActivity main = PayFlow.main();
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(MainActivity.TAB_HEALTH_SERVICE).select();
        // Gives the health-service tab 1.5 s to load its doctor list before tapping the name.
        AppStart.settle(1500);
        tap(main, "李明");
        DoctorDetailsActivity doctor = next(DoctorDetailsActivity.class);
        PayActivity pay = askByPicture(doctor, "宝宝咳嗽三天了");
        JsonObject order = lastOrder();
        assertEquals("d002", order.get("doctorId").getAsString());
        // the doctor's high-risk order flag reaches the order
        assertEquals("0", order.get("isHighRiskOrder").getAsString());
        assertTrue(texts(pay).toString(), texts(pay).contains("立即支付：¥19.9"));

        click(pay, R.id.cb_weixin);
        click(pay, R.id.btn_paysubmit);
        // The first method is refused with the not-installed message, so the test switches to
        // cb_alipay.
        assertEquals(pay.getString(R.string.pay_weixin_not_installed), ShadowToast.getTextOfLatestToast());
        click(pay, R.id.cb_alipay);
        click(pay, R.id.btn_paysubmit);
        AppStart.settle(2500);
        // order was read before the submit, so this check relies on the store changing that same
        // object in place.
        assertEquals("alipay", order.get("orderPaymethods").getAsString());
        assertEquals(pay.getString(R.string.pay_not_paid), ShadowToast.getTextOfLatestToast());

        server.store().markOrderPaid(order.get("orderId").getAsString());
        // The reply carries this order's id; a paid order closes the pay screen and opens
        // PicConsActivity.
        wechatPaid("fdPay&4&d002&" + order.get("orderId").getAsString() + "&weixin&李明&-1&010-66001002&notPaid&-1");
        assertTrue(pay.isFinishing());
        assertEquals(PicConsActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aCouponCoveringThePriceSettlesTheOrderAndTheConsultationStarts() {
        // A usable coupon for the child with amount 1000; the pay screen shows it as 10.0, so the
        // amount is in hundredths.
        server.store().list("myCoupons").add(JsonParser.parseString("{\"resId\":\"mc9\",\"userId\":\"110101202301150012\","
                + "\"couponsId\":\"cp1\",\"resName\":\"10元问诊红包\",\"amount\":1000,\"time\":1796600000000,\"centerType\":\"canUse\"}"));
        MyCouponsActivity coupons = fromMe(R.id.cell_item_coupon, MyCouponsActivity.class);
        // Tapping the coupon's name leads to the doctor d003, where the question is asked.
        tap(coupons, "10元问诊红包");
        DoctorDetailsActivity doctor = next(DoctorDetailsActivity.class);
        PayActivity pay = askByPicture(doctor, "早产宝宝吃奶少");
        assertEquals("d003", lastOrder().get("doctorId").getAsString());
        assertTrue(texts(pay).toString(), texts(pay).contains("10.0元代金券"));

        // No pay method is chosen: the coupon covers the price, so one submit marks the order paid
        // and the coupon used.
        click(pay, R.id.btn_paysubmit);
        AppStart.settle(2500);
        assertEquals("paid", lastOrder().get("orderStatus").getAsString());
        assertEquals("alreadyUse", server.store().find("myCoupons", "resId", "mc9").get("centerType").getAsString());
        PicConsActivity consult = next(PicConsActivity.class);
        ((EditText) consult.findViewById(R.id.et_content)).setText("早产宝宝吃奶少");
        click(consult, R.id.btn_submit);
        assertEquals("提交成功，医生将尽快回复", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVoiceMembershipIsBoughtWithAUsableCoupon() {
        MyCouponsActivity coupons = fromMe(R.id.cell_item_coupon, MyCouponsActivity.class);
        // The first "立即使用" label in the coupon list opens the voice membership pay screen.
        tap(coupons, "立即使用");
        SpecialistVoicePayActivity pay = next(SpecialistVoicePayActivity.class);
        assertTrue(texts(pay).toString(), texts(pay).contains("月度会员"));
        click(pay, R.id.btn_paysubmit);
        AppStart.settle(2500);
        JsonObject order = lastOrder();
        assertEquals("月度会员", order.get("serviceDes").getAsString());
        // No method was clicked here, so alipay is the method the screen submits by default.
        assertEquals("alipay", order.get("orderPaymethods").getAsString());
        assertEquals(pay.getString(R.string.pay_not_paid), ShadowToast.getTextOfLatestToast());

        server.store().markOrderPaid(order.get("orderId").getAsString());
        // markOrderPaid runs first, so this reply counts as a payment and closes the pay screen.
        wechatPaid("&notPaid&-1");
        assertTrue(pay.isFinishing());
    }
}
