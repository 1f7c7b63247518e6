/*
 * Runs app work that happens outside screen taps against the local StubServer: the update prompt
 * and download, the upload of recorded user events, push alias binding with the page a push opens,
 * and sharing. setUp starts the server first, which also resets the default EventBus, and then
 * signs in, because the login request goes to that server. Each test changes the server's store
 * before openMain, so the home screen and the services read the changed data on their first
 * requests. Started activities and services are not run by Robolectric; the tests take them from
 * the shadow queues and build them themselves.
 */
package com.ralvedex.Main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.UserRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipFile;

import stubserver.StubServer;

/** Work the app does besides its screens: the update, user-event upload, push alias and pages, share. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * Child id the account's push alias is built from; pushToAccount to this id plus "V3" gives a
     * notification id while the alias is bound and -1 after logout, as the push test asserts.
     */
    private static final String CHILD = "110101202301150012";

    private StubServer server;
    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        dataManager = GrowthCommunityApp.getInstance().getComponent().dataManager();
        // blockingFirst waits for the login's first result, so the session exists before any
        // screen opens.
        dataManager.loginByPassword("13800000001", "abc12345").blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the home directly and lets it run for 1.5 s so its startup requests finish.
     */
    private MainActivity openMain() {
        MainActivity main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1500);
        // Each nextStarted call removes one queued intent, so this empty loop drains the queue and
        // a later nextStarted returns only what the test itself caused.
        while (AppStart.nextStarted() != null) {
            // the screens the home opened by itself
        }
        return main;
    }

    /** The shown dialog with the server's update notes, or null. */
    private Dialog updatePrompt() {
        // The prompt is recognized by the update notes the store serves, so the lookup follows
        // whatever infoMessage the store holds.
        String notes = server.store().object("version").get("infoMessage").getAsString();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog counts only if the notes appear in a shown TextView inside it; if no dialog
            // holds them the method returns null.
            if (find(dialog.getWindow().getDecorView(), notes) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly and that
     * isShown, which also requires every ancestor to be visible; returns null when nothing
     * matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionIsPromptedDownloadedFromTheServerAndHandedToTheInstaller() throws Exception {
        // A version above the installed one makes the home show the prompt; the same "5.10.0" is
        // checked again in the downloaded package's manifest.
        server.store().object("version").addProperty("version", "5.10.0");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openMain();
        Dialog prompt = updatePrompt();
        assertTrue(prompt != null);
        // The positive button accepts the update, which is expected to start UpdateService.
        prompt.findViewById(R.id.btn_positive).performClick();

        Intent download = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // AlarmService intents can sit in the started-service queue ahead of the download, so they
        // are skipped until another service intent comes up.
        while (download.getComponent().getClassName().equals(AlarmService.class.getName())) {
            download = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        // The captured intent is turned into a running service by hand and given one start
        // command, with flags 0 and start id 1.
        UpdateService service = Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1).get();
        Intent install = null;
        // Polls up to 100 times with settle(50), so the download gets roughly 5 s of real time
        // before install stays null and the next assertion fails.
        for (int i = 0; i < 100 && install == null; i++) {
            AppStart.settle(50);
            install = AppStart.nextStarted();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer gets a content URI from the app's FileProvider authority, not a raw file
        // path.
        assertEquals("com.ralvedex.Main.FileProvider", install.getData().getAuthority());
        // the package is kept in the app's own folder, where no other app can replace it
        assertEquals(RuntimeEnvironment.getApplication().getFilesDir(), service.apkFile.getParentFile());
        try (ZipFile apk = new ZipFile(service.apkFile)) {
            // Reading with the "\A" delimiter returns the whole entry as one string; the check
            // works only if that entry holds the version name as plain text.
            String manifest = new java.util.Scanner(apk.getInputStream(apk.getEntry("AndroidManifest.xml")), "UTF-8").useDelimiter("\\A").next();
            assertTrue(manifest, manifest.contains("versionName=\"5.10.0\""));
        }
    }

    @Test
    public void theSameVersionPromptsNothing() {
        // The installed version name itself, so the version check finds nothing newer and no
        // dialog with the notes appears.
        server.store().object("version").addProperty("version", AppUtils.getVersionName());
        openMain();
        assertNull(updatePrompt());
    }

    @Test
    public void twentyRecordedEventsAreUploadedAndTheLocalBatchCleared() {
        MainActivity main = openMain();
        TabLayout tabs = main.findViewById(R.id.tab_bottom_navigation_bar);
        // For i from 1 to 19, odd values pick tab 1 and even values tab 0, so each select changes
        // the tab and records one event: 19 in all, which must stay on the device.
        for (int i = 1; i <= 19; i++) {
            tabs.getTabAt(i % 2 == 1 ? 1 : 0).select();
        }
        AppStart.settle(300);
        assertEquals(0, server.store().list("userEvents").size());
        // The 20th event, on tab 2, must upload the whole batch of 20 at once.
        tabs.getTabAt(2).select();
        AppStart.settle(1000);
        assertEquals(20, server.store().list("userEvents").size());
        // "[]" is also the default, so the assertion holds whether the stored batch was emptied or
        // removed.
        assertEquals("[]", SPUtil.getStringConfig(UserRecord.KEY_RECORD, "[]"));
    }

    @Test
    public void loginBindsTheChildsPushAliasAnOpenedPushShowsItsPageAndLogoutUnbinds() {
        Context app = RuntimeEnvironment.getApplication();
        Map<String, String> extra = new HashMap<>();
        // The keyWord extra comes back as the resId query parameter of the page the notification
        // opens.
        extra.put("type", "5");
        extra.put("keyWord", "p001");
        int id = PushServiceFactory.getCloudPushService().pushToAccount(app, CHILD + "V3", "疫苗接种提醒", "明天接种乙肝疫苗",
                WebMiPushActivity.class.getName(), extra);
        Notification notification = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        // The pending intent's saved intent is what a tap on the notification would send, so
        // opening it gives the same screen.
        Intent opened = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        WebMiPushActivity page = AppStart.open(WebMiPushActivity.class, opened);
        AppStart.settle(300);
        Uri url = Uri.parse(Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("/v3/pushInfo/showPushInfoDetail.xhtml", url.getPath());
        assertEquals("p001", url.getQueryParameter("resId"));

        dataManager.logout();
        // After logout the same push is refused with -1, showing the alias was unbound.
        assertEquals(-1, PushServiceFactory.getCloudPushService().pushToAccount(app, CHILD + "V3", "t", "s",
                WebMiPushActivity.class.getName(), extra));
    }

    @Test
    public void sharingAPageHandsTheShareStandInItsTitleTextAndImage() {
        // Adds a picture and a share URL to the a001 element in every familyHome group before the
        // home loads; groups without a dataList are walked as an empty array.
        for (com.google.gson.JsonElement group : server.store().list("familyHome")) {
            for (com.google.gson.JsonElement e : group.getAsJsonObject().has("dataList")
                    ? group.getAsJsonObject().getAsJsonArray("dataList") : new com.google.gson.JsonArray()) {
                if ("a001".equals(e.getAsJsonObject().get("resId").getAsString())) {
                    e.getAsJsonObject().addProperty("resPic", "http://127.0.0.1/pic/a001.png");
                    e.getAsJsonObject().addProperty("shareUrl", "http://127.0.0.1/share/a001");
                }
            }
        }
        MainActivity main = openMain();
        View row = find(main.getWindow().getDecorView(), "宝宝辅食添加的顺序");
        // Climbs from the title TextView to the nearest ancestor that has a click listener, which
        // is the row that opens the page.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppStart.settle(300);
        WebMiPushActivity page = AppStart.open(WebMiPushActivity.class, AppStart.nextStarted());
        // Clearing the log makes get(0) below the first line the share action writes.
        ShadowLog.clear();
        page.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        AppStart.settle(300);
        // The platform list sits in the latest dialog, the one the share menu item opened.
        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.rv_share);
        platforms.getChildAt(0).performClick();
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        // All four values must reach the share call: title, description, share URL and the image's
        // file name.
        assertTrue(shared, shared.contains("title=宝宝辅食添加的顺序") && shared.contains("description=辅食添加要循序渐进")
                && shared.contains("url=http://127.0.0.1/share/a001") && shared.contains("a001.png"));
    }
}
