package com.ralvedex.Main.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


/** Steps the pay, order and coupon tests share: sign in, the "me" tab, screens the app starts, WeChat's pay reply. */
public final class PayFlow {

    private PayFlow() {
    }

    /**
     * Signs in as the stub server's test account; blockingFirst waits for the reply, so the
     * session exists before any screen opens.
     */
    public static void signIn() {
        // ButterKnife's click debounce is static: a click whose re-enable post never ran would swallow the next ones
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        GrowthCommunityApp.getInstance().getComponent().dataManager().loginByPassword("13800000001", "abc12345").blockingFirst();
    }

    /** The main screen, as the app shows it once signed in. */
    public static MainActivity main() {
        MainActivity main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1500);
        // Drains every start the home screen asked for on its own, so a later nextStarted()
        // returns only what the test's own tap started.
        while (AppStart.nextStarted() != null) {
            // screens the home opened by itself
        }
        return main;
    }

    /** Opens the main screen and taps a "me" tab entry; returns the screen it starts. */
    public static <T extends Activity> T fromMe(int entryId, Class<T> type) {
        MainActivity main = main();
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(MainActivity.TAB_PERSONAL_CENTER).select();
        // Gives the tab's page time to show before its entry is clicked.
        AppStart.settle(800);
        main.findViewById(entryId).performClick();
        return next(type);
    }

    /** Opens the screen the app asked to start, which must be of the given type. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = AppStart.nextStarted();
        assertNotNull("a screen was started", intent);
        // Only the class name is compared; if a different screen started first, the test fails
        // here rather than skipping it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Opened with the started intent itself, so its extras reach the screen.
        T screen = AppStart.open(type, intent);
        AppStart.settle(1000);
        return screen;
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppStart.settle(1000);
    }

    /** Taps the shown text, or the nearest of its parents that listens for clicks. */
    public static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the text shown under root (a screen's or a dialog's window). */
    public static void tap(View root, String text) {
        View view = ContentScreens.find(root, text);
        assertNotNull("shown: " + text, view);
        // Text usually sits inside a clickable row, so the tap goes to the first ancestor with a
        // click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStart.settle(1000);
    }



    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * WeChat's reply once the payment went through: the WeChat app is a host that isn't here, so its
     * reply is handed to the app's pay entry as the WeChat app hands it, with the request's extData.
     */
    public static void wechatPaid(String extData) {
        wechatReplies(BaseResp.ErrCode.ERR_OK, extData);
    }

    /** WeChat's reply with the given result code (ERR_COMM: the payment failed). */
    public static void wechatReplies(int errCode, String extData) {
        // Only create() runs: the entry just has to exist to receive onResp.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = extData;
        entry.onResp(resp);
        AppStart.settle(1000);
    }
}
