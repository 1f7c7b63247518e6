/*
 * Exercises the premature-baby care screens reached from five rows that setUp adds to the family
 * home, for the second child in the home's child picker, against a stub server. Each test calls
 * start, which can also store a team signup for that child, signs in, opens the main screen and
 * picks the child through the avatar dialog. Screens are reached by tapping shown text with tap,
 * which returns the intent the click started, then opening it with open, which first checks that
 * the intent names the expected class. tearDown stops the server and unregisters every EventBus
 * subscriber still registered, so screens left from one test do not receive the next test's
 * events.
 */
package com.ralvedex.Main.ui.prematurebaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.prematurebaby.diseasemanagement.AddDailySickActivity;
import com.ralvedex.Main.ui.prematurebaby.diseasemanagement.DiseaseManageActivity;

import org.greenrobot.eventbus.EventBus;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Premature-baby care from the home's rows, for the premature child 朵朵. */
@RunWith(RobolectricTestRunner.class)
public class PrematureJobsTest {

    /**
     * Written as userId in the signup record that start stores when signed is true.
     */
    private static final String CHILD = "110101202106080023";

    private StubServer server;
    /**
     * Set by start; tests tap the home rows on it.
     */
    private MainActivity main;

    /**
     * Adds one row to the store's familyHome list, with resId built as g- plus resType, so the
     * first row becomes g-307103; each row has an empty dataList and jumping enabled.
     */
    private void homeRow(String name, int resType) {
        JsonObject row = new JsonObject();
        row.addProperty("resId", "g-" + resType);
        row.addProperty("resName", name);
        row.addProperty("resType", resType);
        row.addProperty("mouldType", 301006);
        row.addProperty("jumpEnabled", true);
        row.add("dataList", new JsonArray());
        server.store().list("familyHome").add(row);
    }

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        // The rows are added before any test calls start, so the home has them when it first
        // loads.
        homeRow("疾病管理", 307103);
        homeRow("随访结果", 307104);
        homeRow("早期发展", 307101);
        homeRow("住院记录", 307105);
        homeRow("个性化指导", 307107);
    }

    /** Signs in and picks 朵朵 on the home; signed: 朵朵 has signed up with the premature-care team. */
    private void start(boolean signed) {
        // The signup is stored before sign-in, so it is already there when the home and later
        // screens load; its time is the current clock time.
        if (signed) {
            JsonObject signup = new JsonObject();
            signup.addProperty("resId", "ts-premature");
            signup.addProperty("userId", CHILD);
            signup.addProperty("doctorTeamId", "t002");
            signup.addProperty("time", System.currentTimeMillis());
            server.store().list("teamSignups").add(signup);
        }
        // Signs in by calling the data manager directly and blocking for its first result, so the
        // session exists before the main screen opens.
        GrowthCommunityApp.getInstance().getComponent().dataManager().loginByPassword("13800000001", "abc12345").blockingFirst();
        main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1500);
        // the parent picks the second child on the home's avatar
        main.findViewById(R.id.llyt_child_avatar).performClick();
        AppStart.settle(300);
        RecyclerView children = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Adapter position 1 is the second child in the dialog's list.
        children.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.settle(1500);
        // Drains every intent the home started on its own, so later calls to tap return only what
        // the test's own click started.
        while (AppStart.nextStarted() != null) {
            // the screens the home opened by itself
        }
    }

    @After
    public void tearDown() {
        server.stop();
        // Subscribers are read by reflection from the bus's typesBySubscriber map; the keys are
        // copied into a new list first because unregister removes entries from that map while the
        // loop runs.
        java.util.Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private static List<String> texts(View root) {
        // Measures and lays out the tree at a fixed 720 by 1280 before collecting text, so views
        // are sized before their text is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(root, texts);
        return texts;
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given string; hidden
     * views are skipped, and null means no match anywhere in the tree.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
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

    private static Intent tap(Activity screen, String text) {
        // Called once only for its layout pass, so the search below sees measured views.
        texts(screen.getWindow().getDecorView());
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text + " in " + texts(screen.getWindow().getDecorView()), view);
        // The matching text view often has no click listener itself, so the walk climbs to the
        // nearest ancestor that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppStart.settle(600);
        view.performClick();
        AppStart.settle(800);
        // The intent the click started, or null if it started none.
        return AppStart.nextStarted();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails at once if the tap started a different screen from the one the test means to open.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = AppStart.open(type, intent);
        AppStart.settle(1000);
        return screen;
    }

    /** A list row opens its web detail page, which names the record. */
    private void rowOpensItsPage(Activity list, String row, String id) {
        // The page counts as a web screen when its class name contains Web, and as naming the
        // record when the text of its extras contains the record id.
        Intent page = tap(list, row);
        assertTrue(page.getComponent().getClassName(), page.getComponent().getClassName().contains("Web"));
        assertTrue(page.getExtras().toString(), page.getExtras().toString().contains(id));
    }

    @Test
    public void diseaseManagementListsDailySicknessAndDischargeSummaries() {
        start(false);
        DiseaseManageActivity disease = open(DiseaseManageActivity.class, tap(main, "疾病管理"));
        assertTrue(texts(disease.getWindow().getDecorView()).contains("轻微咳嗽"));
        rowOpensItsPage(disease, "轻微咳嗽", "901");
        // Switches the view pager to its second page without animation; the row checked next,
        // dated 2021-07-01, is found there.
        ReflectionHelpers.<android.support.v4.view.ViewPager>getField(disease, "viewPager").setCurrentItem(1, false);
        AppStart.settle(800);
        rowOpensItsPage(disease, "2021-07-01", "902");
    }

    private File picture() throws Exception {
        // A 40 by 40 opaque red bitmap is saved as PNG in the cache directory under a fixed name,
        // so each call overwrites the same file.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFF0000);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private AddDailySickActivity form(Intent form) {
        AddDailySickActivity screen = AppStart.open(AddDailySickActivity.class, form);
        AppStart.settle(1000);
        return screen;
    }

    /** Sends the form and hands its result back to the list screen. */
    private void send(DiseaseManageActivity disease, Intent form, AddDailySickActivity screen) {
        screen.findViewById(R.id.btn_submit).performClick();
        AppStart.settle(1500);
        assertTrue(screen.isFinishing());
        // Hands the list the form's result code with no data, keyed by the same intent it started
        // for result, which is how the list sees the form finish.
        Shadows.shadowOf(disease).receiveResult(form, Shadows.shadowOf(screen).getResultCode(), null);
        AppStart.settle(1000);
    }

    @Test
    public void aDailySicknessReportWithAPhotoIsAddedEditedAndDeleted() throws Exception {
        start(true);
        DiseaseManageActivity disease = open(DiseaseManageActivity.class, tap(main, "疾病管理"));
        Shadows.shadowOf(disease).clickMenuItem(R.id.action_add);
        AppStart.settle(300);
        // The add menu starts the form for a result, so its intent is read from the
        // started-for-result record rather than from tap.
        Intent form = Shadows.shadowOf(disease).getNextStartedActivityForResult().intent;
        AddDailySickActivity add = form(form);
        add.findViewById(R.id.tv_disease_date).performClick();
        AppStart.settle(300);
        com.bralenix.android.widget.timepicker.TimePickerDialog picker = (com.bralenix.android.widget.timepicker.TimePickerDialog)
                add.getSupportFragmentManager().findFragmentByTag("disease_date");
        // Confirms the date picker without changing its date.
        picker.getView().findViewById(R.id.tv_sure).performClick();
        AppStart.settle(300);
        ((EditText) add.findViewById(R.id.et_summary)).setText("发热");
        ((EditText) add.findViewById(R.id.et_medicine)).setText("布洛芬");
        ((EditText) add.findViewById(R.id.et_content)).setText("体温38.5度");
        // the image picker hands back one photo
        ArrayList<Image> images = new ArrayList<>();
        File photo = picture();
        images.add(new Image(photo.getPath(), photo.lastModified(), photo.getName()));
        Intent picked = new Intent().putParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT, images);
        // onActivityResult is called by reflection with request code 1 and a result holding one
        // picked image, the same form the picker's reply takes.
        ReflectionHelpers.callInstanceMethod(add, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, 1),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, picked));
        send(disease, form, add);
        JsonObject stored = server.store().find("diseaseRecords", "summary", "发热");
        // The saved record carries the one photo picked above.
        assertEquals(1, stored.getAsJsonArray("pics").size());
        assertTrue(texts(disease.getWindow().getDecorView()).contains("发热"));

        // edit: the row's modify action opens the form filled in
        View row = find(disease.getWindow().getDecorView(), "发热");
        // Walks up from the summary text to the row view that holds the modify action.
        while (row.findViewById(R.id.tv_modify) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_modify).performClick();
        AppStart.settle(800);
        form = Shadows.shadowOf(disease).getNextStartedActivityForResult().intent;
        AddDailySickActivity edit = form(form);
        assertEquals("体温38.5度", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_content)).setText("体温已降到37度");
        send(disease, form, edit);
        // stored is the record read before the edit, and the edit changed it in place: des now
        // holds the content field's new text.
        assertEquals("体温已降到37度", stored.get("des").getAsString());

        // delete, after confirming
        row = find(disease.getWindow().getDecorView(), "发热");
        // Climbs again from the same text, this time to the row view holding the delete action.
        while (row.findViewById(R.id.tv_delete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_delete).performClick();
        AppStart.settle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete is only sent after the confirm button in the dialog is clicked.
        find(confirm.getWindow().getDecorView(), disease.getString(R.string.msg_dialog_ok_string_delete)).performClick();
        AppStart.settle(1500);
        // After deleting, no record with this summary remains in the store and the list no longer
        // shows it.
        assertEquals(null, server.store().find("diseaseRecords", "summary", "发热"));
        assertFalse(texts(disease.getWindow().getDecorView()).contains("发热"));
    }

    @Test
    public void addingNeedsThePrematureServiceAndADescription() {
        start(false);
        DiseaseManageActivity disease = open(DiseaseManageActivity.class, tap(main, "疾病管理"));
        Shadows.shadowOf(disease).clickMenuItem(R.id.action_add);
        AppStart.settle(300);
        // Without a signup, the add menu shows this toast instead of starting the form.
        assertEquals(disease.getString(R.string.tips_not_sign_premature_baby), ShadowToast.getTextOfLatestToast());

        // The form is opened directly from its edit intent to test its own checks; only a date is
        // set before submit, so the missing description brings a toast and the form stays open.
        AddDailySickActivity add = AppStart.open(AddDailySickActivity.class, AddDailySickActivity.getEditIntent(disease, false, false, null));
        add.findViewById(R.id.tv_disease_date).performClick();
        AppStart.settle(300);
        ((com.bralenix.android.widget.timepicker.TimePickerDialog) add.getSupportFragmentManager().findFragmentByTag("disease_date"))
                .getView().findViewById(R.id.tv_sure).performClick();
        add.findViewById(R.id.btn_submit).performClick();
        AppStart.settle(500);
        assertEquals(add.getString(R.string.tips_disease_content), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void followUpResultsOpenTheirPage() {
        start(false);
        Activity list = open(com.ralvedex.Main.ui.prematurebaby.followup.PrematureFollowUpListActivity.class, tap(main, "随访结果"));
        // Each list test taps a row title and checks that the page opened names that record's id.
        rowOpensItsPage(list, "早产儿第6次随访结果", "pf1");
    }

    @Test
    public void earlyDevelopmentOpensItsPage() {
        start(false);
        Activity list = open(com.ralvedex.Main.ui.prematurebaby.earlydevelopment.EarlyDevelopmentListActivity.class, tap(main, "早期发展"));
        rowOpensItsPage(list, "早期发展评估报告", "ed1");
    }

    @Test
    public void hospitalStaysOpenTheirPage() {
        start(false);
        Activity list = open(com.ralvedex.Main.ui.prematurebaby.hospitalrecord.HospitalRecordActivity.class, tap(main, "住院记录"));
        rowOpensItsPage(list, "新生儿科住院记录", "hrec1");
    }

    @Test
    public void individualizedGuidanceListsThePrematureGuidance() {
        start(false);
        Activity list = open(com.ralvedex.Main.ui.prematurebaby.individualizedguidance.PrematureIndGuidanceListActivity.class, tap(main, "个性化指导"));
        AppStart.settle(1000);
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("纠正月龄6个月喂养指导"));
        // The second title is expected to be left out of this list, while the first is shown.
        assertFalse(shown.contains("身高增长的饮食与运动建议"));
    }
}
