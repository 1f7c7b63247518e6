/*
 * Drives the app's video and audio screens under Robolectric against a local stub server, checking
 * what the screen shows and what the server's store holds. setUp starts the server and registers a
 * 4-second media file at the server's clip URL, and tearDown stops it. A test that needs its own
 * rows adds them to the store before the main screen opens. It then taps a row by its title and
 * lets time pass with AppStart.settle, so requests and playback run before it asserts.
 */
package com.ralvedex.Main.ui.video;

import static com.ralvedex.Main.ContentScreens.open;
import static com.ralvedex.Main.ContentScreens.tap;
import static com.ralvedex.Main.ContentScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

/** A video's detail, praise and play report; a growth task's video with its watch time; an audio clip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // a tall screen: every row of the lists is laid out
public class MediaJobsTest {

    private StubServer server;
    private String mediaUrl;

    @Before
    public void setUp() throws Exception {
        ContentScreens.forgetScreens();
        server = AppStart.startServer();
        // The URL must match the one the app hands the player, because ShadowMediaPlayer looks up
        // the registered media info by this exact data source.
        mediaUrl = RuntimeEnvironment.getApplication().getString(R.string.server_base_url) + "oss/clip.mp4";
        // what the media file holds: 4 seconds of playback, ready at once
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mediaUrl), new ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    @After
    public void tearDown() {
        // An @After method runs even when the test fails, so no server outlives its test.
        server.stop();
        ContentScreens.forgetScreens();
    }

    @Test
    public void aVideoShowsItsDetailIsPraisedAndUnpraisedAndItsPlayIsReported() {
        MainActivity main = ContentScreens.mainOnTab(1);
        VideoDetailActivty detail = open(tap(main, "婴儿抚触操示范"), VideoDetailActivty.class);
        TextView praise = detail.findViewById(R.id.tv_praise);
        assertEquals("3 赞", praise.getText().toString());
        // Checked with no settle: by the time the detail screen is open, the store must already
        // count one play for the one opening.
        assertEquals(1, server.store().find("videos", "resId", "vd001").get("playCount").getAsInt());

        // The first tap praises and the second takes the praise back. After each tap, 800 ms of
        // settling lets the request reach the server, and both the label and the store are
        // checked, so a label changed only on screen would fail.
        praise.performClick();
        AppStart.settle(800);
        assertEquals("4 赞", praise.getText().toString());
        assertEquals(4, server.store().find("videos", "resId", "vd001").get("praiseCount").getAsInt());
        praise.performClick();
        AppStart.settle(800);
        assertEquals("3 赞", praise.getText().toString());
        assertEquals(3, server.store().find("videos", "resId", "vd001").get("praiseCount").getAsInt());
    }

    @Test
    public void aGrowthTaskVideoPlaysThroughThePlayerAndItsWatchTimeIsRecorded() {
        // A growth-task video row whose file is the registered clip, so playback can run under
        // ShadowMediaPlayer; its task record is looked up later by resId task1.
        JsonObject video = new JsonObject();
        video.addProperty("resId", "task1");
        video.addProperty("resName", "亲子阅读示范视频");
        video.addProperty("resType", 319013);
        video.addProperty("mouldType", 301004);
        video.addProperty("filePathAli", mediaUrl);
        video.addProperty("praiseCount", 0);
        JsonArray rows = new JsonArray();
        rows.add(video);
        JsonObject group = new JsonObject();
        group.addProperty("resId", "g-task");
        group.addProperty("resName", "成长任务");
        group.addProperty("resType", 301101);
        group.addProperty("mouldType", 301006);
        group.add("dataList", rows);
        // Added before the main screen opens, so tab 0's home list, read from familyHome, holds
        // the group and its video.
        server.store().list("familyHome").add(group);

        MainActivity main = ContentScreens.mainOnTab(0);
        VideoPlayActivty play = open(tap(main, "亲子阅读示范视频"), VideoPlayActivty.class);
        // Longer than the 4000 ms clip, leaving time for the player to prepare and play and for
        // the watch time to be sent.
        AppStart.settle(5000);
        SeekBar seekBar = play.findViewById(R.id.video_seekbar);
        assertTrue(seekBar.getProgress() > 0);
        JsonObject task = server.store().find("growupTasks", "resId", "task1");
        // The record's JSON is the failure message, so a missing or zero progress shows what the
        // server stored.
        assertTrue(task.toString(), task.has("progress") && task.get("progress").getAsInt() > 0);
    }

    @Test
    public void anAudioClipPlaysWithItsProgress() {
        JsonObject audio = new JsonObject();
        audio.addProperty("resId", "tree9");
        audio.addProperty("userId", "110101202301150012");
        audio.addProperty("kind", "lifeRecord");
        audio.addProperty("resType", 308204);
        audio.addProperty("mouldType", 308003);
        audio.addProperty("resName", "成长记录");
        audio.addProperty("resDes", "宝宝第一次唱儿歌");
        audio.addProperty("time", System.currentTimeMillis());
        audio.addProperty("playUrl", mediaUrl);
        // Milliseconds: the test expects 4000 to appear in the row as 4".
        audio.addProperty("fileLength", 4000);
        audio.add("picList", new JsonArray());
        server.store().list("treeItems").add(audio);

        MainActivity main = ContentScreens.mainOnTab(2);
        View length = ContentScreens.find(main.getWindow().getDecorView(), " 录音,  4\" ");
        assertNotNull(texts(main).toString(), length);
        // Assumes the play icon is the first child of the length label's parent; a layout change
        // there breaks this cast.
        ImageView playIcon = (ImageView) ((ViewGroup) length.getParent()).getChildAt(0);
        playIcon.performClick();
        AppStart.settle(2500);
        // 2500 ms into the 4000 ms clip, 1500 ms remain. The label shows 2" or 1" depending on
        // rounding and on when the last tick ran, so both are accepted.
        assertTrue(texts(main).toString(), texts(main).contains(" 录音,  2\" ") || texts(main).contains(" 录音,  1\" "));
    }
}
