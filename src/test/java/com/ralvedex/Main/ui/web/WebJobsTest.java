/*
 * Drives the web screen that a home row opens, against a local stub server. setUp adds a lecture
 * group to familyHome, logs in, opens the main screen and drains the screens it started by itself.
 * It then clicks the lecture row and opens the WebMiPushActivity that the click started. The tests
 * check the loaded URL against the server, and call the page's JavaScript bridge directly to
 * attend, cancel and share before checking the store, toasts and logs.
 */
package com.ralvedex.Main.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import stubserver.StubServer;

/** A web page opened from a home row: the signed URL on the server, its JS bridge (lectures, share). */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    private StubServer server;
    private WebMiPushActivity web;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        JsonObject lecture = new JsonObject();
        lecture.addProperty("resId", "lc1");
        lecture.addProperty("resName", "婴幼儿辅食添加家长课堂");
        lecture.addProperty("resType", 319005);
        lecture.addProperty("mouldType", 301006);
        lecture.add("dataList", new JsonArray());
        server.store().list("familyHome").add(lecture);
        // blockingFirst waits until the login emits, so the main screen opens already logged in.
        GrowthCommunityApp.getInstance().getComponent().dataManager()
                .loginByPassword("13800000001", "abc12345").blockingFirst();
        MainActivity main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1500);
        // Each call takes one started screen off the queue until none is left. The nextStarted
        // call below then returns the screen the row click starts, not one the home opened itself.
        while (AppStart.nextStarted() != null) {
            // the screens the home opened by itself
        }
        View row = find(main.getWindow().getDecorView(), "婴幼儿辅食添加家长课堂");
        // The title text itself may have no click listener, so this walks up to the nearest
        // ancestor that has one. A title that isn't found leaves row null and fails here.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppStart.settle(300);
        web = AppStart.open(WebMiPushActivity.class, AppStart.nextStarted());
        webView = web.findViewById(R.id.web_view);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals the given string,
     * giving null if none matches; isShown also requires every ancestor to be visible.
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

    private JavaScriptInterface bridge() {
        // The name must match the one the web screen registers its bridge under; an unknown name
        // gives null.
        return (JavaScriptInterface) Shadows.shadowOf(webView).getJavascriptInterface("callByJs");
    }

    @Test
    public void thePageIsTheSignedUrlTheServerAnswers() throws Exception {
        Uri url = Uri.parse(Shadows.shadowOf(webView).getLastLoadedUrl());
        assertEquals("/v5/zhaohu/schoolManage/showLectureInfo.xhtml", url.getPath());
        assertEquals("lc1", url.getQueryParameter("resId"));
        assertNotNull(url.getQueryParameter("sign"));
        // Fetches the page over HTTP from the stub server. The \A delimiter makes the Scanner read
        // the whole stream as one token, and an empty body would throw NoSuchElementException.
        try (InputStream in = new URL(url.toString()).openStream()) {
            String page = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.contains("/v5/zhaohu/schoolManage/showLectureInfo.xhtml") && page.contains("resId = lc1"));
        }
    }

    @Test
    public void theBridgeAttendsAndCancelsALecture() {
        bridge().attendLecture("lc1", 2);
        AppStart.settle(800);
        JsonObject signup = server.store().find("lectureSignups", "lectureId", "lc1");
        assertEquals(2, signup.get("personCount").getAsInt());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        bridge().cancelLecture("lc1");
        AppStart.settle(800);
        // Cancelling removes the signup record, so the lookup gives null.
        assertNull(server.store().find("lectureSignups", "lectureId", "lc1"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBridgeSharesThePageThroughThePickedPlatform() {
        // Cleared so that the first ShareAction entry read below belongs to this share.
        ShadowLog.clear();
        bridge().share("辅食课堂", "报名参加辅食添加课堂", "http://127.0.0.1/share/lc1", "http://127.0.0.1/share/lc1.png");
        AppStart.settle(300);
        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.rv_share);
        // Picks whichever platform is first in the dialog's list; the click must log the share
        // with the page's title, description, URL and image.
        platforms.getChildAt(0).performClick();
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertTrue(shared, shared.contains("url=http://127.0.0.1/share/lc1") && shared.contains("title=辅食课堂")
                && shared.contains("description=报名参加辅食添加课堂") && shared.contains("lc1.png"));
    }
}
