/*
 * Tests the nursery screens opened from three home rows that setUp appends to familyHome. setUp
 * restamps every day, record and picture entry with today's date and then moves picture tp3 to
 * yesterday, so screens that load by date find data on the day the test runs. openRow taps a row
 * on the main screen, checks which screen its intent names, and opens it. The picture test also
 * adds an entry ten days old and changes type and order through dialogs.
 */
package com.ralvedex.Main.ui.tuoyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/** The nursery's pages, opened from their home rows: care records by day, learning courses, photos. */
@RunWith(RobolectricTestRunner.class)
public class TuoyuJobsTest {

    private StubServer server;
    private MainActivity main;
    /**
     * Formatted with the same AppUtils helper as the dates written to the store, so it can be
     * compared with the text the screens show.
     */
    private final String today = AppUtils.turnTimeLongToYMD(System.currentTimeMillis());

    /**
     * Builds a home group whose resId is "g-" plus the type, with an empty dataList. The resType
     * decides which screen the row opens, as openRow asserts.
     */
    private static JsonObject row(String name, int resType) {
        JsonObject group = new JsonObject();
        group.addProperty("resId", "g-" + resType);
        group.addProperty("resName", name);
        group.addProperty("resType", resType);
        group.addProperty("mouldType", 301006);
        group.add("dataList", new JsonArray());
        return group;
    }

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        // the nursery's entries of today (and yesterday's photo)
        for (String section : new String[]{"tuoyuDays", "tuoyuRecords", "tuoyuPictures"}) {
            // Every entry in the three lists gets today's date, overwriting any seeded date.
            for (JsonElement e : server.store().list(section)) {
                e.getAsJsonObject().addProperty("date", today);
            }
        }
        server.store().find("tuoyuPictures", "resId", "tp3").addProperty("date",
                AppUtils.turnTimeLongToYMD(System.currentTimeMillis() - 24 * 3600 * 1000L));
        server.store().list("familyHome").add(row("在园照片", 303239));
        server.store().list("familyHome").add(row("学习课程", 303240));
        server.store().list("familyHome").add(row("在园照护", 303241));
        main = ContentScreens.mainOnTab(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Walks up from the row's text to the first view with a click listener, clicks it, and checks
     * the started screen's class before opening it.
     */
    private <T extends Activity> T openRow(String text, Class<T> type) {
        View view = ContentScreens.find(main.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStart.settle(300);
        Intent next = AppStart.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = AppStart.open(type, next);
        AppStart.settle(1000);
        return screen;
    }



    @Test
    public void careRecordsOfADayWithTheGoodAndNotGoodFilter() {
        TuoyuRecordActivty records = openRow("在园照护", TuoyuRecordActivty.class);
        View root = records.getWindow().getDecorView();
        assertTrue(ContentScreens.texts(root).toString(), ContentScreens.texts(root).contains("独立进餐，吃完一碗饭") && ContentScreens.texts(root).contains("入睡较慢，约40分钟"));

        // The not-good filter must hide the good record and keep the other one.
        records.findViewById(R.id.tap_notgood).performClick();
        AppStart.settle(1500);
        assertFalse(ContentScreens.texts(root).contains("独立进餐，吃完一碗饭"));
        assertTrue(ContentScreens.texts(root).contains("入睡较慢，约40分钟"));

        // Moving back from today must leave the not-good record hidden, since every record is
        // dated today.
        records.findViewById(R.id.timetable_yearmonth_left).performClick();
        AppStart.settle(1500);
        assertFalse(ContentScreens.texts(root).contains("入睡较慢，约40分钟"));
    }

    @Test
    public void learningCoursesOfTheDay() {
        TuoyuLearningActivty learning = openRow("学习课程", TuoyuLearningActivty.class);
        assertTrue(ContentScreens.texts(learning.getWindow().getDecorView()).contains("绘本阅读：好饿的毛毛虫"));
    }

    private static void pick(Activity screen, int id, String choice) {
        // Clicks the control, then the choice by its text in the latest dialog, and lets the list
        // reload.
        screen.findViewById(id).performClick();
        ContentScreens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice).performClick();
        AppStart.settle(1500);
    }

    @Test
    public void photosOfTheLastWeekByTypeAndOrder() {
        String yesterday = AppUtils.turnTimeLongToYMD(System.currentTimeMillis() - 24 * 3600 * 1000L);
        String tenDaysAgo = AppUtils.turnTimeLongToYMD(System.currentTimeMillis() - 10 * 24 * 3600 * 1000L);
        // A copy of tp2 under a new resId, dated ten days ago with time 0. It must not be shown,
        // because the list covers only the last week.
        JsonObject old = server.store().find("tuoyuPictures", "resId", "tp2").deepCopy();
        old.addProperty("resId", "tp9");
        old.addProperty("date", tenDaysAgo);
        old.addProperty("time", 0);
        server.store().list("tuoyuPictures").add(old);
        TuoyuPictureActivty pictures = openRow("在园照片", TuoyuPictureActivty.class);
        View root = pictures.getWindow().getDecorView();
        List<String> shown = ContentScreens.texts(root);
        assertTrue(shown.toString(), shown.contains(yesterday) && shown.contains("户外活动") && !shown.contains(tenDaysAgo));
        // The default order is newest first: the last occurrence of today comes before the first
        // occurrence of yesterday.
        assertTrue(shown.lastIndexOf(today) < shown.indexOf(yesterday));

        // Oldest first reverses that order.
        pick(pictures, R.id.tx_order_by, "由远到近");
        shown = ContentScreens.texts(root);
        assertTrue(shown.toString(), shown.lastIndexOf(today) > shown.indexOf(yesterday));

        // Filtering to one type must drop the other types and yesterday's photo as well.
        pick(pictures, R.id.tx_type, "进餐");
        shown = ContentScreens.texts(root);
        assertTrue(shown.toString(), !shown.contains("游戏活动") && !shown.contains("户外活动") && !shown.contains(yesterday));
    }
}
