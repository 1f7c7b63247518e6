/*
 * Checks where the home feed's rows lead when tapped. setUp signs in, opens MainActivity, lets it
 * run for 1.5 s and removes one intent the home started by itself. Each test then taps by visible
 * text with ContentScreens.tap and inspects the intent that comes back. Other tests drive the
 * clipboard share code dialog, switch to the health-service tab, or finish a task of the day and
 * check the server's store and the reloaded list.
 */
package com.ralvedex.Main.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.healthservice.doctordetails.DoctorDetailsActivity;
import com.ralvedex.Main.ui.pay.PayFlow;
import com.ralvedex.Main.ui.video.VideoDetailActivty;
import com.ralvedex.Main.ui.web.WebMiPushActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The home feed's element rows, and where tapping one leads (ElementClickHandler by resType). */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        GrowthCommunityApp.getInstance().getComponent().dataManager()
                .loginByPassword("13800000001", "abc12345").blockingFirst();
        main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1500);
        // Only one queued intent is dropped here, so a test's nextStarted reads the screen its own
        // tap opened.
        AppStart.nextStarted();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anArticleRowOpensItsWebPage() {
        Intent next = ContentScreens.tap(main, "宝宝辅食添加的顺序");
        assertEquals(WebMiPushActivity.class.getName(), next.getComponent().getClassName());
        // The page's URL is passed in the EXTRA_URL extra and must carry both the knowledge detail
        // path and the article's resId.
        assertTrue(next.getStringExtra("EXTRA_URL").contains("/v3/learn/knowledge/detail/html.xhtml"));
        assertTrue(next.getStringExtra("EXTRA_URL").contains("resId=a001"));
    }

    @Test
    public void aCopiedShareCodeShowsItsContentToOpen() {
        openSharedContent("#GC7K2Q9#", "三步做好宝宝的南瓜泥");
        // A video's share code opens the video detail with its resId.
        assertEquals("vd002", AppStart.nextStarted().getStringExtra(VideoDetailActivty.EXTRA_RES_ID));
        // an article's code comes as a knowledge element, as the lists make it, and opens its page
        openSharedContent("#GA3M8P5#", "腋温超过37.3℃为发热，38.5℃以上可在医生指导下服用退烧药。");
        assertTrue(AppStart.nextStarted().getStringExtra("EXTRA_URL").contains("resId=a002"));

        // other copied text is no share code: it stays on the clipboard
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Plain text without a share code, set the same way openSharedContent sets a code.
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "明天带宝宝打疫苗"));
        PayFlow.main();
        // The note must still be on the clipboard after the main screen comes back.
        assertEquals("明天带宝宝打疫苗", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    /**
     * Puts the code inside a longer message on the clipboard and calls PayFlow.main. It then keeps
     * the last shown dialog whose tree holds the expected text, asserts that one was found and
     * clicks its "打开" label.
     */
    private void openSharedContent(String code, String shown) {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "复制这条消息" + code + "，打开成长社区查看"));
        PayFlow.main();
        View shared = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View root = dialog.getWindow().getDecorView();
            shared = ContentScreens.find(root, shown) != null ? root : shared;
        }
        assertNotNull(shared);
        ContentScreens.find(shared, "打开").performClick();
    }

    @Test
    public void aDoctorRowOpensTheDoctorsDetailsWithItsId() {
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(3).select();
        // Waits after switching to tab 3 so its doctor list has loaded before the tap.
        AppStart.settle(1000);
        Intent next = ContentScreens.tap(main, "王静");
        assertNotNull(next);
        assertEquals(DoctorDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The extras are checked through their string form, so the test does not depend on the key
        // that carries the doctor id.
        assertTrue(String.valueOf(next.getExtras()).contains("d001"));
    }

    @Test
    public void aFinishedTodayTaskIsStoredForTheChildAndTheHomeReloadsWithoutIt() {
        // The first "完成" label is tapped; the store must then hold a doneTasks entry for
        // task-massage under the child's id.
        ContentScreens.tap(main, "完成");
        assertEquals("110101202301150012", server.store().find("doneTasks", "taskId", "task-massage").get("userId").getAsString());
        assertNull(ContentScreens.find(main.getWindow().getDecorView(), "给宝宝做一次抚触按摩，约10分钟"));
        // Neither the task text nor the empty list text may remain, so the list reloaded and still
        // shows other tasks.
        assertNull(ContentScreens.find(main.getWindow().getDecorView(), "当前无任务"));
    }
}
