/*
 * Drives the scale screens end to end under Robolectric against a local stub server. setUp makes
 * the seeded child 40 months old, appends an assessment row to the family home and signs in, so
 * every test begins signed in. The helpers chain together: openHome goes from MainActivity to
 * ScaleHomepageActivity, take continues to ScaleProcessActivity, answer/submit/grade work the
 * questions, and openHistory reaches ScaleHistoryActivity. Each screen is opened by hand from the
 * intent AppStart.nextStarted returns, and AppStart.settle runs after every click so queued work
 * finishes. Results are checked both in the texts laid out on screen and in the store's
 * scaleResults list.
 */
package com.ralvedex.Main.ui.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Scales from the home's assessment entry (307112): types, the three kinds of scale, history and details. */
@RunWith(RobolectricTestRunner.class)
public class ScaleJobsTest {

    /**
     * Created in setUp and stopped in tearDown. Its store is edited directly to seed data and read
     * back to check what the app sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        // 40 months old: the special scale starts at its 36-month items
        server.store().find("children", "childId", "110101202301150012").addProperty("childBirthDay",
                System.currentTimeMillis() - 40L * 30 * 24 * 3600 * 1000);
        // A home group with resType 307112 and an empty dataList. openHome finds it by its resName
        // text and taps it.
        JsonObject row = new JsonObject();
        row.addProperty("resId", "g-307112");
        row.addProperty("resName", "宝宝测评");
        row.addProperty("resType", 307112);
        row.addProperty("mouldType", 301006);
        row.addProperty("jumpEnabled", true);
        row.add("dataList", new JsonArray());
        // Added to familyHome before any main screen is opened, so the home built later includes
        // this row.
        server.store().list("familyHome").add(row);
        // blockingFirst waits until the login completes, so each test starts signed in. The
        // returned result is not checked here.
        GrowthCommunityApp.getInstance().getComponent().dataManager().loginByPassword("13800000001", "abc12345").blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
        // this test's screens are never destroyed: take them off the app-wide event bus
        java.util.Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** The home's assessment row (307112) opens the scale home. */
    private ScaleHomepageActivity openHome() {
        // Opens a new MainActivity on every call. Tests that reach the scale home twice therefore
        // get two separate main screens.
        MainActivity main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1500);
        // Drains every intent the home started on its own. After this, the next nextStarted call
        // returns only the intent produced by the tap below.
        while (AppStart.nextStarted() != null) {
            // the screens the home opened by itself
        }
        tap(main.getWindow().getDecorView(), "宝宝测评");
        Intent started = AppStart.nextStarted();
        // The tap must have started the scale home; any other screen fails the test here.
        assertEquals(ScaleHomepageActivity.class.getName(), started.getComponent().getClassName());
        ScaleHomepageActivity home = AppStart.open(ScaleHomepageActivity.class, started);
        AppStart.settle(800);
        return home;
    }

    /**
     * Measures and lays out the decor view at a fixed 720x1280. Without this, a screen never
     * attached to a real window has no sizes and its list rows are not built, so their texts could
     * not be collected.
     */
    private static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(root, texts);
        return texts;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly.
     * contentEquals also matches spanned CharSequence texts. Returns null when no view matches.
     */
    private static View find(View view, String text) {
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

    /**
     * Clicks the matching view or its nearest ancestor that has a click listener, the way a finger
     * on that row would. The assertion message names the text when it is not shown.
     */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("shown: " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStart.settle(300);
    }

    private ScaleProcessActivity take(String scale) {
        ScaleHomepageActivity home = openHome();
        // The returned list is unused. The layout pass this call performs is what builds the
        // home's rows so that tap can find the scale by its name.
        texts(home);
        tap(home.getWindow().getDecorView(), scale);
        ScaleProcessActivity process = AppStart.open(ScaleProcessActivity.class, AppStart.nextStarted());
        AppStart.settle(800);
        return process;
    }

    /** Picks option (1-based) on the common scale's current question. */
    private static void answer(ScaleProcessActivity process, int option) {
        ViewPager pager = process.findViewById(R.id.view_pager);
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // fragment for the current question is found from the pager's current item.
        Fragment page = process.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pager.getCurrentItem());
        // An option is looked up by a view id equal to its 1-based number inside rg_options. Tests
        // that call answer five times in a row rely on each answer moving the pager on to the next
        // question.
        page.getView().findViewById(R.id.rg_options).findViewById(option).performClick();
        AppStart.settle(300);
    }

    private static void submit(ScaleProcessActivity process) {
        ViewPager pager = process.findViewById(R.id.view_pager);
        // Presses the submit button on whichever page is current, found the same way as in answer.
        Fragment page = process.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pager.getCurrentItem());
        page.getView().findViewById(R.id.btn_submit).performClick();
        AppStart.settle(800);
    }

    @Test
    public void theScaleHomeListsTheScaleTypes() {
        // All three kinds of scale must be listed, together with the line describing the home.
        List<String> shown = texts(openHome());
        assertTrue(shown.toString(), shown.contains("儿童睡眠习惯问卷") && shown.contains("遗传身高预测") && shown.contains("儿童发育筛查（简版）"));
        assertTrue(shown.toString(), shown.contains("了解宝宝的发育水平"));
    }

    @Test
    public void aSingleChoiceScaleShowsTheScoreAndResultOfTheAnswers() {
        ScaleProcessActivity process = take("儿童睡眠习惯问卷");
        // One option per question. With the scoring rule in the comment below (option minus one,
        // summed), the score is 1+2+0+1+0 = 4.
        int[] options = {2, 3, 1, 2, 1};
        for (int option : options) {
            answer(process, option);
        }
        submit(process);
        // score = sum of (option - 1) = 4: the second band
        List<String> shown = texts(process);
        assertTrue(shown.toString(), shown.contains("睡眠习惯一般") && shown.contains("总分  4  睡眠习惯一般"));
        // scaleResults starts empty, as the refused-submit test shows with its size 0, so the
        // first entry is the one just submitted.
        JsonObject stored = server.store().list("scaleResults").get(0).getAsJsonObject();
        assertEquals(4, stored.get("score").getAsInt());
    }

    @Test
    public void submittingWithAnUnansweredQuestionIsRefused() {
        ScaleProcessActivity process = take("儿童睡眠习惯问卷");
        // Answers the first question, then jumps straight to the fifth, leaving questions two to
        // four unanswered.
        answer(process, 1);
        ViewPager pager = process.findViewById(R.id.view_pager);
        // false switches pages without smooth scrolling, so the new page is current at once.
        pager.setCurrentItem(4, false);
        AppStart.settle(300);
        answer(process, 1);
        submit(process);
        // A refused submit shows the not-finished toast and stores nothing.
        assertEquals(process.getString(R.string.err_msg_scale_not_finished), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().list("scaleResults").size());
    }

    @Test
    public void heightPredictionShowsThePredictedHeight() {
        ScaleProcessActivity process = take("遗传身高预测");
        ((EditText) process.findViewById(R.id.et_father_height)).setText("175");
        ((EditText) process.findViewById(R.id.et_mother_height)).setText("161");
        // By the formula in the comment below, 175 + 161 + 13 = 349, and 349 / 2 = 174.5. The text
        // checked afterwards also shows a range of 5 cm either side.
        process.findViewById(R.id.btn_prediction_calculate).performClick();
        AppStart.settle(800);
        // 乐乐 is a boy: (175 + 161 + 13) / 2
        List<String> shown = texts(process);
        assertTrue(shown.toString(), shown.contains("预测成年身高 174.5cm（169.5～179.5cm）"));
    }

    @Test
    public void heightPredictionRefusesAnEmptyHeight() {
        // Only the mother's height is set. The empty father's field must bring up the
        // invalid-height toast and store no result.
        ScaleProcessActivity process = take("遗传身高预测");
        ((EditText) process.findViewById(R.id.et_mother_height)).setText("161");
        process.findViewById(R.id.btn_prediction_calculate).performClick();
        AppStart.settle(500);
        assertEquals(process.getString(R.string.err_msg_invalid_height), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().list("scaleResults").size());
    }

    /** Grades the special scale's current item. */
    private static void grade(ScaleProcessActivity process, String option) {
        // The special scale runs as a fragment in fragment_container with its own pager. The
        // current item is taken from the fragment's pagerAdapter by position, and the option is
        // tapped by its text inside that item's view.
        ScaleSpecialFragment special = (ScaleSpecialFragment) process.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ViewPager pager = special.getView().findViewById(R.id.view_pager);
        Fragment item = special.pagerAdapter.getItem(pager.getCurrentItem());
        tap(item.getView(), option);
        AppStart.settle(500);
    }

    @Test
    public void theSpecialScaleWalksUpThenDownAndShowsItsResult() {
        ScaleProcessActivity process = take("儿童发育筛查（简版）");
        // 36 months passed, 48 failed once (one age), so a page above is loaded: 60 failed too
        grade(process, "能做到");
        grade(process, "能做到");
        grade(process, "不能做到");
        grade(process, "不能做到");
        grade(process, "不能做到");
        // then down to 24 months until two ages pass
        grade(process, "能做到");
        grade(process, "能做到");
        AppStart.settle(500);
        List<String> shown = texts(process);
        // The result text is read from the store and then looked for on screen and in the history.
        // Only its prefix is pinned, so the rest of its wording can change.
        String result = server.store().list("scaleResults").get(0).getAsJsonObject().get("result").getAsString();
        assertTrue(result, result.startsWith("发育月龄约36个月"));
        assertTrue(shown.toString(), shown.contains(result));

        // its record in the history opens the special result
        ScaleHistoryActivity history = openHistory();
        tap(history.getWindow().getDecorView(), result);
        ScaleDetailActivity detail = AppStart.open(ScaleDetailActivity.class, AppStart.nextStarted());
        AppStart.settle(800);
        // The special detail must show both the result and one of the item texts.
        assertTrue(texts(detail).toString(), texts(detail).contains(result) && texts(detail).contains("会用剪刀沿直线剪纸"));
    }

    private ScaleHistoryActivity openHistory() {
        ScaleHomepageActivity home = openHome();
        // The history menu item is clicked through Robolectric's activity shadow, without
        // inflating a real menu.
        Shadows.shadowOf(home).clickMenuItem(R.id.action_scale_history);
        ScaleHistoryActivity history = AppStart.open(ScaleHistoryActivity.class, AppStart.nextStarted());
        AppStart.settle(800);
        return history;
    }

    @Test
    public void theHistoryListsPastResultsAndEachOpensItsDetail() {
        // Stores two results before opening the history: one height prediction, and one common
        // scale where every question is answered with option one, giving a score of 0.
        ScaleProcessActivity height = take("遗传身高预测");
        ((EditText) height.findViewById(R.id.et_father_height)).setText("175");
        ((EditText) height.findViewById(R.id.et_mother_height)).setText("161");
        height.findViewById(R.id.btn_prediction_calculate).performClick();
        AppStart.settle(800);
        ScaleProcessActivity common = take("儿童睡眠习惯问卷");
        for (int i = 0; i < 5; i++) {
            answer(common, 1);
        }
        submit(common);

        ScaleHistoryActivity history = openHistory();
        List<String> shown = texts(history);
        assertTrue(shown.toString(), shown.contains("睡眠习惯良好") && shown.contains("预测成年身高 174.5cm（169.5～179.5cm）"));

        tap(history.getWindow().getDecorView(), "睡眠习惯良好");
        ScaleDetailActivity detail = AppStart.open(ScaleDetailActivity.class, AppStart.nextStarted());
        AppStart.settle(800);
        assertTrue(texts(detail).toString(), texts(detail).contains("宝宝的睡眠习惯良好，请继续保持规律作息。"));

        // Lets pending work finish before the second tap on the same history screen.
        AppStart.settle(600);
        tap(history.getWindow().getDecorView(), "预测成年身高 174.5cm（169.5～179.5cm）");
        detail = AppStart.open(ScaleDetailActivity.class, AppStart.nextStarted());
        AppStart.settle(800);
        // The height detail must show the father's height that was entered.
        assertTrue(texts(detail).toString(), texts(detail).contains("父亲身高：175cm"));
    }

    @Test
    public void aResultOnTheGrowthTreeOpensItsFilledDetail() {
        ScaleProcessActivity common = take("儿童睡眠习惯问卷");
        for (int i = 0; i < 5; i++) {
            answer(common, 1);
        }
        // A score-0 result that the growth tree is expected to show by its band text.
        submit(common);

        MainActivity main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(500);
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(MainActivity.TAB_GROWTH_TREE).select();
        AppStart.settle(500);
        // Drains the screens the main screen started on its own, so the next intent comes from the
        // tap.
        while (AppStart.nextStarted() != null) {
            // the screens the home opened by itself
        }
        tap(main.findViewById(R.id.tree_layout), "睡眠习惯良好");
        ScaleDetailActivity detail = AppStart.open(ScaleDetailActivity.class, AppStart.nextStarted());
        AppStart.settle(500);
        assertTrue(texts(detail).toString(), texts(detail).contains("宝宝的睡眠习惯良好，请继续保持规律作息。"));
    }
}
