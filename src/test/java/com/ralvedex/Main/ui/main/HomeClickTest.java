/*
 * Checks how taps on home rows behave, against a stub server seeded with two extra home groups and
 * a main screen opened on its first tab. The tap helper climbs from a shown text to its clickable
 * ancestor, clicks it and returns the next started intent, or null when nothing started. Other
 * tests cover pull to refresh and paging in a list opened from the home.
 */
package com.ralvedex.Main.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.knowledgebase.KnowledgeListActivty;
import com.ralvedex.Main.ui.knowledgebase.video.SpecialVideoTabLayoutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Home rows whose resType starts a screen, starts one only when signed in, or does nothing; pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomeClickTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        // Two groups with different resTypes: one opens a screen only when signed in, the other
        // has no action.
        ContentScreens.homeGroup(server, "专家视频", 301103);
        ContentScreens.homeGroup(server, "活动公告", 317004);
        main = ContentScreens.mainOnTab(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Climbs from the text to its nearest ancestor with a click listener, so a row is tapped even
     * when the text view itself is not clickable. A null return means the tap started no screen.
     */
    private Intent tap(String text) {
        View view = ContentScreens.find(main.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStart.settle(600);
        return AppStart.nextStarted();
    }

    @Test
    public void aTitleRowStartsItsList() {
        assertEquals(KnowledgeListActivty.class.getName(), tap("今日推荐").getComponent().getClassName());
    }

    @Test
    public void aLoginGatedRowOpensOnlyWhenSignedIn() {
        assertEquals(SpecialVideoTabLayoutActivity.class.getName(), tap("专家视频").getComponent().getClassName());

        GrowthCommunityApp.getInstance().getComponent().dataManager().logout();
        // Signed out, the same row starts nothing and instead shows a dialog offering to sign in.
        assertNull(tap("专家视频"));
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("现在登录"));
    }

    @Test
    public void pullingToRefreshShowsWhatTheServerHoldsNow() {
        assertNull(ContentScreens.find(main.getWindow().getDecorView(), "新的育儿文章"));
        JsonObject article = new JsonObject();
        article.addProperty("resId", "a099");
        article.addProperty("resName", "新的育儿文章");
        article.addProperty("resDes", "刚刚发布");
        article.addProperty("resType", 301201);
        article.addProperty("mouldType", 301007);
        // The article is appended to the first home group's dataList in the store, so only a fresh
        // load can show it.
        server.store().list("familyHome").get(0).getAsJsonObject().getAsJsonArray("dataList").add(article);

        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh_layout);
        // The listener is read from the private mListener field because the swipe gesture is not
        // simulated.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(refresh, "mListener");
        refresh.setRefreshing(true);
        pull.onRefresh();
        AppStart.settle(1500);
        assertNotNull(ContentScreens.find(main.getWindow().getDecorView(), "新的育儿文章"));
        // The spinner must be turned off again once the reload finishes.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aListOpenedFromTheHomeLoadsTheNextPageAtItsEnd() throws Exception {
        // Twelve articles tagged with the catalog the home's recommended row lists, so the list
        // has more than its first page to fetch.
        for (int i = 0; i < 12; i++) {
            JsonObject article = new JsonObject();
            article.addProperty("resId", "p" + i);
            article.addProperty("resName", "分页文章" + i);
            article.addProperty("resType", 301201);
            article.addProperty("mouldType", 301007);
            JsonArray catalogs = new JsonArray();
            catalogs.add("home-knowledge");
            article.add("catalogIds", catalogs);
            server.store().list("articles").add(article);
        }
        KnowledgeListActivty list = AppStart.open(KnowledgeListActivty.class, tap("今日推荐"));
        AppStart.settle(800);
        // The widget wraps a plain ListView in a private field named listView; scrolling is driven
        // on that inner view.
        android.widget.ListView rows = ReflectionHelpers.getField(list.findViewById(R.id.normal_list_view), "listView");
        assertNull(ContentScreens.find(list.getWindow().getDecorView(), "分页文章11"));

        android.widget.AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(rows, "mOnScrollListener");
        int total = rows.getAdapter().getCount();
        // Reports the last row as the only visible one out of total, then an idle scroll state,
        // which together read as having reached the end of the list.
        scroll.onScroll(rows, total - 1, 1, total);
        scroll.onScrollStateChanged(rows, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppStart.settle(800);
        // A larger adapter count shows the next page was appended to the rows already shown.
        assertTrue(rows.getAdapter().getCount() > total);
    }

    @Test
    public void aRowWithNoActionOpensNothing() {
        // The group added with no action starts nothing when tapped.
        assertNull(tap("活动公告"));
    }
}
