/*
 * Exercises the topic screens against the server's topics, follows and reports lists. topics()
 * enters through a row on main tab 1. detail() opens a topic row and takes the intent it started
 * for result. Publishing feeds a picked image straight into onActivityResult. Each action is
 * checked in the store, by finding a record through one field or finding none, and often in the
 * screen's texts as well. The tall-screen qualifier keeps every list row laid out, and
 * ContentScreens.forgetScreens runs around each test.
 */
package com.ralvedex.Main.ui.topic;

import static com.ralvedex.Main.ContentScreens.confirm;
import static com.ralvedex.Main.ContentScreens.open;
import static com.ralvedex.Main.ContentScreens.row;
import static com.ralvedex.Main.ContentScreens.tap;
import static com.ralvedex.Main.ContentScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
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
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StubServer;

/** Parenting topics: tabs by category, a type's list, reading, publishing, praise, follow, report, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // a tall screen: every row of the lists is laid out
public class TopicJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        ContentScreens.forgetScreens();
        server = AppStart.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        ContentScreens.forgetScreens();
    }

    private TopicsActivity topics() {
        // Main is opened on tab index 1, whose row opens the topics screen. The extra settle lets
        // the first tab's list load.
        MainActivity main = ContentScreens.mainOnTab(1);
        TopicsActivity topics = open(tap(main, "育儿话题"), TopicsActivity.class);
        AppStart.settle(500);
        return topics;
    }

    private TopicDetailListActivity detail(Activity list, String title) {
        tap(list, title);
        // The topic row was started for a result, so its intent comes from the shadow's
        // getNextStartedActivityForResult and not from AppStart.nextStarted.
        Intent started = Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
        return open(started, TopicDetailListActivity.class);
    }

    @Test
    public void topicsShowOneTabPerCategoryAndTheRowsPraiseAndFollow() {
        TopicsActivity topics = topics();
        TabLayout tabs = topics.findViewById(R.id.tab_layout);
        // Tabs must follow the server's categories in order.
        assertEquals("喂养交流", tabs.getTabAt(0).getText().toString());
        assertEquals("成长点滴", tabs.getTabAt(1).getText().toString());
        assertTrue(texts(topics).toString(), texts(topics).contains("宝宝不爱吃蔬菜怎么办？"));

        // row finds the list item holding this title, and its praise area is clicked. The server's
        // praiseCount for tp1 must then read 6.
        row(topics.getWindow().getDecorView(), "宝宝不爱吃蔬菜怎么办？").findViewById(R.id.item_tipic_uplay).performClick();
        AppStart.settle(800);
        assertEquals(6, server.store().find("topics", "resId", "tp1").get("praiseCount").getAsInt());
        // Following must add a follows record for tp1 and update the row's count text.
        row(topics.getWindow().getDecorView(), "宝宝不爱吃蔬菜怎么办？").findViewById(R.id.item_tipic_followlay).performClick();
        AppStart.settle(800);
        assertTrue(texts(topics).toString(), texts(topics).contains("关注数:3"));
        assertNotNull(server.store().find("follows", "targetId", "tp1"));

        // The second tab lists a topic of the other category.
        tabs.getTabAt(1).select();
        AppStart.settle(1000);
        assertTrue(texts(topics).toString(), texts(topics).contains("第一次上托班"));
    }

    @Test
    public void aTopicTypeListsItsTopics() {
        ContentScreens.homeGroup(server, "喂养交流", 301109);
        // A home group with resType 301109 and resId tt1 opens that type's list, which must hold
        // only that type's topics.
        server.store().list("familyHome").get(2).getAsJsonObject().addProperty("resId", "tt1");
        MainActivity main = ContentScreens.mainOnTab(0);
        TopicListActivity list = open(tap(main, "喂养交流"), TopicListActivity.class);
        assertTrue(texts(list).toString(), texts(list).contains("宝宝不爱吃蔬菜怎么办？"));
        assertFalse(texts(list).contains("第一次上托班"));
    }

    @Test
    public void aTopicIsReadWithItsRepliesAndReported() {
        TopicDetailListActivity detail = detail(topics(), "宝宝不爱吃蔬菜怎么办？");
        assertTrue(texts(detail).toString(), texts(detail).contains("朵朵最近只吃肉不吃菜，各位家长有什么好办法吗？"));
        assertTrue(texts(detail).toString(), texts(detail).contains("可以把蔬菜切碎做成饺子馅，我家宝宝很爱吃。"));

        // Report is a menu item. confirm presses the dialog's report button, after which the store
        // must hold a reports record for tp1.
        Shadows.shadowOf(detail).clickMenuItem(R.id.menu_topic_report);
        confirm("举报");
        AppStart.settle(800);
        assertNotNull(server.store().find("reports", "targetId", "tp1"));
    }

    @Test
    public void aTopicIsPublishedWithPictures() throws Exception {
        TopicsActivity topics = topics();
        Shadows.shadowOf(topics).clickMenuItem(R.id.growth_send);
        // The publish screen is started for a result from the topics screen's menu.
        Intent publishIntent = Shadows.shadowOf(topics).getNextStartedActivityForResult().intent;
        PublishTopicActivity publish = open(publishIntent, PublishTopicActivity.class);

        // A small PNG is written to the cache directory, so the picked image has a real file path.
        File picture = new File(publish.getCacheDir(), "topic.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(picture.getPath(), picture.lastModified(), picture.getName()));
        Intent picked = new Intent().putParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT, images);
        // Delivers the picked image straight through onActivityResult with RESULT_OK and the
        // selector's result extra, without opening the selector screen.
        publish.onActivityResult(1001, Activity.RESULT_OK, picked);

        ((EditText) publish.findViewById(R.id.et_topic_title)).setText("宝宝几点睡觉合适");
        ((EditText) publish.findViewById(R.id.et_topic_des)).setText("大家家里的宝宝晚上几点睡？");
        publish.findViewById(R.id.btn_publish).performClick();
        AppStart.settle(2000);

        // The new topic is found by its title. It must belong to catalog tt1, carry exactly one
        // picture, and the publish screen must be finishing.
        JsonObject topic = server.store().find("topics", "resName", "宝宝几点睡觉合适");
        assertNotNull(topic);
        assertEquals("tt1", topic.getAsJsonArray("catalogIds").get(0).getAsString());
        assertEquals(1, topic.getAsJsonArray("pictures").size());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void aTopicWithoutTitleIsRefused() {
        TopicsActivity topics = topics();
        Shadows.shadowOf(topics).clickMenuItem(R.id.growth_send);
        PublishTopicActivity publish = open(Shadows.shadowOf(topics).getNextStartedActivityForResult().intent, PublishTopicActivity.class);
        ((EditText) publish.findViewById(R.id.et_topic_des)).setText("只有内容");
        publish.findViewById(R.id.btn_publish).performClick();
        AppStart.settle(500);
        assertEquals(publish.getString(R.string.msg_topic_title), ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("topics", "resDes", "只有内容"));
    }

    @Test
    public void anOwnTopicIsDeleted() {
        TopicsActivity topics = topics();
        ((TabLayout) topics.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppStart.settle(1000);
        TopicDetailListActivity detail = detail(topics, "第一次上托班");
        Shadows.shadowOf(detail).clickMenuItem(R.id.menu_topic_delete);
        confirm("删除");
        AppStart.settle(800);
        assertNull(server.store().find("topics", "resId", "tp2"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void myTopicsListTheUsersOwnTopicsAndThoseItFollows() {
        // Seeds a follows record for tp1 in the topics section, so the followed tab has a topic to
        // list.
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", "110101202301150012");
        follow.addProperty("section", "topics");
        follow.addProperty("targetId", "tp1");
        server.store().list("follows").add(follow);
        // Tab index 4 holds the my-topic cell. It opens a TopicsActivity whose first tab lists the
        // user's own topics and whose second lists followed ones.
        MainActivity main = ContentScreens.mainOnTab(4);
        main.findViewById(R.id.cell_item_my_topic).performClick();
        TopicsActivity mine = open(AppStart.nextStarted(), TopicsActivity.class);
        AppStart.settle(500);
        TabLayout tabs = mine.findViewById(R.id.tab_layout);
        assertEquals("我发布的", tabs.getTabAt(0).getText().toString());
        assertTrue(texts(mine).toString(), texts(mine).contains("第一次上托班"));
        assertFalse(texts(mine).contains("宝宝不爱吃蔬菜怎么办？"));

        tabs.getTabAt(1).select();
        AppStart.settle(1000);
        assertTrue(texts(mine).toString(), texts(mine).contains("宝宝不爱吃蔬菜怎么办？"));
    }
}
