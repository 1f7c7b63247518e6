/*
 * Drives the order screens of a signed-in user against a stub server, then checks both what the
 * screens show and what the server's store recorded. Each test walks one path: the order list,
 * then a goods or VIP order's detail, then cancel, pay again, logistics or refund. Store records
 * are read back by order id through the order helper. Both paying tests first get a not-paid
 * result, then mark the order paid in the store before passing a result string to wechatPaid, and
 * only then check for the paid state. setUp starts a server before signing in, and tearDown stops
 * it after every test.
 */
package com.ralvedex.Main.ui.personal.order;

import static com.ralvedex.Main.ui.pay.PayFlow.click;
import static com.ralvedex.Main.ui.pay.PayFlow.fromMe;
import static com.ralvedex.Main.ui.pay.PayFlow.next;
import static com.ralvedex.Main.ui.pay.PayFlow.tap;
import static com.ralvedex.Main.ui.pay.PayFlow.text;
import static com.ralvedex.Main.ContentScreens.texts;
import static com.ralvedex.Main.ui.pay.PayFlow.wechatPaid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bralenix.android.imageselector.adapter.SelectedImagesAdapter;
import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.healthservice.goodspay.GoodsPayActivity;
import com.ralvedex.Main.ui.pay.PayFlow;
import com.ralvedex.Main.ui.personal.order.goodsorderdetail.GoodsOrderDetailActivity;
import com.ralvedex.Main.ui.personal.order.logistics.LogisticsInfoActivity;
import com.ralvedex.Main.ui.personal.order.refund.CommitRefundActivity;
import com.ralvedex.Main.ui.personal.order.refund.ReFundActivity;
import com.ralvedex.Main.ui.personal.vip.VipPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.StubServer;

