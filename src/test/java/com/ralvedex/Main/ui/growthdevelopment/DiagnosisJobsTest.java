/*
 * Drives the diagnosis-record and individualized-guidance screens under Robolectric against a stub
 * server that each test starts fresh, signing in through MedicationJobsTest's shared helpers. Each
 * upload test opens the list from the intent tapFunction returns, then calls upload, which clicks
 * the list's upload menu, picks a kind in the dialog and opens the detail screen with the intent
 * the list started. Assertions read the stub server's store, through newest for the latest record,
 * along with the screens' result codes, finishing state and shown text. tearDown destroys every
 * screen opened through open and then stops the server.
 */
package com.ralvedex.Main.ui.growthdevelopment;

import static com.ralvedex.Main.ui.growthdevelopment.MedicationJobsTest.findText;
import static com.ralvedex.Main.ui.growthdevelopment.MedicationJobsTest.attachPhoto;
import static com.ralvedex.Main.ui.growthdevelopment.MedicationJobsTest.pickToday;
import static com.ralvedex.Main.ui.growthdevelopment.MedicationJobsTest.tap;
import static com.ralvedex.Main.ui.growthdevelopment.MedicationJobsTest.tapFunction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord.DiagnosisRecordDetailActivity;
import com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord.DiagnosisRecordListActivity;
import com.ralvedex.Main.ui.growthdevelopment.individualizedguidance.IndividualizedGuidanceDetailActivity;
import com.ralvedex.Main.ui.growthdevelopment.individualizedguidance.IndividualizedGuidanceListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Diagnosis records (case sheet, report photos, key growth data, the acography list) and individualized guidance. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisJobsTest {

    /**
     * Started in setUp and stopped in tearDown; its store is where the upload tests look for saved
     * records.
     */
    private StubServer server;
    /**
     * Each controller created by open, kept so tearDown can end every screen's lifecycle.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * The intent the list started for the upload screen; it is kept so a result can be handed back
     * to the list as the answer to that exact request.
     */
    private Intent uploading;

    @Before
    public void setUp() throws Exception {
        // The server is started before signIn runs its blocking login and config requests.
        server = AppStart.startServer();
        MedicationJobsTest.signIn();
    }

    @After
    public void tearDown() {
        // Walks pause, stop and destroy in that order so each screen gets the lifecycle callbacks
        // it would get on a device.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // Stopped only after every opened screen has been destroyed.
        server.stop();
    }

    /**
     * setup() creates, starts and resumes the activity and visible() attaches its window; the
     * controller is recorded for tearDown and the live activity is returned.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup().visible();
        screens.add(screen);
        return screen.get();
    }

    /** From the diagnosis list: the upload menu, the kind picked in its dialog; returns the upload screen. */
    private DiagnosisRecordDetailActivity upload(DiagnosisRecordListActivity list, int kind) {
        // Drains every start already recorded on the list, so the start read after the dialog
        // click is the upload screen and not one the list made while opening.
        while (shadowOf(list).getNextStartedActivityForResult() != null) {
            // the list's own start
        }
        shadowOf(list).clickMenuItem(R.id.action_upload);
        // The upload menu shows its choices as an AlertDialog, fetched here as the latest dialog.
        AlertDialog kinds = (AlertDialog) ShadowDialog.getLatestDialog();
        // The kind value is used as the row position, the clicked view index and the id, so the
        // constants must match the dialog's row order.
        kinds.getListView().performItemClick(kinds.getListView().getChildAt(kind), kind, kind);
        AppStart.settle(300);
        // Saved in the field so a test can return the upload screen's result to the list for this
        // request.
        uploading = shadowOf(list).getNextStartedActivityForResult().intent;
        DiagnosisRecordDetailActivity screen = open(DiagnosisRecordDetailActivity.class, uploading);
        // Gives the upload screen time to load its form fragment before callers look it up in
        // fragment_container.
        AppStart.settle(500);
        return screen;
    }

    /**
     * Returns the last element of the section's list in the store; the section must hold at least
     * one entry, since an empty list would ask for index -1.
     */
    private JsonObject newest(String section) {
        JsonArray list = server.store().list(section);
        return list.get(list.size() - 1).getAsJsonObject();
    }

    @Test
    public void aCaseSheetUploadedWithAPhotoIsListed() throws Exception {
        DiagnosisRecordListActivity list = open(DiagnosisRecordListActivity.class, tapFunction(server, 306112));
        AppStart.settle(800);
        // Picks the case kind, whose form needs a date and a photo before it uploads.
        DiagnosisRecordDetailActivity screen = upload(list, DiagnosisRecordDetailActivity.UPLOAD_CASE);
        Fragment form = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The date picker is a dialog fragment in the form's child fragment manager, found by the
        // diagnosis_date tag.
        pickToday(form.getView().findViewById(R.id.tv_diagnosis_date), form.getChildFragmentManager(), "diagnosis_date");
        attachPhoto(screen, form.getView());
        form.getView().findViewById(R.id.btn_upload).performClick();
        // Waits long enough for the photo and record upload to reach the stub server before the
        // store is read.
        AppStart.settle(2000);
        // The stored record's type and its single picture show the photo went up with the case
        // sheet.
        assertEquals("userMedicalRecord", newest("acographies").get("type").getAsString());
        assertEquals(1, newest("acographies").getAsJsonArray("pics").size());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Returns RESULT_OK to the list for the captured request; after settling, the list is
        // expected to show the new entry's label.
        shadowOf(list).receiveResult(uploading, Activity.RESULT_OK, null);
        AppStart.settle(800);
        assertNotNull(findText(list.getWindow().getDecorView(), "病历"));
    }

    @Test
    public void aCaseSheetNeedsAPhoto() {
        DiagnosisRecordListActivity list = open(DiagnosisRecordListActivity.class, tapFunction(server, 306112));
        AppStart.settle(800);
        // Uploads with a date but no photo attached.
        DiagnosisRecordDetailActivity screen = upload(list, DiagnosisRecordDetailActivity.UPLOAD_SHEET);
        Fragment form = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        pickToday(form.getView().findViewById(R.id.tv_diagnosis_date), form.getChildFragmentManager(), "diagnosis_date");
        // Count taken before the click so the test can prove nothing was stored.
        int before = server.store().list("acographies").size();
        form.getView().findViewById(R.id.btn_upload).performClick();
        AppStart.settle(800);
        // Same count, screen still open and a toast shown: the upload is refused on the client.
        assertEquals(before, server.store().list("acographies").size());
        assertFalse(screen.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keyGrowthDataAreUploaded() {
        DiagnosisRecordListActivity list = open(DiagnosisRecordListActivity.class, tapFunction(server, 306112));
        AppStart.settle(800);
        DiagnosisRecordDetailActivity screen = upload(list, DiagnosisRecordDetailActivity.UPLOAD_CRITICAL_DATA);
        Fragment form = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // This kind's form uses an examine date field with its own picker tag.
        pickToday(form.getView().findViewById(R.id.tv_examine_date), form.getChildFragmentManager(), "examine_date");
        ((EditText) form.getView().findViewById(R.id.et_height)).setText("98.5");
        ((EditText) form.getView().findViewById(R.id.et_weight)).setText("15.2");
        ((RadioButton) form.getView().findViewById(R.id.rb_malaise_no)).setChecked(true);
        form.getView().findViewById(R.id.btn_upload).performClick();
        AppStart.settle(1500);
        // The typed height 98.5 and weight 15.2 appear in the stored examineDes with cm and kg
        // units, showing how the form builds that description.
        assertEquals("身高98.5cm，体重15.2kg", newest("acographies").get("examineDes").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void guidanceListOpensAGuidanceDetail() {
        // The guidance list is reached the same way, through the function tap for its own resType.
        IndividualizedGuidanceListActivity list = open(IndividualizedGuidanceListActivity.class, tapFunction(server, 306107));
        AppStart.settle(800);
        // Clicks the clickable view around the guidance title shown in the list.
        tap(list.getWindow().getDecorView(), "身高增长的饮食与运动建议");
        // The intent started by that tap must name the detail screen.
        Intent detail = AppStart.nextStarted();
        assertEquals(IndividualizedGuidanceDetailActivity.class.getName(), detail.getComponent().getClassName());
        IndividualizedGuidanceDetailActivity screen = open(IndividualizedGuidanceDetailActivity.class, detail);
        AppStart.settle(800);
        // The detail screen loads and shows the guidance's full text from the server.
        assertNotNull(findText(screen.getWindow().getDecorView(),
                "乐乐近3个月身高增长1.6cm，建议每天户外活动不少于2小时，保证每天500ml奶量，21点前入睡。"));
    }
}
