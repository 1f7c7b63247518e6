/*
 * Exercises the medical report screen against the stub server. It covers opening a listed report,
 * uploading one through the toolbar's more menu, saving a routine record, and the vaccine and
 * examination tabs. Sign-in, date picking, photo attaching, tapping and text lookup come from
 * MedicationJobsTest. Screens built through open are remembered, so tearDown can end each one
 * before the server stops. setUp opens the report screen straight from an intent.
 */
package com.ralvedex.Main.ui.medicalreport;

import static com.ralvedex.Main.ui.growthdevelopment.MedicationJobsTest.findText;
import static com.ralvedex.Main.ui.growthdevelopment.MedicationJobsTest.attachPhoto;
import static com.ralvedex.Main.ui.growthdevelopment.MedicationJobsTest.pickToday;
import static com.ralvedex.Main.ui.growthdevelopment.MedicationJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.growthdevelopment.MedicationJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Medical reports: the list, uploading one, the routine record, vaccine and examination schedules, opening a report. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    private StubServer server;
    private HealthReportActivity reports;
    /**
     * Every controller built by open, kept so that tearDown can end each screen's lifecycle.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        MedicationJobsTest.signIn();
        // nothing in the app opens the report screen (see the README)
        reports = open(HealthReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), HealthReportActivity.class));
        AppStart.settle(800);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // Each screen goes through pause, stop and destroy in the order Android ends an
            // activity, and all of this happens before the server goes away.
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the screen through its first-start lifecycle. The controller is stored so
        // the screen gets torn down later.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup().visible();
        screens.add(screen);
        return screen.get();
    }

    /** The toolbar's "more" menu, then one of its entries. */
    private void menu(int entry) {
        // Drains for-result starts left over from earlier steps. After the menu tap, the next
        // for-result start read is the one made by the entry.
        while (shadowOf(reports).getNextStartedActivityForResult() != null) {
            // earlier starts
        }
        shadowOf(reports).clickMenuItem(R.id.action_more);
        // The more menu appears as a popup window. The entry is found by id in the application's
        // latest popup and clicked there.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        AppStart.settle(300);
    }

    @Test
    public void aReportOpensItsPdfPage() {
        tap(reports.getWindow().getDecorView(), "3岁儿童健康检查报告");
        Intent page = AppStart.nextStarted();
        assertEquals(PdfReportDetailActivity.class.getName(), page.getComponent().getClassName());
        PdfReportDetailActivity screen = open(PdfReportDetailActivity.class, page);
        String url = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The PDF page loads the server's report URL with the tapped report's resId, hr1.
        assertTrue(url, url.contains("/v3/appointment/showReportPdf.xhtml") && url.contains("resId=hr1"));
    }

    @Test
    public void anUploadedReportIsListedAndOpensItsPage() throws Exception {
        menu(R.id.rb_upload_report);
        Intent upload = shadowOf(reports).getNextStartedActivityForResult().intent;
        UploadHealthReportActivity screen = open(UploadHealthReportActivity.class, upload);
        AppStart.settle(500);
        pickToday(screen.findViewById(R.id.tv_report_date), screen.getSupportFragmentManager(), "report_date");
        ((EditText) screen.findViewById(R.id.et_report_des)).setText("血常规正常");
        attachPhoto(screen, screen.getWindow().getDecorView());
        screen.findViewById(R.id.btn_upload).performClick();
        AppStart.settle(2000);
        assertTrue(screen.isFinishing());
        // The last healthReports entry in the store is the upload just made. It is checked for the
        // typed description and its single photo.
        JsonArray saved = server.store().list("healthReports");
        JsonObject report = saved.get(saved.size() - 1).getAsJsonObject();
        assertEquals("血常规正常", report.get("examineDes").getAsString());
        assertEquals(1, report.getAsJsonArray("pics").size());

        // Replays the upload screen's OK result to the report list, so the list shows the uploaded
        // report and it can be tapped.
        shadowOf(reports).receiveResult(upload, Activity.RESULT_OK, null);
        AppStart.settle(800);
        tap(reports.getWindow().getDecorView(), "自行上传的报告");
        Intent page = AppStart.nextStarted();
        assertEquals(ReportDetailActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void theRoutineRecordIsSavedAndNeedsAHeight() {
        menu(R.id.rb_routine_record);
        RoutineActivity screen = open(RoutineActivity.class, AppStart.nextStarted());
        AppStart.settle(500);
        // Saving with no height entered stops at the input-height toast, and no wait is needed
        // before the check.
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tips_input_height), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_height)).setText("98");
        ((EditText) screen.findViewById(R.id.et_weight)).setText("15");
        screen.findViewById(R.id.btn_save).performClick();
        AppStart.settle(1000);
        // The first routineRecords entry is this save. Height and weight come back from the store
        // as strings, "98" and "15".
        JsonObject saved = server.store().list("routineRecords").get(0).getAsJsonObject();
        assertEquals("98", saved.get("height").getAsString());
        assertEquals("15", saved.get("weight").getAsString());
    }

    @Test
    public void theVaccineAndExaminationTabsShowTheirSchedules() {
        TabLayout tabs = reports.findViewById(R.id.tab_layout);
        // Tab 1 holds the vaccine schedule and tab 2 the examination schedule. Each tab gets time
        // to load before its text is searched for.
        tabs.getTabAt(1).select();
        AppStart.settle(800);
        assertNotNull(findText(reports.getWindow().getDecorView(), "乙脑减毒活疫苗（第2剂）"));
        tabs.getTabAt(2).select();
        AppStart.settle(800);
        assertNotNull(findText(reports.getWindow().getDecorView(), "4岁儿童健康检查"));
    }
}
