/*
 * Drives five app screens under Robolectric against a local stub server and checks what each
 * widget changes on screen or in the server's stored data. Each test signs in through the app's
 * data manager first. signIn starts a server only when none exists yet, so the fifth test's own
 * server with a held store is used instead. Helpers turn picker wheels, tap calendar cells, fake
 * content images and draw QR frames for the camera. tearDown resets the camera frame and stops
 * whichever server ran, so the next test starts fresh.
 */
package com.bralenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralenix.android.imageselector.ImageSelectorActivity;
import com.bralenix.android.imageselector.PreviewActivity;
import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.bralenix.android.library.CaptureActivity;
import com.bralenix.android.library.camera.CameraSource;
import com.bralenix.android.widget.calendar.CalendarView;
import com.bralenix.android.widget.calendar.helper.DefaultCalendarViewHelper;
import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.wheel.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.feed.feces.FecesActivity;
import com.ralvedex.Main.ui.feed.feces.PeeFragment;
import com.ralvedex.Main.ui.feed.statistics.FeedAnalysisActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.MedicationRecordListActivity;
import com.ralvedex.Main.ui.loginvf.AddChildActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.main.growthtree.GrowthSendActivity;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import stubserver.Store;

/**
 * The widgets (com.bralenix.android) each doing their job inside a screen of the app that uses
 * them: the time picker, the calendar, the image picker and viewer, the QR scanner and the status
 * layout of a list screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    /**
     * The user id the first test expects on the saved record, and the one addFeeding puts on each
     * feeding.
     */
    private static final String CHILD_ID = "110101202301150012";
    /**
     * Null until signIn or the fifth test starts a server; tearDown stops it.
     */
    private StubServer server;

    @After
    public void tearDown() {
        // Resets the frame the QR test fed the camera, so a later test does not see it.
        CameraSource.setFrame(null);
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Logs in with blockingFirst so the session exists before any screen is opened.
     */
    private void signIn() throws Exception {
        if (server == null) {
            server = AppStart.startServer();
        }
        GrowthCommunityApp.getInstance().getComponent().dataManager()
                .loginByPassword("13800000001", "abc12345").blockingFirst();
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Plain Intent with no extras, for screens that need none.
        return AppStart.open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as a dialog a click has posted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws away every start already recorded, so the next nextStarted returns only a screen
     * opened by the step under test.
     */
    private static void drainStarted() {
        while (AppStart.nextStarted() != null) {
            // the screens the app opened by itself before the step under test
        }
    }

    /** Turns the wheel to the item showing the number (as the picker formats it, "%02d" + unit). */
    private static void turn(View dialogView, int wheelId, int value) {
        // Items are matched by prefix because each carries a unit after the two-digit number; for
        // example, value 5 looks for "05".
        WheelView wheel = dialogView.findViewById(wheelId);
        String wanted = String.format(Locale.ROOT, "%02d", value);
        for (int i = 0; i < wheel.getViewAdapter().getItemsCount(); i++) {
            if (wheel.getViewAdapter().getItemText(i).toString().startsWith(wanted)) {
                wheel.setCurrentItem(i);
                return;
            }
        }
        // The value lies outside the wheel's current range.
        throw new AssertionError("no item " + wanted);
    }

    // (1) time picker: the picked date and time reach the record form and are saved with the record
    @Test
    public void timePickerGivesThePickedTimeToTheRecordScreen() throws Exception {
        signIn();
        // setup().visible() runs the screen through create, start and resume and attaches its
        // window, so clicks reach it.
        ActivityController<FecesActivity> turned = Robolectric.buildActivity(FecesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FecesActivity.class)).setup().visible();
        AppStart.settle(500);
        // a picker open when the screen is turned closes; the rebuilt screen opens a new one
        turned.get().findViewById(R.id.btn_feed_time).performClick();
        idle();
        turned.recreate();
        idle();
        // After recreate the controller holds the new instance, so every view and fragment is
        // looked up again from it.
        FecesActivity screen = turned.get();
        AppStart.settle(500);
        PeeFragment pee = null;
        // The last PeeFragment found in the rebuilt screen is used.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PeeFragment) {
                pee = (PeeFragment) f;
            }
        }
        assertNotNull(pee);
        TextView timeText = pee.getView().findViewById(R.id.btn_feed_time);
        timeText.performClick();
        idle();
        // The tag under which the fragment shows its picker.
        TimePickerDialog picker = (TimePickerDialog) pee.getChildFragmentManager()
                .findFragmentByTag("year_month_day_hour_min");
        assertNotNull(picker);

        // Three days back at 08:05:00.000. Seconds and milliseconds are zeroed because the picker
        // builds its time from a cleared Calendar that sets only year to minute.
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_MONTH, -3);
        picked.set(Calendar.HOUR_OF_DAY, 8);
        picked.set(Calendar.MINUTE, 5);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        View wheels = picker.getView();
        // Turned from year down to minute, because each turn recomputes the ranges of the wheels
        // after it from the ones before.
        turn(wheels, R.id.wv_year, picked.get(Calendar.YEAR));
        // The month wheel shows months from 1, while Calendar counts them from 0.
        turn(wheels, R.id.wv_month, picked.get(Calendar.MONTH) + 1);
        turn(wheels, R.id.wv_day, picked.get(Calendar.DAY_OF_MONTH));
        turn(wheels, R.id.wv_hour, 8);
        turn(wheels, R.id.wv_minute, 5);
        // OK hands the picked millis to the time-set listener and dismisses the picker.
        wheels.findViewById(R.id.tv_sure).performClick();
        idle();

        String shown = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(picked.getTime());
        assertEquals(shown, timeText.getText().toString());
        // The fragment must keep the exact millis, not only the text shown.
        assertEquals(picked.getTimeInMillis(), pee.getCurrentMillis());

        // saved with a colour, the record carries the picked time
        pee.getView().findViewById(R.id.tv_feces_color).performClick();
        idle();
        AlertDialog colors = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = colors.getListView();
        list.performItemClick(null, 0, 0);
        idle();
        Shadows.shadowOf(screen).clickMenuItem(R.id.action_save);
        AppStart.settle(500);
        JsonObject saved = null;
        // Scans every stored feed record and keeps the last one of this child with the "pee" kind.
        for (JsonElement e : server.store().list("feedRecords")) {
            JsonObject o = e.getAsJsonObject();
            if (CHILD_ID.equals(o.get("userId").getAsString()) && "pee".equals(o.get("kind").getAsString())) {
                saved = o;
            }
        }
        assertNotNull(saved);
        assertEquals(picked.getTimeInMillis(), saved.get("time").getAsLong());
    }

    // (2) calendar: shows the month, marks the days with records, reports month changes and the tapped day
    @Test
    public void calendarMarksRecordDaysAndReportsMonthAndDay() throws Exception {
        signIn();
        // Midnight on the 1st of the current month; lastMonth is the same day one month earlier.
        DateTime thisMonth = new DateTime().withTimeAtStartOfDay().withDayOfMonth(1);
        DateTime lastMonth = thisMonth.minusMonths(1);
        // Feedings at 9:00 go straight into the server's store, giving each month marked and
        // unmarked days.
        addFeeding(thisMonth.plusHours(9));                      // 1st of this month
        addFeeding(lastMonth.withDayOfMonth(12).plusHours(9));   // 12th of last month
        addFeeding(lastMonth.withDayOfMonth(20).plusHours(9));   // 20th of last month

        FeedAnalysisActivity screen = open(FeedAnalysisActivity.class);
        AppStart.settle(500);
        TextView dateText = screen.findViewById(R.id.tv_date);
        dateText.performClick();
        idle();
        // Tapping the date label shows a dialog holding the calendar and its month label.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TextView month = sheet.findViewById(R.id.tv_month_change);
        CalendarView calendar = sheet.findViewById(R.id.calendar_view);
        // The helper sits in a private field, so it is read by reflection to query the marks.
        DefaultCalendarViewHelper helper = ReflectionHelpers.getField(calendar, "calendarViewHelper");
        // The label uses the year and the month without a leading zero.
        assertEquals(thisMonth.toString("yyyy年M月"), month.getText().toString());
        assertTrue(helper.isMarked(thisMonth));
        assertFalse(helper.isMarked(thisMonth.plusDays(1)));

        // back one month: the label follows and the screen loads that month's marks
        sheet.findViewById(R.id.ib_pre).performClick();
        AppStart.settle(500);
        assertEquals(lastMonth.toString("yyyy年M月"), month.getText().toString());
        assertTrue(helper.isMarked(lastMonth.withDayOfMonth(12)));
        assertTrue(helper.isMarked(lastMonth.withDayOfMonth(20)));
        assertFalse(helper.isMarked(lastMonth.withDayOfMonth(13)));

        // tapping the 20th shows that day's statistics and closes the sheet
        tapDay(calendar, lastMonth, 20);
        AppStart.settle(300);
        assertEquals(lastMonth.withDayOfMonth(20).toString("yyyy-MM-dd"), dateText.getText().toString());
        assertFalse(sheet.isShowing());
    }

    /**
     * Only the time varies between calls; each record gets a fresh key from the store.
     */
    private void addFeeding(DateTime time) {
        JsonObject o = new JsonObject();
        o.addProperty("resId", server.store().newKey());
        o.addProperty("userId", CHILD_ID);
        o.addProperty("resType", 310201);
        o.addProperty("mouldType", 310001);
        o.addProperty("resName", "配方奶");
        o.addProperty("resDes", "普通配方奶粉 120ml");
        o.addProperty("centerType", "artificalFeeding");
        o.addProperty("kind", "formula");
        o.addProperty("time", time.getMillis());
        o.add("picList", new JsonArray());
        server.store().list("feedRecords").add(o);
    }

    /**
     * Lays the calendar out at a fixed 700 by title height plus 600 pixels, then taps the centre
     * of the day's cell.
     */
    private static void tapDay(CalendarView calendar, DateTime month, int day) {
        int w = 700;
        // The title row is 32dp, converted to pixels with the display density.
        int titleHeight = (int) (32 * calendar.getResources().getDisplayMetrics().density);
        int h = titleHeight + 600;
        calendar.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, w, h);
        // Joda counts weekdays 1 (Monday) to 7 (Sunday), and % 7 turns Sunday into 0, so the grid
        // starts weeks on Sunday. For a month starting on Wednesday, day 20 gives index 22: column
        // 1, row 3.
        int index = day - 1 + month.getDayOfWeek() % 7;
        // Cells are w/7 = 100 pixels wide, so column 1 is centred at x = 150.
        float x = (index % 7 + 0.5f) * w / 7f;
        // The 600 pixels below the title hold six rows of 100, so row 3 is centred at the title
        // height plus 350.
        float y = titleHeight + (index / 7 + 0.5f) * 100f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point, dispatched straight to the view.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        calendar.dispatchTouchEvent(down);
        calendar.dispatchTouchEvent(up);
    }

    // (3) image picker: the chosen images come back to the screen's grid; the viewer opens on the tapped one
    @Test
    public void imagePickerReturnsImagesToTheGridAndTheViewerOpensTheTappedOne() throws Exception {
        signIn();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GrowthSendActivity.class);
        // The screen is opened in the "normal" send type.
        start.putExtra("extra_type", "normal");
        GrowthSendActivity screen = AppStart.open(GrowthSendActivity.class, start);
        AppStart.settle(300);
        drainStarted();
        ImagePickerView grid = screen.findViewById(R.id.image_picker_view);
        // The grid starts with one cell, the add button.
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).findViewById(R.id.ibtn_add).performClick();

        // The add button starts the image selector for a result.
        Intent selectorIntent = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), selectorIntent.getComponent().getClassName());
        ImageSelectorActivity selector = AppStart.open(ImageSelectorActivity.class, selectorIntent);
        // The selector at once asks the system picker for content with ACTION_GET_CONTENT.
        Intent systemPick = Shadows.shadowOf(selector).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, systemPick.getAction());

        // the system picker answers two content:// images
        Uri first = pictureUri(selector, "first", Color.RED);
        Uri second = pictureUri(selector, "second", Color.BLUE);
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("images", first);
        clip.addItem(new ClipData.Item(second));
        picked.setClipData(clip);
        Shadows.shadowOf(selector).receiveResult(systemPick, Activity.RESULT_OK, picked);
        // The selector finishes as soon as it has the picked images.
        assertTrue(selector.isFinishing());

        // Hands the selector's result to the send screen, as the system would when the selector
        // closes.
        Shadows.shadowOf(screen).receiveResult(selectorIntent, Shadows.shadowOf(selector).getResultCode(),
                Shadows.shadowOf(selector).getResultIntent());
        AppStart.settle(300);
        List<Image> images = grid.getImageList();
        assertEquals(2, images.size());
        // Two image cells plus the add cell.
        assertEquals(3, grid.getAdapter().getItemCount());
        for (Image image : images) {
            assertTrue(new File(image.getPath()).length() > 0);
        }

        // tapping the second image opens the viewer on it
        grid.getChildAt(1).findViewById(R.id.iv_image).performClick();
        Intent viewerIntent = AppStart.nextStarted();
        assertEquals(PreviewActivity.class.getName(), viewerIntent.getComponent().getClassName());
        ActivityController<PreviewActivity> viewer = Robolectric.buildActivity(PreviewActivity.class, viewerIntent).setup();
        assertEquals("2/2", ((TextView) viewer.get().findViewById(R.id.tv_indicator)).getText().toString());
        // turned, the viewer is built again on the same images, and unticking one still leaves the grid
        viewer.recreate();
        assertEquals("2/2", ((TextView) viewer.get().findViewById(R.id.tv_indicator)).getText().toString());
        // The viewer was handed the grid's own list, so unticking the shown image removes it from
        // images.
        viewer.get().findViewById(R.id.cb_select).performClick();
        assertEquals(1, images.size());
    }

    private static Uri pictureUri(Activity activity, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.parse("content://media/external/images/media/" + name);
        Shadows.shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        return uri;
    }

    // (4) QR scanner: a QR code in front of the camera reaches the home screen, which opens the bind screen
    @Test
    public void scannedBindCodeOpensTheBindScreen() throws Exception {
        signIn();
        // Both permissions are granted up front, so neither the home screen nor the scanner has to
        // ask for them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class);
        AppStart.settle(1000);
        drainStarted();

        main.findViewById(R.id.ibtn_qrcode_scanner).performClick();
        Intent scanIntent = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanIntent.getComponent().getClassName());

        // The frame is set before the scanner opens, so it decodes it on start and finishes with
        // RESULT_OK.
        CameraSource.setFrame(qrCode("bind-110101202106080023"));
        CaptureActivity scanner = AppStart.open(CaptureActivity.class, scanIntent);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultCode());

        Shadows.shadowOf(main).receiveResult(scanIntent, Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultIntent());
        idle();
        Intent next = AppStart.nextStarted();
        assertEquals(AddChildActivity.class.getName(), next.getComponent().getClassName());
        AddChildActivity bind = AppStart.open(AddChildActivity.class, next);
        // The bind screen is expected to show the text after the "bind-" prefix in the child id
        // field.
        assertEquals("110101202106080023", ((EditText) bind.findViewById(R.id.et_child_id)).getText().toString());
    }

    private static Bitmap qrCode(String text) throws Exception {
        // ZXing encodes the text into a 300 by 300 matrix, which is painted one pixel per matrix
        // cell.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    // (5) status layout of a list screen: loading, then empty with its retry, then the list
    @Test
    public void listStatusShowsLoadingThenEmptyThenContent() throws Exception {
        HeldStore store = new HeldStore(seed());
        // The server listens on the port of the app's configured base URL, so the app's requests
        // reach HeldStore. It is created before signIn so signIn does not start another one.
        server = new StubServer(store).start(Uri.parse(RuntimeEnvironment.getApplication()
                .getString(R.string.server_base_url)).getPort());
        signIn();
        // The seeded medication records are moved aside so the first load comes back empty; the
        // size check shows the seed holds exactly one.
        JsonArray records = new JsonArray();
        records.addAll(store.list("medicationRecords"));
        store.list("medicationRecords").remove(0);
        assertEquals(0, store.list("medicationRecords").size());

        // the first load, while the server has not answered yet
        store.hold = new CountDownLatch(1);
        MedicationRecordListActivity screen = open(MedicationRecordListActivity.class);
        View loading = screen.findViewById(R.id.lottie_animation_view);
        View statusContainer = screen.findViewById(R.id.status_container);
        View list = screen.findViewById(R.id.normal_list_view);
        assertEquals(View.VISIBLE, statusContainer.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // Releasing the latch lets the server answer with the empty list.
        store.hold.countDown();
        AppStart.settle(800);

        // the server's list is empty: the empty page, which can be pulled down to load again
        TextView message = screen.findViewById(R.id.tv_status_message);
        assertEquals(View.VISIBLE, statusContainer.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(screen.getString(R.string.status_msg_no_default), message.getText().toString());
        // The empty page stays enabled so it can be pulled down.
        assertTrue(statusContainer.isEnabled());

        // a record arrives on the server; pulling the empty page down loads again and shows it
        store.list("medicationRecords").addAll(records);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) statusContainer;
        // Sets the spinner as a pull would, so the later check shows the screen clears it.
        refresh.setRefreshing(true);
        // The refresh listener is read by reflection and called directly in place of a pull
        // gesture.
        SwipeRefreshLayout.OnRefreshListener retry = ReflectionHelpers.getField(refresh, "mListener");
        retry.onRefresh();
        AppStart.settle(800);
        assertEquals(View.GONE, statusContainer.getVisibility());
        assertFalse(refresh.isRefreshing());
        assertEquals(View.VISIBLE, list.getVisibility());
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("重组人生长激素；注射后无不适"));
    }

    /** The seeded store, whose medication records the server reads only once hold is opened. */
    private static class HeldStore extends Store {
        /**
         * Volatile because the test thread sets it and the server thread reads it.
         */
        volatile CountDownLatch hold;

        HeldStore(JsonObject data) {
            super(data);
        }

        @Override
        public JsonArray list(String section) {
            // Read once, so the null check and the await use the same latch.
            CountDownLatch latch = hold;
            if (latch != null && "medicationRecords".equals(section)) {
                try {
                    // Once counted down, the latch lets every later read pass at once; the timeout
                    // keeps a missing countDown from hanging the test for more than 10 seconds.
                    latch.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Keeps the interrupt flag for the caller, then the list is returned anyway.
                    Thread.currentThread().interrupt();
                }
            }
            return super.list(section);
        }
    }

    private static JsonObject seed() throws Exception {
        // The seed data comes from /seed.json on the classpath, read as UTF-8.
        try (InputStreamReader in = new InputStreamReader(
                Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
