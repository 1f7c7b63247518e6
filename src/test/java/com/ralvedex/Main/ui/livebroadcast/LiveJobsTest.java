/*
 * Checks the live broadcast screens opened from a home-tab entry: the live home list, a live in
 * progress, a replay with its chat history, booking an upcoming live, and a live the user may not
 * enter. setUp points live1 at a stream address and registers that address with Robolectric's
 * ShadowMediaPlayer so playback can begin. It then opens the live home through a new home-tab
 * entry. Each test taps titles on that home and checks the screens and the server store.
 */
package com.ralvedex.Main.ui.livebroadcast;

import static com.ralvedex.Main.ContentScreens.open;
import static com.ralvedex.Main.ContentScreens.tap;
import static com.ralvedex.Main.ContentScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;

/** Live broadcasts: the live home, a live in progress (player, chat, likes, trainer, red packet), a replay, booking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // a tall screen: every row of the lists is laid out
public class LiveJobsTest {

    private StubServer server;
    private LBHomeActivity home;

    @Before
    public void setUp() throws Exception {
        ContentScreens.forgetScreens();
        server = AppStart.startServer();
        // the live stream: what the stream address serves, ready at once
        String stream = RuntimeEnvironment.getApplication().getString(R.string.server_base_url) + "oss/live1.m3u8";
        server.store().find("lives", "resId", "live1").addProperty("playUrl", stream);
        // MediaInfo takes a duration of 600000 ms and a preparation delay of 0, so the player
        // prepares at once and its position can move past zero.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(600000, 0));
        ContentScreens.homeGroup(server, "直播首页", 317005);
        home = open(tap(ContentScreens.mainOnTab(0), "直播首页"), LBHomeActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
        ContentScreens.forgetScreens();
    }

    @Test
    public void theLiveHomeListsLives() {
        assertTrue(texts(home).toString(), texts(home).containsAll(java.util.Arrays.asList(
                "冬季呼吸道疾病预防", "如何看懂生长曲线", "辅食添加常见误区（回放）")));
    }

    @Test
    public void aLiveInProgressPlaysWithChatLikesTrainerAndRedPacket() {
        LBMainActivity live = open(tap(home, "冬季呼吸道疾病预防"), LBMainActivity.class);
        AppStart.settle(1500);
        assertTrue(((SeekBar) live.findViewById(R.id.video_seekbar)).getProgress() > 0); // the stream plays
        assertTrue(texts(live).toString(), texts(live).contains("朵朵妈妈：医生好，孩子反复咳嗽要做什么检查？"));

        ((EditText) live.findViewById(R.id.et_chat)).setText("谢谢医生的讲解");
        live.findViewById(R.id.btn_send_chat).performClick();
        AppStart.settle(1000);
        // The message must reach the store and come back in the chat list, prefixed with the
        // sender's name.
        assertNotNull(server.store().find("liveChats", "content", "谢谢医生的讲解"));
        assertTrue(texts(live).toString(), texts(live).contains("乐乐妈妈：谢谢医生的讲解"));

        TextView praise = live.findViewById(R.id.tv_live_praise);
        // One tap likes and a second withdraws the like: the text goes to 121, matching the
        // server, then back to 120.
        praise.performClick();
        AppStart.settle(800);
        assertEquals("121 赞", praise.getText().toString());
        assertEquals(121, server.store().find("lives", "resId", "live1").get("praiseCount").getAsInt());
        praise.performClick();
        AppStart.settle(800);
        assertEquals("120 赞", praise.getText().toString());

        // The red packet overlay shows first. Tapping it must claim coupon cp1 into myCoupons and
        // then hide the overlay.
        assertEquals(View.VISIBLE, live.findViewById(R.id.iv_popolay).getVisibility());
        live.findViewById(R.id.iv_popo).performClick();
        AppStart.settle(800);
        assertNotNull(server.store().find("myCoupons", "couponsId", "cp1"));
        assertEquals(View.GONE, live.findViewById(R.id.iv_popolay).getVisibility());

        ((TabLayout) live.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppStart.settle(800);
        // Tab 1 holds the trainer's details, whose titles show joined by a line break in one text.
        assertTrue(texts(live).toString(), texts(live).contains("副主任医师\n医学硕士"));
    }

    @Test
    public void anEmptyChatMessageIsRefused() {
        LBMainActivity live = open(tap(home, "冬季呼吸道疾病预防"), LBMainActivity.class);
        // The store count is compared, so the refusal is proved on the server side and not only by
        // the toast.
        int before = server.store().list("liveChats").size();
        live.findViewById(R.id.btn_send_chat).performClick();
        AppStart.settle(500);
        assertEquals(live.getString(R.string.msg_chat_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().list("liveChats").size());
    }

    @Test
    public void aReplayOpensItsHistory() {
        // A chat for live3 is stored before the replay opens, so it must appear in the replayed
        // history.
        com.google.gson.JsonObject chat = new com.google.gson.JsonObject();
        chat.addProperty("id", "chat9");
        chat.addProperty("liveId", "live3");
        chat.addProperty("username", "朵朵妈妈");
        chat.addProperty("content", "米粉要怎么冲调？");
        chat.addProperty("type", "text");
        chat.addProperty("createTime", 1795894500000L);
        server.store().list("liveChats").add(chat);
        LBMainActivity replay = open(tap(home, "辅食添加常见误区（回放）"), LBMainActivity.class);
        assertTrue(texts(replay).toString(), texts(replay).contains("513 人观看"));
        assertTrue(texts(replay).toString(), texts(replay).contains("朵朵妈妈：米粉要怎么冲调？"));
        assertEquals(4, ((TabLayout) replay.findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void anUpcomingLiveIsBooked() {
        LBAppointmentDetailActivity upcoming = open(tap(home, "如何看懂生长曲线"), LBAppointmentDetailActivity.class);
        // Booking must store a follow for live2, raise the count from 42 to 43, and turn the
        // button into a disabled 已预约.
        assertTrue(texts(upcoming).toString(), texts(upcoming).contains("42 人已预约"));
        Button book = upcoming.findViewById(R.id.btn_appointment);
        book.performClick();
        AppStart.settle(1000);
        assertNotNull(server.store().find("follows", "targetId", "live2"));
        assertTrue(texts(upcoming).toString(), texts(upcoming).contains("43 人已预约"));
        assertEquals("已预约", book.getText().toString());
        assertFalse(book.isEnabled());
    }

    @Test
    public void aLiveWithoutAccessShowsItsTip() {
        // live2 is marked as not accessible, with its own tip text.
        server.store().find("lives", "resId", "live2").addProperty("accessLimit", false);
        server.store().find("lives", "resId", "live2").addProperty("notAllowedTips", "会员专享直播");
        // A second home entry and a new live home are opened, so the list is fetched after live2
        // was changed.
        ContentScreens.homeGroup(server, "直播首页2", 317005);
        LBHomeActivity again = open(tap(ContentScreens.mainOnTab(0), "直播首页2"), LBHomeActivity.class);
        // tap returns null when no screen was started; here the tap only shows the tip.
        assertNull(tap(again, "如何看懂生长曲线"));
        assertEquals("会员专享直播", ShadowToast.getTextOfLatestToast());
    }
}
