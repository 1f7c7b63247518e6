/*
 * Tests a topic's comment list against a StubServer. setUp adds a comment by another account to
 * the store, signs in, opens the topics list from the main screen's tab 1, then opens the seeded
 * topic's detail screen. Each test then writes, praises, reports or deletes comments there and
 * checks both the server store and the texts on screen. forgetScreens clears the default EventBus
 * before and after each test, so screens left open by earlier tests no longer take this test's
 * events.
 */
package com.ralvedex.Main.ui.comments;

import static com.ralvedex.Main.ContentScreens.confirm;
import static com.ralvedex.Main.ContentScreens.open;
import static com.ralvedex.Main.ContentScreens.row;
import static com.ralvedex.Main.ContentScreens.tap;
import static com.ralvedex.Main.ContentScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.topic.TopicDetailListActivity;
import com.ralvedex.Main.ui.topic.TopicsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Comments on a resource (here a topic's replies): add, reply, praise, delete own, report; empty text is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // a tall screen: every row of the lists is laid out
public class CommentJobsTest {

    private StubServer server;
    private TopicDetailListActivity detail;

    @Before
    public void setUp() throws Exception {
        ContentScreens.forgetScreens();
        server = AppStart.startServer();
        // A comment by another account on topic tp1, so one row is not the signed-in user's; cm1,
        // the user's own comment, comes from the store's seed data.
        JsonObject other = new JsonObject();
        other.addProperty("resId", "cm2");
        other.addProperty("userId", "110101202106080023");
        other.addProperty("resType", 305201);
        other.addProperty("mouldType", 303001);
        other.addProperty("type", "301206");
        other.addProperty("targetId", "tp1");
        other.addProperty("resName", "朵朵家长");
        other.addProperty("resDes", "试试蔬菜做成小饼。");
        other.addProperty("childId", "110101202106080023");
        other.addProperty("praiseCount", 0);
        other.addProperty("time", 1796807000000L);
        server.store().list("comments").add(other);
        // mainOnTab signs in and opens tab 1; open fails the test unless the tapped tile started
        // TopicsActivity.
        TopicsActivity topics = open(tap(ContentScreens.mainOnTab(1), "育儿话题"), TopicsActivity.class);
        AppStart.settle(500);
        tap(topics, "宝宝不爱吃蔬菜怎么办？");
        // The detail screen's intent is read from the topics screen's record of activities started
        // for a result.
        Intent started = Shadows.shadowOf(topics).getNextStartedActivityForResult().intent;
        detail = open(started, TopicDetailListActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
        ContentScreens.forgetScreens();
    }

    private View row(String text) {
        return ContentScreens.row(detail.getWindow().getDecorView(), text);
    }

    /**
     * Fills the input, presses send, and waits for the stub's response and the list reload.
     */
    private void send(String text) {
        ((EditText) detail.findViewById(R.id.edit_writecomment)).setText(text);
        detail.findViewById(R.id.btn_sendcomment).performClick();
        AppStart.settle(1000);
    }

    @Test
    public void aCommentIsAddedAndAnotherRepliedTo() {
        send("谢谢大家的好建议");
        assertNotNull(server.store().find("comments", "content", "谢谢大家的好建议"));
        assertTrue(texts(detail).toString(), texts(detail).contains("谢谢大家的好建议"));

        // The reply button on the other account's row turns the next send into a reply: it is
        // stored with a prefix naming that row's author and keeps tp1 as its target.
        row("试试蔬菜做成小饼。").findViewById(R.id.recomment).performClick();
        AppStart.settle(300);
        send("这个办法我们也试过");
        JsonObject reply = server.store().find("comments", "content", "回复朵朵家长：这个办法我们也试过");
        assertNotNull(reply);
        assertEquals("tp1", reply.get("targetId").getAsString());
    }

    @Test
    public void anEmptyCommentIsRefused() {
        int before = server.store().list("comments").size();
        // Whitespace-only text counts as empty: it produces a toast and no new comment in the
        // store.
        send("   ");
        assertEquals(detail.getString(R.string.tips_comment_too_short), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().list("comments").size());
    }

    @Test
    public void aCommentIsPraisedOwnOneDeletedAnothersReported() {
        // The praise on cm1 goes to the server, which holds a praise count of 3 afterwards.
        row("可以把蔬菜切碎做成饺子馅，我家宝宝很爱吃。").findViewById(R.id.item_uplay).performClick();
        AppStart.settle(800);
        assertEquals(3, server.store().find("comments", "resId", "cm1").get("praiseCount").getAsInt());

        // On another account's row the report button files a report on that comment directly.
        row("试试蔬菜做成小饼。").findViewById(R.id.report).performClick();
        AppStart.settle(800);
        assertNotNull(server.store().find("reports", "targetId", "cm2"));

        // On the user's own row the same button asks to delete instead, and confirm taps the
        // dialog's delete button.
        row("可以把蔬菜切碎做成饺子馅，我家宝宝很爱吃。").findViewById(R.id.report).performClick();
        confirm("删除");
        AppStart.settle(800);
        assertNull(server.store().find("comments", "resId", "cm1"));
        assertTrue(texts(detail).toString(), !texts(detail).contains("可以把蔬菜切碎做成饺子馅，我家宝宝很爱吃。"));
        // the header's count is the topic's, after the delete
        int count = server.store().find("topics", "resId", "tp1").get("commentCount").getAsInt();
        assertTrue(texts(detail).toString(), texts(detail).contains(count + "条"));
    }
}