/** My orders: the list, a goods order's detail, cancel, pay again, logistics, and after-sales refunds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp") // a tall screen, so the whole order list is laid out
public class OrderJobsTest {

    /**
     * Set in setUp and stopped in tearDown; tests read and change its store directly, both to put
     * orders into a state and to check what the screens sent.
     */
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
     * Returns the stored JSON record in the orders collection whose orderId field matches, looked
     * up at the time of the call.
     */
    private JsonObject order(String orderId) {
        return server.store().find("orders", "orderId", orderId);
    }

    @Test
    public void anUnpaidOrderIsCancelledFromItsDetail() {
        MyOrderActivity orders = fromMe(R.id.cell_item_my_order, MyOrderActivity.class);
        // The list's texts go into the failure message, so a failing check shows what was actually
        // laid out.
        assertTrue(texts(orders).toString(), texts(orders).contains("儿童维生素D滴剂"));
        tap(orders, "婴儿强化铁米粉");
        GoodsOrderDetailActivity detail = next(GoodsOrderDetailActivity.class);
        assertEquals("待支付", text(detail, R.id.tv_status));

        click(detail, R.id.tv_cancel);
        // Cancel opens a confirmation dialog, so the tap is aimed at that dialog's decor view,
        // found by the confirm label's text, not at the detail screen.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.yes_cancel_order));
        // The row tapped above belongs to order O901, which the store must now hold as canceled.
        assertEquals("canceled", order("O901").get("orderStatus").getAsString());
        assertEquals(detail.getString(R.string.order_cancel_success), ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The list was never reopened here, yet it is expected to show the cancelled status once
        // the detail has finished.
        assertTrue(texts(orders).toString(), texts(orders).contains("已取消"));
    }

    @Test
    public void anUnpaidGoodsOrderIsPaidAgain() {
        MyOrderActivity orders = fromMe(R.id.cell_item_my_order, MyOrderActivity.class);
        tap(orders, "儿童维生素D滴剂");
        GoodsOrderDetailActivity detail = next(GoodsOrderDetailActivity.class);
        click(detail, R.id.tv_continue);
        GoodsPayActivity pay = next(GoodsPayActivity.class);
        click(pay, R.id.cb_alipay);
        click(pay, R.id.btn_paysubmit);
        AppStart.settle(2500);
        // The chosen pay method is recorded even though payment has not gone through, as the
        // notPaid status on the next line shows.
        assertEquals("alipay", order("O902").get("orderPaymethods").getAsString());
        assertEquals("notPaid", order("O902").get("orderStatus").getAsString());
        assertEquals(pay.getString(R.string.pay_not_paid), ShadowToast.getTextOfLatestToast());

        // The order is marked paid in the store before the result string is passed on, so the
        // check that follows finds it paid rather than repeating the first not-paid result.
        server.store().markOrderPaid("O902");
        // Only the first part of this string differs from the one passed in the VIP test.
        wechatPaid("goodspay&notPaid&-1");
        assertTrue(pay.isFinishing());
        // After a paid result both the pay screen and the detail finish, which leaves the order
        // list showing the paid status.
        assertTrue(detail.isFinishing());
        assertTrue(texts(orders).toString(), texts(orders).contains("已支付"));
    }

    @Test
    public void anUnpaidVipOrderIsPaidAgainFromItsDetail() {
        MyOrderActivity orders = fromMe(R.id.cell_item_my_order, MyOrderActivity.class);
        tap(orders, "成长会员年卡");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        assertEquals("待支付", text(detail, R.id.tv_status));
        assertEquals("¥199", text(detail, R.id.tv_amount));
        click(detail, R.id.btn_pay);
        VipPayActivity pay = next(VipPayActivity.class);
        // No pay method is clicked on this screen, yet unionpay is recorded below, so it is the
        // choice the screen starts with.
        click(pay, R.id.btn_paysubmit);
        AppStart.settle(1500);
        assertEquals("unionpay", order("O903").get("orderPaymethods").getAsString());
        assertEquals(pay.getString(R.string.pay_not_paid), ShadowToast.getTextOfLatestToast());

        server.store().markOrderPaid("O903");
        wechatPaid("06vip&notPaid&-1");
        assertTrue(pay.isFinishing());
        // Unlike the goods flow, the VIP detail stays open and updates in place: the status reads
        // paid and the pay button is gone.
        assertEquals("已支付", text(detail, R.id.tv_status));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_pay).getVisibility());
    }

    @Test
    public void aPaidOrderShowsItsLogistics() {
        // The order is marked paid before the list opens, so both the list and the detail load it
        // already paid.
        server.store().markOrderPaid("O901");
        MyOrderActivity orders = fromMe(R.id.cell_item_my_order, MyOrderActivity.class);
        tap(orders, "婴儿强化铁米粉");
        GoodsOrderDetailActivity detail = next(GoodsOrderDetailActivity.class);
        click(detail, R.id.tv_query);
        LogisticsInfoActivity logistics = next(LogisticsInfoActivity.class);
        assertEquals("顺丰速运", text(logistics, R.id.tv_exp_name));
        assertEquals("待揽收", text(logistics, R.id.tv_status));
    }

    @Test
    public void aRefundIsAskedWithPhotosAndAReasonThenWithdrawn() throws Exception {
        server.store().markOrderPaid("O901");
        MyOrderActivity orders = fromMe(R.id.cell_item_my_order, MyOrderActivity.class);
        tap(orders, "申请售后");
        // The refund screen is built from the started intent with Robolectric, so the test holds a
        // controller it can pause and resume.
        ActivityController<ReFundActivity> refundScreen = Robolectric.buildActivity(ReFundActivity.class, AppStart.nextStarted()).setup().visible();
        ReFundActivity refund = refundScreen.get();
        AppStart.settle(1000);
        assertEquals(refund.getString(R.string.refund_none), text(refund, R.id.orderservice_name));
        click(refund, R.id.orderservice_btn);
        // Pausing it here lets resume() later run that screen's lifecycle again; the status
        // checked after resuming has changed.
        refundScreen.pause();
        CommitRefundActivity commit = next(CommitRefundActivity.class);

        // The picked photo is a temporary file holding three bytes.
        File photo = File.createTempFile("receipt", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(photo.getPath(), photo.lastModified(), photo.getName()));
        ((SelectedImagesAdapter.AddImageListener) ReflectionHelpers.getField(commit.findViewById(R.id.image_picker_view), "addImageListener")).addImage();
        // The add listener, read by reflection from the picker view's addImageListener field,
        // started an activity; it is answered here with one picked image.
        Shadows.shadowOf(commit).receiveResult(AppStart.nextStarted(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT, picked));
        click(commit, R.id.btn_submit);
        // Without a refund remark, submit stops with a toast and nothing reaches the refunds list.
        assertEquals("请输入退款说明！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().list("refunds").size());

        ((EditText) commit.findViewById(R.id.et_content)).setText("包装破损");
        click(commit, R.id.btn_submit);
        AppStart.settle(1500);
        // The first refunds record is the one just sent, since the list was empty before.
        JsonObject asked = server.store().list("refunds").get(0).getAsJsonObject();
        assertEquals("包装破损", asked.get("remark").getAsString());
        assertEquals(1, asked.getAsJsonArray("pics").size());
        assertTrue(commit.isFinishing());

        refundScreen.resume();
        AppStart.settle(1000);
        assertEquals("退款申请审核中", text(refund, R.id.orderservice_status));
        click(refund, R.id.orderservice_btn);
        assertEquals("已撤回退款申请", text(refund, R.id.orderservice_status));
        // asked is the record read before the withdrawal, so the withdrawal changed that same
        // object in place and set its status to 13.
        assertEquals(13, asked.get("status").getAsInt());
    }
}
