/*
 * Checks the knowledge tab and the screens it and the home tab lead to. These are liking an
 * article and opening its web page, a catalogue entry whose list loads a further page on scroll,
 * and tabbed expert videos and voice. ContentScreens.forgetScreens is called on both sides of each
 * test, around a fresh server. The tall-screen qualifier gives every list row a laid-out view,
 * which the row and tap helpers look up by text.
 */
package com.ralvedex.Main.ui.knowledgebase;

import static com.ralvedex.Main.ContentScreens.open;
import static com.ralvedex.Main.ContentScreens.row;
import static com.ralvedex.Main.ContentScreens.tap;
import static com.ralvedex.Main.ContentScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.knowledgebase.video.SpecialVideoTabLayoutActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;

/** The knowledge tab, knowledge lists, the knowledge-base catalogue, expert videos and expert voice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // a tall screen: every row of the lists is laid out
public class KnowledgeJobsTest {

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

    @Test
    public void theKnowledgeTabListsKnowledgePraisesAnItemAndOpensItsPage() {
        MainActivity main = ContentScreens.mainOnTab(1);
        assertTrue(texts(main).toString(), texts(main).contains("专家视频"));

        // row finds the list row showing the title and its like button is clicked; then both the
        // server's praiseCount and the row's count view must read 58.
        row(main.getWindow().getDecorView(), "如何判断宝宝发烧").findViewById(R.id.item_normal_uplay).performClick();
        AppStart.settle(1000);
        assertEquals(58, server.store().find("articles", "resId", "a002").get("praiseCount").getAsInt());
        TextView count = row(main.getWindow().getDecorView(), "如何判断宝宝发烧").findViewById(R.id.item_normal_up);
        assertEquals("58", count.getText().toString());

        // tap returns the intent the tap started rather than a screen. The article opens in
        // WebMiPushActivity with its detail URL for resId a002 under EXTRA_URL.
        Intent page = tap(main, "如何判断宝宝发烧");
        assertEquals(WebMiPushActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("EXTRA_URL");
        assertTrue(url, url.contains("/v3/learn/knowledge/detail/html.xhtml?resId=a002"));
    }

    @Test
    public void theCatalogueOpensTheKnowledgeOfAnEntryPageByPage() {
        // Twelve extra articles are filed under catalogue id kc1, so that entry's list has rows
        // left for a further page.
        for (int i = 0; i < 12; i++) {
            JsonObject article = new JsonObject();
            article.addProperty("resId", "k" + i);
            article.addProperty("resName", "喂养文章" + i);
            article.addProperty("resType", 301201);
            article.addProperty("mouldType", 301007);
            JsonArray catalogs = new JsonArray();
            catalogs.add("kc1");
            article.add("catalogIds", catalogs);
            server.store().list("articles").add(article);
        }
        ContentScreens.homeGroup(server, "知识库", 301106);
        MainActivity main = ContentScreens.mainOnTab(0);
        KnowledgeBaseActivity catalogue = open(tap(main, "知识库"), KnowledgeBaseActivity.class);
        assertTrue(texts(catalogue).contains("常见疾病护理"));

        // The list holds only that entry's knowledge, so an article filed elsewhere must not show.
        KnowledgeListActivty list = open(tap(catalogue, "喂养与营养"), KnowledgeListActivty.class);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("宝宝辅食添加的顺序"));
        assertFalse(shown.toString(), shown.contains("如何判断宝宝发烧"));

        // The list widget keeps its ListView in a private field named listView. Its scroll
        // listener is read from AbsListView's private mOnScrollListener so that scrolling can be
        // driven by hand.
        ListView rows = ReflectionHelpers.getField(list.findViewById(R.id.normal_list_view), "listView");
        int total = rows.getAdapter().getCount();
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(rows, "mOnScrollListener");
        // Reports the last row as on screen (first visible total - 1, one visible, total items),
        // then an idle state. For example, with a total of 10 this says row 9 of 10 is visible.
        scroll.onScroll(rows, total - 1, 1, total);
        scroll.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppStart.settle(1000);
        // After the next page arrives, the adapter must hold 14 rows.
        assertEquals(14, rows.getAdapter().getCount());
    }

    @Test
    public void expertVideosShowOneTabPerCategory() {
        MainActivity main = ContentScreens.mainOnTab(1);
        SpecialVideoTabLayoutActivity videos = open(tap(main, "专家视频"), SpecialVideoTabLayoutActivity.class);
        TabLayout tabs = videos.findViewById(R.id.tab_layout);
        // The data has two video categories, giving two tabs; selecting tab 1 must load the second
        // category's videos.
        assertEquals(2, tabs.getTabCount());
        assertTrue(texts(videos).toString(), texts(videos).contains("辅食制作：南瓜泥"));
        tabs.getTabAt(1).select();
        AppStart.settle(1000);
        assertTrue(texts(videos).toString(), texts(videos).contains("婴儿抚触操示范"));
    }

    @Test
    public void expertVoiceShowsOneTabPerCategory() {
        MainActivity main = ContentScreens.mainOnTab(1);
        SpecialVoiceTabLayoutActivity voices = open(tap(main, "专家音频"), SpecialVoiceTabLayoutActivity.class);
        TabLayout tabs = voices.findViewById(R.id.tab_layout);
        // Tab titles come from the categories: the first is checked by name, then tab 1 must show
        // the second category's audio.
        assertEquals("生长发育", tabs.getTabAt(0).getText().toString());
        assertTrue(texts(voices).toString(), texts(voices).contains("王静：如何看懂生长曲线"));
        tabs.getTabAt(1).select();
        AppStart.settle(1000);
        assertTrue(texts(voices).toString(), texts(voices).contains("李明：秋冬季呼吸道感染的预防"));
    }
}
