/*
 * Drives the home screen's QR scan button and hands the scanner's result back as the capture
 * screen would. It then checks which screen the app starts for each kind of scanned text. setUp
 * starts the stub server, signs in, grants camera and storage permissions, opens the main screen
 * and drains every start the home made on its own, so scan sees only what the scan causes.
 * tearDown stops the server after every test, so each test begins with a fresh server.
 */
package com.ralvedex.Main.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.healthservice.doctordetails.DoctorDetailsActivity;
import com.ralvedex.Main.ui.healthservice.doctorteamdetails.DoctorTeamDetailsActivity;
import com.ralvedex.Main.ui.healthservice.goodslist.GoodsListActivity;
import com.ralvedex.Main.ui.personal.appfile.AppFileCompleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Each kind of scanned QR text leads the home screen to its flow. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        GrowthCommunityApp.getInstance().getComponent().dataManager()
                .loginByPassword("13800000001", "abc12345").blockingFirst();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1000);
        // Reads started intents until nextStarted returns null. Without this, a screen the home
        // opened at startup could be taken for the scan's result.
        while (AppStart.nextStarted() != null) {
            // the screens the home opened by itself
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Scans the text as the scanner would hand it back, and returns the screen that opens. */
    private Intent scan(String text) {
        main.findViewById(R.id.ibtn_qrcode_scanner).performClick();
        // The click starts the scanner for a result. Its intent is passed back to receiveResult so
        // the reply matches that request and reaches the home's result handling.
        Intent scanIntent = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).receiveResult(scanIntent, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, text));
        AppStart.settle(300);
        Intent opened = null;
        // Keeps the last started intent whose class isn't the capture screen, so a re-opened
        // scanner is ignored. If nothing else started, the method returns null.
        for (Intent next = AppStart.nextStarted(); next != null; next = AppStart.nextStarted()) {
            if (!next.getComponent().getClassName().endsWith("CaptureActivity")) {
                opened = next;
            }
        }
        return opened;
    }

    @Test
    public void eachKindOpensItsScreen() {
        assertEquals(DoctorDetailsActivity.class.getName(), scan("familyDoctor-d001").getComponent().getClassName());
        assertEquals(DoctorTeamDetailsActivity.class.getName(), scan("growingDevelopment-t001").getComponent().getClassName());
        assertEquals(GoodsListActivity.class.getName(), scan("goods-d001").getComponent().getClassName());
        // The archiving action is also recognised inside a URL's query. The part after the dash,
        // h001 here, arrives on the form as extra_hospitalId.
        Intent archive = scan("http://example.invalid/qr?action=archiving-h001");
        assertEquals(AppFileCompleteActivity.class.getName(), archive.getComponent().getClassName());
        assertEquals("h001", archive.getStringExtra("extra_hospitalId"));
    }

    @Test
    public void theGoodsCodeListsTheDoctorsGoods() {
        // Opens the very intent the goods code produced, so the list shown is the one for d001.
        GoodsListActivity goods = AppStart.open(GoodsListActivity.class, scan("goods-d001"));
        AppStart.settle(800);
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(goods.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("婴儿强化铁米粉") && texts.contains("儿童维生素D滴剂"));
        // the discounted one shows its price and selling price, the other its price
        assertTrue(texts.toString(), texts.contains("¥68") && texts.contains("¥59") && texts.contains("¥98"));
    }

    @Test
    public void aTextOfNoKnownKindIsRefused() {
        // None of these three texts starts a screen. After each one, the latest toast must be the
        // invalid-code message, which is why the toast is checked after every scan rather than
        // once.
        assertNull(scan("hello"));
        assertEquals(main.getString(R.string.msg_invalid_qrcode), ShadowToast.getTextOfLatestToast());
        assertNull(scan("coupon-1"));
        assertEquals(main.getString(R.string.msg_invalid_qrcode), ShadowToast.getTextOfLatestToast());
        assertNull(scan("bind-"));
        assertEquals(main.getString(R.string.msg_invalid_qrcode), ShadowToast.getTextOfLatestToast());
    }
}
