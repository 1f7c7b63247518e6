package com.ralvedex.Main.ui.pay;

import static com.ralvedex.Main.ui.pay.PayFlow.click;
import static com.ralvedex.Main.ui.pay.PayFlow.fromMe;
import static com.ralvedex.Main.ui.pay.PayFlow.next;
import static com.ralvedex.Main.ui.pay.PayFlow.text;
import static com.ralvedex.Main.ui.pay.PayFlow.texts;
import static com.ralvedex.Main.ui.pay.PayFlow.wechatPaid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.personal.vip.VipActivity;
import com.ralvedex.Main.ui.personal.vip.VipPayActivity;
import com.ralvedex.Main.ui.wallet.MyWalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        assertEquals("请同意《会员协议》！", ShadowToast.getTextOfLatestToast());

        ((CheckBox) vip.findViewById(R.id.cb_user_protocol)).setChecked(true);
        click(vip, R.id.tv_to_pay);
        VipPayActivity pay = next(VipPayActivity.class);
        click(pay, R.id.btn_paysubmit);
        JsonObject order = lastOrder();
        assertEquals("unionpay", order.get("orderPaymethods").getAsString());
        assertEquals("notPaid", order.get("orderStatus").getAsString());
        assertEquals(pay.getString(R.string.pay_not_paid), ShadowToast.getTextOfLatestToast());

        server.store().markOrderPaid(order.get("orderId").getAsString());
        wechatPaid("06vip&notPaid&-1");
        assertTrue(pay.isFinishing());
        assertEquals("我要续约", text(vip, R.id.tv_to_pay));
    }
}
