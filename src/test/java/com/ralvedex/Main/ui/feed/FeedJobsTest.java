/*
 * Drives the feeding, sleep, stool, food guide and diet diary screens against a StubServer and
 * checks what reaches its feedRecords list and other collections. setUp signs in and opens the
 * main screen. Every screen is opened through open, which builds it with Robolectric's
 * ActivityController and records the controller, so tearDown can pause, stop and destroy the
 * screens newest first before stopping the server. Helpers reach what a test cannot tap directly:
 * tapTile hands ElementClickHandler a bare BaseElement, pick and choose click into drop-down menus
 * and select dialogs, and receiveResult carries a search screen's result back to the screen that
 * opened it.
 */
package com.ralvedex.Main.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.ui.feed.feces.FecesActivity;
import com.ralvedex.Main.ui.feed.nurse.NurseActivity;
import com.ralvedex.Main.ui.feed.sleep.SleepActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.NutritionalMealActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast.BreastActivity;
import com.ralvedex.Main.ui.feed.statistics.FeedAnalysisActivity;
import com.ralvedex.Main.ui.solidfood.MainSolidFoodActivity;
import com.ralvedex.Main.ui.solidfood.SolidFoodListActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.NutritionalSearchActivity;
import com.ralvedex.Main.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Feeding, sleep and food records. Sleep, feeding analysis and the food guide open from the home's
 * function tiles (ElementClickHandler); nothing in the app opens the feeding records list
 * (FeedRecordActivity: nurse, feces) or the diet diary (NutritionalMealActivity: breast timer), so
 * those tests open them directly and go on through their menus.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so each test starts from the seed data whatever an earlier test
        // stored.
        server = AppStart.startServer();
        GrowthCommunityApp.getInstance().getComponent().dataManager()
                .loginByPassword("13800000001", "abc12345").blockingFirst();
        main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1000);
        // Drains the start requests the home made on its own, so the next nextStarted returns only
        // what a test's own tap started.
        while (AppStart.nextStarted() != null) {
            // the screens the home opened by itself
        }
    }

    @After
    public void tearDown() {
        // destroyed screens leave the event bus, so a later test's events reach only its own screens
        for (int i = screens.size() - 1; i >= 0; i--) {
            // Controllers are released newest first, so a screen is destroyed before the one that
            // opened it; stopping the server comes last.
            screens.get(i).pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Controllers of the screens opened in the current test, in opening order; JUnit creates a new
     * test instance for each test, so the list starts empty each time.
     */
    private final List<org.robolectric.android.controller.ActivityController<?>> screens = new ArrayList<>();

    /**
     * Keeps each controller so tearDown can destroy the screen; setup and visible take it to a
     * resumed, visible state.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> screen =
                org.robolectric.Robolectric.buildActivity(type, intent).setup().visible();
        screens.add(screen);
        return screen.get();
    }

    /** Taps a home tile of the given resType and opens the screen it starts. */
    private <T extends Activity> T tapTile(int resType, Class<T> type) {
        // Only resType is set: the tests rely on it alone to choose which screen handleClick
        // starts from main, and the name of the started class is asserted before the screen is
        // opened.
        BaseElement tile = new BaseElement();
        tile.resType = resType;
        // The settle before the click lets the home's pending work finish first.
        AppStart.settle(600);
        ElementClickHandler.getInstance().handleClick(main, tile, null, null);
        Intent started = AppStart.nextStarted();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T screen = open(type, started);
        AppStart.settle(800);
        return screen;
    }

    /**
     * Stored feed records whose centerType matches, in store order, so a test can compare counts
     * and index the newest record by position.
     */
    private List<JsonObject> records(String centerType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.store().list("feedRecords")) {
            if (centerType.equals(e.getAsJsonObject().get("centerType").getAsString())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /**
     * All texts of the screen as one string, used both for contains checks on whole row texts and
     * as the assertion message.
     */
    private static String texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    /** Taps the row that shows the text. */
    private static void tapText(Activity activity, String text) {
        // Climbs from the matching text to the nearest ancestor with a click listener, which is
        // the row itself.
        android.view.View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        AppStart.settle(500);
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the string exactly; hidden
     * views are skipped.
     */
    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks an entry of the drop-down menu the screen shows now. */
    private static void pick(int position) {
        // The menu is the application's latest PopupWindow; its content is measured and laid out
        // at 720 by 1280 so its entries exist as children, and position is a child index, 0 for
        // the first entry.
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.view.ViewGroup list = (android.view.ViewGroup) popup.getContentView();
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.getChildAt(position).performClick();
    }

    /** Opens the nurse screen from the feeding records' menu on the given tab. */
    private NurseActivity nurse(FeedRecordActivity records, int tab) {
        // The menu item starts NurseActivity; the tests use page 0 for breast feeding, 1 for
        // bottle and 2 for formula.
        Shadows.shadowOf(records).clickMenuItem(R.id.action_record_nurse);
        NurseActivity nurse = open(NurseActivity.class, AppStart.nextStarted());
        ((android.support.v4.view.ViewPager) nurse.findViewById(R.id.view_pager)).setCurrentItem(tab);
        AppStart.settle(800);
        return nurse;
    }

    /**
     * Takes the page's view by its index in the fragment manager's list, which the tests expect to
     * follow the pager's page order.
     */
    private static android.view.View page(NurseActivity nurse, int tab) {
        return nurse.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    private void save(FeedRecordActivity records, NurseActivity nurse) {
        // A save that succeeds finishes the screen; otherwise the latest toast, used as the
        // assertion message, tells why it was refused.
        Shadows.shadowOf(nurse).clickMenuItem(R.id.action_save);
        AppStart.settle(1000);
        assertTrue(ShadowToast.getTextOfLatestToast(), nurse.isFinishing());
    }

    @Test
    public void breastBottleAndFormulaFeedsAppearInTheRecords() {
        // Each part of the test saves one record from a nurse screen opened over this records
        // list.
        FeedRecordActivity records = open(FeedRecordActivity.class, FeedRecordActivity.createIntent(main, false));
        AppStart.settle(800);
        NurseActivity nurse = nurse(records, 0);
        ((TextView) nurse.findViewById(R.id.tv_feedtime)).setText("15");
        // Breast page: 15 minutes typed, then the first entry of the side menu and the first entry
        // of the action menu picked.
        nurse.findViewById(R.id.tv_feeding_side).performClick();
        pick(0);
        nurse.findViewById(R.id.tv_feedaction).performClick();
        pick(0);
        save(records, nurse);

        nurse = nurse(records, 1);
        android.view.View bottle = page(nurse, 1);
        ((TextView) bottle.findViewById(R.id.tv_feedtime)).setText("10");
        // The additive field opens a search screen; tapping a product there sets its result, and
        // receiveResult hands that result to the nurse screen as onActivityResult would.
        bottle.findViewById(R.id.tv_additive_brand).performClick();
        NutritionalSearchActivity search = open(NutritionalSearchActivity.class, AppStart.nextStarted());
        AppStart.settle(800);
        tapText(search, "母乳强化剂A");
        Shadows.shadowOf(nurse).receiveResult(search.getIntent(), Shadows.shadowOf(search).getResultCode(),
                Shadows.shadowOf(search).getResultIntent());
        ((TextView) bottle.findViewById(R.id.et_addictive_amount)).setText("2");
        bottle.findViewById(R.id.tv_feedaction).performClick();
        pick(0);
        save(records, nurse);

        nurse = nurse(records, 2);
        android.view.View formula = page(nurse, 2);
        // Formula page: the first formula type, then a brand picked through the same search
        // screen, and 20 minutes typed.
        formula.findViewById(R.id.tv_feeding_formula).performClick();
        pick(0);
        formula.findViewById(R.id.ibtn_milk_brand).performClick();
        search = open(NutritionalSearchActivity.class, AppStart.nextStarted());
        AppStart.settle(800);
        tapText(search, "贝贝乐 婴儿配方奶粉1段");
        Shadows.shadowOf(nurse).receiveResult(search.getIntent(), Shadows.shadowOf(search).getResultCode(),
                Shadows.shadowOf(search).getResultIntent());
        ((TextView) formula.findViewById(R.id.tv_feedtime)).setText("20");
        formula.findViewById(R.id.tv_feedaction).performClick();
        pick(0);
        save(records, nurse);

        // A new records screen is opened so the list is loaded again with the three saved feeds.
        records = open(FeedRecordActivity.class, FeedRecordActivity.createIntent(main, false));
        AppStart.settle(800);
        String shown = texts(records);
        // Each feed reads back as its row text; the breast row shows the typed 15 as 15.0.
        assertTrue(shown, shown.contains("左侧 15.0分钟 主动进食"));
        assertTrue(shown, shown.contains("100ml 添加母乳强化剂A 10.0分钟"));
        assertTrue(shown, shown.contains("普通配方奶粉 贝贝乐 婴儿配方奶粉1段 100ml"));
    }

    @Test
    public void aBreastFeedWithNoMinutesIsRefused() {
        FeedRecordActivity records = open(FeedRecordActivity.class, FeedRecordActivity.createIntent(main, false));
        NurseActivity nurse = nurse(records, 0);
        // A side is chosen but no minutes are typed, so the save is refused with the minutes
        // prompt.
        nurse.findViewById(R.id.tv_feeding_side).performClick();
        pick(0);
        Shadows.shadowOf(nurse).clickMenuItem(R.id.action_save);
        AppStart.settle(500);
        assertEquals(nurse.getString(R.string.tips_input_breast_minute), ShadowToast.getTextOfLatestToast());
        ((TextView) nurse.findViewById(R.id.tv_feedtime)).setText("99999999999");
        // An eleven-digit minute count is refused too, with the breast time message instead.
        Shadows.shadowOf(nurse).clickMenuItem(R.id.action_save);
        AppStart.settle(500);
        assertEquals(nurse.getString(R.string.msg_breast_time), ShadowToast.getTextOfLatestToast());
        // Neither attempt stored a breast feed, and the screen stays open.
        assertTrue(records("motherMilk").isEmpty());
        assertTrue(!nurse.isFinishing());
    }

    @Test
    public void sleepTimerStartsStopsAndSaves() {
        // The count before the test is kept because the seed data may already hold sleep records;
        // the timer's record is then at index before.
        int before = records("sleep").size();
        SleepActivity sleep = tapTile(304207, SleepActivity.class);
        // Starting the timer stores a running record at once, one more than before, while the
        // timer still runs.
        sleep.findViewById(R.id.llayout_count_time).performClick();
        AppStart.settle(1500);
        assertEquals(before + 1, records("sleep").size());
        sleep.findViewById(R.id.btn_timer_finish).performClick();
        AppStart.settle(500);
        ((TextView) sleep.findViewById(R.id.tv_soothing_method)).setText("抱睡");
        // After the save, the record at index before is marked not running, and its description
        // ends with the soothing method typed into the field.
        Shadows.shadowOf(sleep).clickMenuItem(R.id.action_save);
        AppStart.settle(1500);
        assertTrue(sleep.isFinishing());
        JsonObject saved = records("sleep").get(before);
        assertEquals("false", saved.get("running").getAsString());
        assertTrue(saved.get("resDes").getAsString(), saved.get("resDes").getAsString().endsWith("抱睡"));
    }

    @Test
    public void aSleepEnteredByHandIsSaved() {
        SleepActivity sleep = tapTile(304207, SleepActivity.class);
        // Manual input with no times changed still saves: the record reads one hour and zero
        // minutes followed by the second soothing method, so the screen's default span is one
        // hour.
        sleep.findViewById(R.id.llayout_input).performClick();
        AppStart.settle(500);
        sleep.findViewById(R.id.tv_soothing_method).performClick();
        pick(1);
        Shadows.shadowOf(sleep).clickMenuItem(R.id.action_save);
        AppStart.settle(1000);
        assertTrue(ShadowToast.getTextOfLatestToast(), sleep.isFinishing());
        JsonObject saved = records("sleep").get(records("sleep").size() - 1);
        assertEquals("睡了1小时0分钟 抱睡", saved.get("resDes").getAsString());
    }

    @Test
    public void aRecordIsDeletedFromTheFeedingRecords() {
        // A finished sleep record with id s9, timed an hour before now, added straight to the
        // store for the list to show.
        server.store().list("feedRecords").add(com.google.gson.JsonParser.parseString("{\"resId\":\"s9\","
                + "\"userId\":\"110101202301150012\",\"resType\":310201,\"mouldType\":303206,\"resName\":\"睡眠\","
                + "\"resDes\":\"睡了2小时\",\"centerType\":\"sleep\",\"running\":\"false\",\"time\":"
                + (System.currentTimeMillis() - 3600000) + ",\"picList\":[]}"));
        FeedRecordActivity records = open(FeedRecordActivity.class, FeedRecordActivity.createIntent(main, false));
        AppStart.settle(800);
        android.view.View row = find(records.getWindow().getDecorView(), "睡了2小时");
        // Climbs from the description to the first ancestor that contains a delete icon, which is
        // the record's row.
        while (row.findViewById(R.id.iv_delete) == null) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(R.id.iv_delete).performClick();
        // The icon asks for confirmation in a dialog first, and its positive button deletes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        AppStart.settle(1000);
        // The id is searched for as quoted text in the store's JSON, and the description must no
        // longer be found on screen.
        assertTrue(records("sleep").toString(), server.store().list("feedRecords").toString().indexOf("\"s9\"") < 0);
        assertTrue(find(records.getWindow().getDecorView(), "睡了2小时") == null);
    }

    /** Picks an item of the select dialog the screen shows now. */
    private static void choose(int position) {
        // The latest dialog is an AppCompat AlertDialog with a list; performItemClick picks
        // position as a tap on that row would.
        android.widget.ListView items = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, position, position);
        AppStart.settle(200);
    }

    @Test
    public void peeAndPooAreLogged() {
        FeedRecordActivity records = open(FeedRecordActivity.class, FeedRecordActivity.createIntent(main, false));
        Shadows.shadowOf(records).clickMenuItem(R.id.action_record_feces);
        FecesActivity feces = open(FecesActivity.class, AppStart.nextStarted());
        AppStart.settle(800);
        // First record: page 0 with only a colour picked.
        feces.findViewById(R.id.tv_feces_color).performClick();
        choose(0);
        Shadows.shadowOf(feces).clickMenuItem(R.id.action_save);
        AppStart.settle(800);
        assertTrue(ShadowToast.getTextOfLatestToast(), feces.isFinishing());

        Shadows.shadowOf(records).clickMenuItem(R.id.action_record_feces);
        feces = open(FecesActivity.class, AppStart.nextStarted());
        ((android.support.v4.view.ViewPager) feces.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppStart.settle(800);
        // Second record: page 1, with a shape and then a colour picked. The stored descriptions
        // keep the picks in that order: the colour alone for the first record, the shape then the
        // colour for the second.
        android.view.View poo = feces.getSupportFragmentManager().getFragments().get(1).getView();
        poo.findViewById(R.id.tv_feces_shape).performClick();
        choose(1);
        poo.findViewById(R.id.tv_feces_color).performClick();
        choose(0);
        Shadows.shadowOf(feces).clickMenuItem(R.id.action_save);
        AppStart.settle(800);
        assertTrue(ShadowToast.getTextOfLatestToast(), feces.isFinishing());
        List<JsonObject> logged = records("feces");
        assertEquals("淡黄色", logged.get(0).get("resDes").getAsString());
        assertEquals("软便 金黄色", logged.get(1).get("resDes").getAsString());
    }

    /** Adds a record of the signed-in child's current child (test data, as the server would hold it). */
    private void addRecord(String resId, String resName, String resDes, String centerType, int mouldType) {
        // Timestamped now, which the diary test relies on when it expects today's date to be
        // marked; the records carry no pictures.
        JsonObject record = new JsonObject();
        record.addProperty("resId", resId);
        record.addProperty("userId", "110101202301150012");
        record.addProperty("resType", 310201);
        record.addProperty("mouldType", mouldType);
        record.addProperty("resName", resName);
        record.addProperty("resDes", resDes);
        record.addProperty("centerType", centerType);
        record.addProperty("time", System.currentTimeMillis());
        record.addProperty("demoData", false);
        record.add("picList", new com.google.gson.JsonArray());
        server.store().list("feedRecords").add(record);
    }

    @Test
    public void theFeedingAnalysisShowsWhatWasLogged() {
        addRecord("m1", "亲喂母乳", "左侧 12分钟 主动进食", "motherMilk", 310001);
        addRecord("m2", "亲喂母乳", "右侧 8分钟 主动进食", "motherMilk", 310001);
        // The tile of resType 310101 must start FeedAnalysisActivity; with the two breast records
        // just added, the analysis groups them by name with a count of 2 and lists their
        // descriptions.
        FeedAnalysisActivity analysis = tapTile(310101, FeedAnalysisActivity.class);
        AppStart.settle(500);
        String shown = texts(analysis);
        assertTrue(shown, shown.contains("亲喂母乳, 2次"));
        assertTrue(shown, shown.contains("左侧 12分钟 主动进食"));
    }

    @Test
    public void theFoodGuideListsCategoriesAndACategoryListsItsFoodsPageByPage() {
        // Twelve foods in category st1 are added to the store's articles, so the category list has
        // more rows to load after its first page.
        for (int i = 0; i < 12; i++) {
            JsonObject food = new JsonObject();
            food.addProperty("resId", "sf" + i);
            food.addProperty("resName", "辅食" + i);
            food.addProperty("resType", 301201);
            food.addProperty("mouldType", 301007);
            food.addProperty("solidTypeId", "st1");
            server.store().list("articles").add(food);
        }
        MainSolidFoodActivity guide = tapTile(303211, MainSolidFoodActivity.class);
        assertTrue(texts(guide), texts(guide).contains("7-9月龄：末状食物"));
        AppStart.settle(600);
        // Tapping a category opens its food list, taken from nextStarted.
        find(guide.getWindow().getDecorView(), "6月龄：泥糊状食物").performClick();
        SolidFoodListActivity list = open(SolidFoodListActivity.class, AppStart.nextStarted());
        AppStart.settle(800);
        // The content list wraps its ListView in the private field listView, and the ListView
        // keeps its scroll listener in mOnScrollListener; reflection reaches both.
        android.widget.ListView rows = ReflectionHelpers.getField(list.findViewById(R.id.solid_contentlist), "listView");
        assertTrue(texts(list), texts(list).contains("从强化铁米粉开始，每次只添加一种新食物，观察3天。"));
        android.widget.AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(rows, "mOnScrollListener");
        int total = rows.getAdapter().getCount();
        // Reports the last row as visible and the scroll as idle, as a scroll to the end would,
        // which makes the list load its next page; the adapter must then hold more rows than
        // before.
        scroll.onScroll(rows, total - 1, 1, total);
        scroll.onScrollStateChanged(rows, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppStart.settle(800);
        assertTrue(rows.getAdapter().getCount() > total);
    }

    /** Opens the breast timer from the diet diary's add menu and runs it until it is finished. */
    private BreastActivity finishedBreastTimer() {
        // Shared by the last two timer tests: opens the diary, then its breast timer, starts the
        // timer and presses finish.
        NutritionalMealActivity diary = open(NutritionalMealActivity.class, NutritionalMealActivity.createIntent(main, false));
        AppStart.settle(800);
        diary.findViewById(R.id.llyout_record_breast).performClick();
        BreastActivity breast = open(BreastActivity.class, AppStart.nextStarted());
        AppStart.settle(300);
        breast.findViewById(R.id.llayout_count_time).performClick();
        AppStart.settle(1500);
        String running = ((TextView) breast.findViewById(R.id.tv_timing)).getText().toString();
        // After the settle, the clock must show some seconds but less than a minute.
        assertTrue(running, running.startsWith("00:00:") && !running.equals("00:00:00"));
        breast.findViewById(R.id.btn_timer_finish).performClick();
        AppStart.settle(300);
        return breast;
    }

    /**
     * Selects the first wheel item whose text starts with the value padded to two digits, so month
     * 3 is sought as 03 and a four-digit year stays as it is; fails if no item matches.
     */
    private static void turn(android.view.View dialogView, int wheelId, int value) {
        com.bralenix.android.widget.timepicker.wheel.WheelView wheel = dialogView.findViewById(wheelId);
        String wanted = String.format(java.util.Locale.ROOT, "%02d", value);
        for (int i = 0; i < wheel.getViewAdapter().getItemsCount(); i++) {
            if (wheel.getViewAdapter().getItemText(i).toString().startsWith(wanted)) {
                wheel.setCurrentItem(i);
                return;
            }
        }
        throw new AssertionError("no item " + wanted);
    }

    @Test
    public void theBreastTimerRunsFinishesAndSavesTheEditedTimes() {
        BreastActivity breast = finishedBreastTimer();
        // The start time button shows the date and time wheels in a child fragment, tagged
        // month_day_hour_min, of the fragment in fragment_container.
        breast.findViewById(R.id.btn_start_time).performClick();
        AppStart.settle(300);
        android.support.v4.app.Fragment input = breast.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        android.view.View wheels = input.getChildFragmentManager().findFragmentByTag("month_day_hour_min").getView();
        // The start is set 20 minutes before now; Calendar months count from 0, hence the plus
        // one.
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.add(java.util.Calendar.MINUTE, -20);
        turn(wheels, R.id.wv_year, start.get(java.util.Calendar.YEAR));
        turn(wheels, R.id.wv_month, start.get(java.util.Calendar.MONTH) + 1);
        turn(wheels, R.id.wv_day, start.get(java.util.Calendar.DAY_OF_MONTH));
        turn(wheels, R.id.wv_hour, start.get(java.util.Calendar.HOUR_OF_DAY));
        turn(wheels, R.id.wv_minute, start.get(java.util.Calendar.MINUTE));
        wheels.findViewById(R.id.tv_sure).performClick();
        AppStart.settle(300);
        Shadows.shadowOf(breast).clickMenuItem(R.id.action_save);
        AppStart.settle(1000);
        assertTrue(ShadowToast.getTextOfLatestToast(), breast.isFinishing());
        // the wheels set whole minutes, the finish time keeps its seconds: 20 minutes, or 21 across a minute's turn
        String minutes = records("motherMilk").get(0).get("resDes").getAsString();
        assertTrue(minutes, minutes.equals("20分钟") || minutes.equals("21分钟"));
    }

    @Test
    public void aFinishedBreastTimerCanBeDiscarded() {
        BreastActivity breast = finishedBreastTimer();
        // Pressing back on a finished timer asks for confirmation first; the negative button
        // closes the screen without saving.
        breast.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        AppStart.settle(300);
        assertTrue(breast.isFinishing());
        assertTrue(records("motherMilk").isEmpty());
        // Discarding also resets the stored breast start time to 0.
        assertEquals(0, GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession().getBreastStartTime());
    }

    @Test
    public void theDietDiaryShowsTheDayItsWeightAndAnalysisAndDeletesARecord() {
        addRecord("d1", "亲喂母乳", "左侧 12分钟 主动进食", "motherMilk", 310001);
        NutritionalMealActivity diary = open(NutritionalMealActivity.class, NutritionalMealActivity.createIntent(main, false));
        AppStart.settle(1000);
        assertTrue(texts(diary), texts(diary).contains("左侧 12分钟 主动进食"));
        // recordDates is the diary's private list of days marked on its calendar; the one record,
        // timestamped now, gives a single mark on today's date.
        List<org.joda.time.DateTime> marked = ReflectionHelpers.getField(diary, "recordDates");
        assertEquals(1, marked.size());
        assertEquals(new org.joda.time.LocalDate(), marked.get(0).toLocalDate());

        // The weight dialog's tens, units and tenths wheels are set to items 1, 6 and 5, which the
        // asserts expect to read as 16.5 kg, both on screen and in the stored dietWeights entry.
        diary.findViewById(R.id.llayout_weight).performClick();
        android.view.View weightDialog = ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).getRootView();
        ((com.bralenix.android.widget.timepicker.wheel.WheelView) weightDialog.findViewById(R.id.wv_decade)).setCurrentItem(1);
        ((com.bralenix.android.widget.timepicker.wheel.WheelView) weightDialog.findViewById(R.id.wv_unit)).setCurrentItem(6);
        ((com.bralenix.android.widget.timepicker.wheel.WheelView) weightDialog.findViewById(R.id.wv_decimal)).setCurrentItem(5);
        weightDialog.findViewById(R.id.btn_ok).performClick();
        AppStart.settle(800);
        assertTrue(texts(diary), texts(diary).contains("16.5kg"));
        assertEquals(16.5, server.store().list("dietWeights").get(0).getAsJsonObject().get("weight").getAsDouble(), 0.01);

        ((android.support.v4.view.ViewPager) diary.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 holds the analysis WebView; only the path of the URL it loaded is checked, and
        // then the test returns to page 0 for the list.
        AppStart.settle(500);
        android.webkit.WebView page = diary.findViewById(R.id.wv_diet_analysis);
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().contains("/v3/nutrientDietController/showDietAnalysis.xhtml?"));
        ((android.support.v4.view.ViewPager) diary.findViewById(R.id.view_pager)).setCurrentItem(0);
        AppStart.settle(500);

        android.view.View row = find(diary.getWindow().getDecorView(), "左侧 12分钟 主动进食");
        // Climbs to the row holding a delete button; after the confirmation, the record leaves
        // both the store and the screen.
        while (row.findViewById(R.id.tv_delete) == null) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        AppStart.settle(1500);
        assertTrue(records("motherMilk").isEmpty());
        assertTrue(texts(diary), !texts(diary).contains("左侧 12分钟 主动进食"));
    }
}
