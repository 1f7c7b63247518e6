/*
 * Runs the growth tree tab of the real main screen against a stub server whose in-memory store the
 * tests read and change directly. setUp signs in, opens the main screen, selects the tree tab and
 * drains the intents the app started by itself, so each test's nextStarted calls see only what the
 * test caused. Helpers find texts and record nodes in the view tree, reach the publish popup
 * through a private field and drive the send and recorder screens by hand. Results are checked
 * both on screen and in the store's "treeItems" list.
 */
package com.ralvedex.Main.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.growthtree.TreeScrollView;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.google.gson.JsonElement;
import com.ralvedex.Main.player.AudioPlayer;
import com.ralvedex.Main.ui.chart.AddGrowthRecordActivity;
import com.ralvedex.Main.ui.main.growthtree.GrowthDetailActivity;
import com.ralvedex.Main.ui.main.growthtree.GrowthSendActivity;
import com.ralvedex.Main.ui.main.growthtree.TreeItemView;
import com.ralvedex.Main.ui.main.growthtree.VoiceRecordActivity;
import com.ralvedex.Main.ui.video.VideoPlayActivty;
import com.ralvedex.Main.ui.web.WebMiPushActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The growth tree tab: the child's records as a timeline, filtered by kind, paged and refreshed;
 * publishing a text, photo, voice or video record from the tab's publish entry; a record's detail and
 * its deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthTreeJobsTest {

    /**
     * A fresh server per test; tests add records to and remove records from its store before
     * refreshing the tab.
     */
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        GrowthCommunityApp.getInstance().getComponent().dataManager()
                .loginByPassword("13800000001", "abc12345").blockingFirst();
        main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1500);
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(MainActivity.TAB_GROWTH_TREE).select();
        AppStart.settle(1500);
        // nextStarted yields null once no started intent is left, so this loop empties the queue
        // and leaves later lookups free of the main screen's own start-up screens.
        while (AppStart.nextStarted() != null) {
            // the screens the main screen opened by itself
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gathers every text under the tree layout into a flat list. Tests only use contains on it, so
     * order and duplicates do not matter.
     */
    static List<String> treeTexts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(main.findViewById(R.id.tree_layout), texts);
        return texts;
    }

    /**
     * Returns the root view of whichever attached fragment is a GrowthTreeFragment. It throws
     * AssertionError when the tab's fragment was never added, so a test fails with a readable
     * reason instead of a null pointer.
     */
    static View tree(MainActivity main) {
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GrowthTreeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no growth tree tab");
    }

    /**
     * Builds a record in the shape the stub keeps under "treeItems", owned by the same child id
     * the session holds after this sign-in. time is in epoch milliseconds and decides where the
     * record sorts on the timeline.
     */
    static JsonObject record(String text, long time) {
        JsonObject item = new JsonObject();
        item.addProperty("userId", "110101202301150012");
        item.addProperty("kind", "lifeRecord");
        item.addProperty("resType", 308204);
        item.addProperty("mouldType", 308005);
        item.addProperty("resName", "成长记录");
        item.addProperty("resDes", text);
        item.addProperty("time", time);
        item.addProperty("landmarkStatus", false);
        return item;
    }

    @Test
    public void theTabShowsTheChildsRecordsAsATimeline() {
        List<String> texts = treeTexts(main);
        assertTrue(texts.toString(), texts.contains("第一次自己穿好鞋子，开心得拍手！"));
        assertTrue(texts.toString(), texts.contains("会背整首《静夜思》"));
        assertTrue(texts.toString(), texts.contains("身高 102.0cm，体重 16.2kg，头围 49.6cm"));
        assertTrue(texts.toString(), texts.contains("市妇幼保健院 儿童保健门诊"));
        assertEquals("乐乐", ((TextView) main.findViewById(R.id.tree_childname)).getText().toString());
    }

    @Test
    public void choosingAKindShowsOnlyThatKind() {
        // Opens the kind chooser dialog; the next line picks the growth kind from the latest
        // dialog shown.
        main.findViewById(R.id.growth_left_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_growth).performClick();
        AppStart.settle(1000);
        List<String> texts = treeTexts(main);
        assertTrue(texts.toString(), texts.contains("身高 102.0cm，体重 16.2kg，头围 49.6cm"));
        assertFalse(texts.toString(), texts.contains("第一次自己穿好鞋子，开心得拍手！"));
        // The chooser button's own label changes to the chosen kind's name.
        assertEquals(main.getString(R.string.tree_kind_growth), ((TextView) main.findViewById(R.id.growth_left_btn)).getText().toString());

        // a kind with no records shows its empty state and the way to add one
        main.findViewById(R.id.growth_left_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_evaluation).performClick();
        AppStart.settle(1000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_tiplay).getVisibility());
        assertEquals("去测评", ((TextView) main.findViewById(R.id.empty_btn)).getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Twelve records at 1797000000000 + i*1000 ms, so record 12 is the newest at
        // 1797000012000. All of them are later than the seeded records, which pushes the seeded
        // ones off the first page.
        for (int i = 1; i <= 12; i++) {
            server.store().list("treeItems").add(record("第" + i + "条记录", 1797000000000L + i * 1000L));
        }
        SwipeRefreshLayout refresh = tree(main).findViewById(R.id.swipe_refresh_layout);
        refresh.setRefreshing(true);
        // The gesture is not simulated, so the private mListener of SwipeRefreshLayout is called
        // directly after setting the refreshing state the gesture would leave.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        AppStart.settle(1000);
        List<String> texts = treeTexts(main);
        assertTrue(texts.toString(), texts.contains("第12条记录"));
        // The oldest seeded text being absent shows the first page holds only the new records.
        assertFalse(texts.toString(), texts.contains("第一次自己穿好鞋子，开心得拍手！"));

        TreeScrollView scroll = main.findViewById(R.id.tree_scroll);
        // Scrolling far past the content reaches the bottom of the custom scroll view, which is
        // where the next page is requested.
        scroll.scrollTo(0, 100000);
        AppStart.settle(1000);
        texts = treeTexts(main);
        assertTrue(texts.toString(), texts.contains("第12条记录"));
        assertTrue(texts.toString(), texts.contains("第一次自己穿好鞋子，开心得拍手！"));
        // With the next page shown, the load-more footer is asserted hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tree_loadmore).getVisibility());
    }

    /** Re-selecting the tree tab opens the publish entry; tapping one of its items starts the send screen. */
    private GrowthSendActivity publishEntry(int item) {
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(MainActivity.TAB_GROWTH_TREE).select();
        AppStart.settle(300);
        // The popup lives in a private MainActivity field named treeAddEntryPopup, so renaming
        // that field breaks this helper and the milestone test.
        PopupWindow popup = ReflectionHelpers.getField(main, "treeAddEntryPopup");
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(item).performClick();
        // A started activity is only recorded, not launched, so the send screen is built from its
        // intent with AppStart.open.
        Intent send = AppStart.nextStarted();
        assertEquals(GrowthSendActivity.class.getName(), send.getComponent().getClassName());
        return AppStart.open(GrowthSendActivity.class, send);
    }

    /**
     * Fills the content box, sends through the growth_send menu item and waits so the upload and
     * the tree refresh can finish before any assert.
     */
    private void send(GrowthSendActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_content)).setText(text);
        Shadows.shadowOf(screen).clickMenuItem(R.id.growth_send);
        AppStart.settle(1500);
    }

    /**
     * Scans the store linearly for the first record whose resDes equals the text. It returns null
     * when none matches, which the deletion test relies on.
     */
    private JsonObject stored(String text) {
        for (JsonElement e : server.store().list("treeItems")) {
            if (text.equals(e.getAsJsonObject().get("resDes").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Climbs from the view showing the text to its enclosing TreeItemView, the node that takes the
     * click. The text must sit inside such a node for the climb to stop.
     */
    private View node(String text) {
        View view = find(tree(main), text);
        assertNotNull("on the tree: " + text, view);
        while (!(view instanceof TreeItemView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The clickable image inside a node: its play button. */
    private static View playButton(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = playButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches
        // plain text with the same characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
    public void aPublishedTextAppearsOnTheTreeOpensItsDetailAndIsDeleted() {
        send(publishEntry(R.id.llyt_publish_text), "今天第一次叫了爷爷");
        // The success toast, a stored record and a tree node with the same text show the send went
        // through to the server and back onto the tab.
        assertEquals(main.getString(R.string.msg_send_growth_record_success), ShadowToast.getTextOfLatestToast());
        assertNotNull(stored("今天第一次叫了爷爷"));
        assertTrue(treeTexts(main).contains("今天第一次叫了爷爷"));

        node("今天第一次叫了爷爷").performClick();
        Intent detailIntent = AppStart.nextStarted();
        assertEquals(GrowthDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        GrowthDetailActivity detail = AppStart.open(GrowthDetailActivity.class, detailIntent);
        assertEquals("今天第一次叫了爷爷", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());

        Shadows.shadowOf(detail).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.settle(1500);
        // The detail screen closes itself, and both the store and the tree lose the record.
        assertTrue(detail.isFinishing());
        assertNull(stored("今天第一次叫了爷爷"));
        assertFalse(treeTexts(main).contains("今天第一次叫了爷爷"));
    }

    @Test
    public void aRecordWithNeitherTextNorPictureIsRefused() {
        GrowthSendActivity screen = publishEntry(R.id.llyt_publish_picture);
        // Empty text with no picture picked must be refused with a toast, and the send screen
        // stays open.
        send(screen, "");
        assertEquals(screen.getString(R.string.msg_growth_send_word_or_pic), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPublishedPhotoIsUploadedAndShownOnTheTree() throws Exception {
        GrowthSendActivity screen = publishEntry(R.id.llyt_publish_picture);
        ImagePickerView grid = screen.findViewById(R.id.image_picker_view);
        // The first grid cell's add button starts the image selector for a result; its intent is
        // kept so the result can be fed back against it.
        grid.getChildAt(0).findViewById(R.id.ibtn_add).performClick();
        Intent selector = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // A real 40x40 PNG is written to the cache so the path handed back from the selector
        // points at a readable file to upload.
        File photo = new File(screen.getCacheDir(), "shoes.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(photo.getAbsolutePath(), photo.lastModified(), photo.getName()));
        // Delivers the picked image list as if the selector had returned RESULT_OK.
        Shadows.shadowOf(screen).receiveResult(selector, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT, picked));

        send(screen, "自己穿的鞋");
        JsonObject record = stored("自己穿的鞋");
        String url = record.getAsJsonArray("picList").get(0).getAsJsonObject().get("large").getAsString();
        // A large URL starting with http shows the stored record carries an uploaded address, not
        // the local file path.
        assertTrue(url, url.startsWith("http"));
        assertTrue(treeTexts(main).contains("自己穿的鞋"));
    }

    /** Records on the record screen: the recorder writes its file while it runs. */
    private Intent record(Activity sendScreen, String permission) throws Exception {
        Intent recordIntent = Shadows.shadowOf(sendScreen).getNextStartedActivityForResult().intent;
        // The given permission and RECORD_AUDIO are both granted, so the recorder does not stop at
        // a permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission, Manifest.permission.RECORD_AUDIO);
        // Opens whichever recorder class the intent names; asSubclass throws ClassCastException
        // unless it extends VoiceRecordActivity, so voice and video recorders both go through
        // here.
        VoiceRecordActivity recorder = AppStart.open(
                Class.forName(recordIntent.getComponent().getClassName()).asSubclass(VoiceRecordActivity.class), recordIntent);
        recorder.findViewById(R.id.btnStartStop).performClick();
        File output = ReflectionHelpers.getField(recorder, "outputFile");
        // 2048 bytes go into the recorder's private outputFile after the start click, so the file
        // exists with content when recording stops.
        try (FileOutputStream out = new FileOutputStream(output)) {
            out.write(new byte[2048]);
        }
        // Lets the recording run before the second click stops it; record_ok then finishes the
        // recorder with its result.
        AppStart.settle(2200);
        recorder.findViewById(R.id.btnStartStop).performClick();
        recorder.findViewById(R.id.record_ok).performClick();
        assertTrue(recorder.isFinishing());
        // Hands the recorder's result code and intent to the send screen as the answer to its
        // recording request.
        Shadows.shadowOf(sendScreen).receiveResult(recordIntent, Shadows.shadowOf(recorder).getResultCode(),
                Shadows.shadowOf(recorder).getResultIntent());
        return recordIntent;
    }

    @Test
    public void aPublishedVoiceRecordIsUploadedAndPlaysFromItsDetail() throws Exception {
        GrowthSendActivity screen = publishEntry(R.id.llyt_publish_voice);
        screen.findViewById(R.id.btn_record).performClick();
        record(screen, Manifest.permission.RECORD_AUDIO);
        send(screen, "宝宝唱儿歌");
        JsonObject record = stored("宝宝唱儿歌");
        assertTrue(record.get("playUrl").getAsString().startsWith("http"));
        assertTrue(record.get("fileLength").getAsInt() >= 2000);

        // the node's play button plays it on the tree
        String url = record.get("playUrl").getAsString();
        // ShadowMediaPlayer only prepares data sources it knows about, so the uploaded URL is
        // registered with a 3000 ms duration and no preparation delay before the play button is
        // tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        playButton(node("宝宝唱儿歌")).performClick();
        AppStart.settle(300);
        assertTrue(AudioPlayer.getInstance().isPlaying());

        node("宝宝唱儿歌").performClick();
        GrowthDetailActivity detail = AppStart.open(GrowthDetailActivity.class, AppStart.nextStarted());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llyt_audio).getVisibility());
    }

    @Test
    public void aPublishedVideoRecordIsUploadedAndPlaysFromItsDetail() throws Exception {
        // Registers a back-facing camera so the video recorder finds one to open.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, new Camera.CameraInfo());
        GrowthSendActivity screen = publishEntry(R.id.llyt_publish_video);
        screen.findViewById(R.id.btn_record).performClick();
        record(screen, Manifest.permission.CAMERA);
        send(screen, "宝宝学走路");
        JsonObject record = stored("宝宝学走路");
        assertTrue(record.get("playUrl").getAsString().endsWith(".mp4"));
        // On the tree, the video node's play button starts the video player screen rather than
        // playing inline.
        playButton(node("宝宝学走路")).performClick();
        Intent played = AppStart.nextStarted();
        assertEquals(VideoPlayActivty.class.getName(), played.getComponent().getClassName());

        node("宝宝学走路").performClick();
        GrowthDetailActivity detail = AppStart.open(GrowthDetailActivity.class, AppStart.nextStarted());
        // The detail's video area starts the same player screen.
        detail.findViewById(R.id.llyt_video).performClick();
        Intent play = AppStart.nextStarted();
        assertEquals(VideoPlayActivty.class.getName(), play.getComponent().getClassName());
    }

    @Test
    public void aReportNodeOpensItsReportPage() {
        // A report node opens a web page titled with the report and pointing at the report PDF for
        // that record's resId.
        node("市妇幼保健院 儿童保健门诊").performClick();
        Intent page = AppStart.nextStarted();
        assertEquals(WebMiPushActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("3岁体检报告", page.getStringExtra("EXTRA_TITLE"));
        String url = page.getStringExtra("EXTRA_URL");
        assertTrue(url, url.contains("/v3/appointment/showReportPdf.xhtml") && url.contains("resId=tree4"));
    }

    @Test
    public void aRecordPublishedFromAMilestoneTakesTheMilestonesDate() {
        // Tapping a milestone node opens the publish popup directly instead of a detail screen.
        node("会背整首《静夜思》").performClick();
        PopupWindow popup = ReflectionHelpers.getField(main, "treeAddEntryPopup");
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.llyt_publish_text).performClick();
        send(AppStart.open(GrowthSendActivity.class, AppStart.nextStarted()), "能背三首古诗了");
        // The stored time is the milestone's time, not the moment of sending.
        assertEquals(1794513600000L, stored("能背三首古诗了").get("time").getAsLong());
    }

    @Test
    public void signedOutTheTabAsksToSignIn() {
        // After logout, a forced refresh must replace the child's name with the signed-out label
        // and show the sign-in tip.
        GrowthCommunityApp.getInstance().getComponent().dataManager().logout();
        ((SwipeRefreshLayout) tree(main).findViewById(R.id.swipe_refresh_layout)).setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(tree(main).findViewById(R.id.swipe_refresh_layout), "mListener").onRefresh();
        AppStart.settle(500);
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tree_childname)).getText().toString());
        assertEquals(main.getString(R.string.empty_login), ((TextView) main.findViewById(R.id.empty_tip)).getText().toString());
        main.findViewById(R.id.empty_btn).performClick();
        // The empty state's button leads to a screen whose class name contains "Login".
        assertTrue(AppStart.nextStarted().getComponent().getClassName().contains("Login"));
    }

    @Test
    public void withNoGrowthRecordsTheGrowthKindLeadsToAddingOne() {
        // Removing the record with resId tree3 leaves the growth kind with no records, as the
        // empty_growth tip then confirms.
        server.store().list("treeItems").remove(server.store().find("treeItems", "resId", "tree3"));
        main.findViewById(R.id.growth_left_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_growth).performClick();
        AppStart.settle(1000);
        assertEquals(main.getString(R.string.empty_growth), ((TextView) main.findViewById(R.id.empty_tip)).getText().toString());
        main.findViewById(R.id.empty_btn).performClick();
        // In that empty state the button starts the screen for adding a growth record.
        assertEquals(AddGrowthRecordActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
    }
}
