/*
 * Drives the medication reminder, alarm, alarm-service, medication-record and calendar screens
 * under Robolectric against a fresh stub server, and holds the static helpers DiagnosisJobsTest
 * reuses: signIn, tapFunction, findText, pickToday, attachPhoto and tap. Tests reach a screen by
 * having tapFunction feed a home function element from the stub store to the app's click handler,
 * then open the started intent and act on the screen's views. Alarms are checked through
 * Robolectric's shadow AlarmManager, matched by the tips extra in each alarm's saved intent, and
 * server effects are read from the store's lists. tearDown destroys each screen opened through
 * open before stopping the server.
 */
package com.ralvedex.Main.ui.growthdevelopment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import com.bralenix.android.imageselector.entry.Image;
import com.bralenix.android.imageselector.view.ImagePickerView;
import com.bralenix.android.imageselector.utils.ImageSelectorUtils;
import com.bralenix.android.widget.calendar.helper.DefaultCalendarViewHelper;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.MedicationRecordActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.MedicationRecordListActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar.MedicationCalendarActivity;
import org.joda.time.DateTime;
import java.io.File;
import java.io.FileOutputStream;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.listview.ElementClickHandler;
import com.ralvedex.Main.service.AlarmService;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.MedicationAlarmRemindActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.MedicationRemindListActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.addremindalarm.AddMedicationRemindActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.util.AlarmUtils;
import com.ralvedex.Main.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Medication reminders and their alarms, the alarm service, medication records and the calendar. */
@RunWith(RobolectricTestRunner.class)
public class MedicationJobsTest {

    private StubServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // A new stub server per test, so store edits made by one test never reach another.
        server = AppStart.startServer();
        app = RuntimeEnvironment.getApplication();
        // Stored as true in SPUtil before sign-in and before any screen opens.
        SPUtil.setConfig("show_guild_and_agree", true);
        signIn();
    }

    /** Signs in and loads the account's config, as the home does on opening. */
    public static void signIn() {
        // blockingFirst waits for the login's first emission, so the login is done before the
        // config request below runs.
        GrowthCommunityApp.getInstance().getComponent().dataManager()
                .loginByPassword("13800000001", "abc12345").blockingFirst();
        // Loads the account config with a null argument, also blocking; a test that edits the
        // store calls signIn again so the reloaded config reflects the change.
        GrowthCommunityApp.getInstance().getComponent().dataManager().getConfig2(null).blockingFirst();
    }

    @After
    public void tearDown() {
        // screens left open stay registered with the process-wide EventBus
        for (ActivityController<?> screen : screens) {
            // Each screen is paused, stopped and destroyed so none stays registered after its
            // test.
            screen.pause().stop().destroy();
        }
        // Stopped only after every opened screen has been destroyed.
        server.stop();
    }

    /**
     * Filled by open and emptied of meaning only by tearDown; each entry is a screen still to be
     * destroyed.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() creates, starts and resumes the activity and visible() attaches its window
        // before the controller is recorded.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup().visible();
        screens.add(screen);
        return screen.get();
    }

    /** Taps the growth-development home's function of that resType, as the specialty page does. */
    static Intent tapFunction(StubServer server, int resType) {
        // A plain, set-up Activity is passed as the host the click handler starts the function's
        // screen from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Every entry in the store's growingDevelopment array whose resType matches is turned into
        // a BaseElement and clicked; if none matches, nothing is clicked.
        for (com.google.gson.JsonElement e : server.store().object("specialtyHome").getAsJsonArray("growingDevelopment")) {
            if (e.getAsJsonObject().get("resType").getAsInt() == resType) {
                BaseElement element = new Gson().fromJson(e, BaseElement.class);
                ElementClickHandler.getInstance().handleClick(host, element, null, null);
            }
        }
        // After settling, AppStart.nextStarted supplies the intent the click started, which
        // callers open as the screen.
        AppStart.settle(300);
        return AppStart.nextStarted();
    }

    private ShadowAlarmManager alarms() {
        // Shadow of the app's AlarmManager, holding every alarm the code has scheduled and not
        // cancelled.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private ShadowAlarmManager.ScheduledAlarm alarmOf(String tips) {
        // Returns the first scheduled alarm whose PendingIntent's saved intent carries these tips
        // under EXTRA_ALARM_TIPS, or null, which tests use to prove an alarm was never set or was
        // cancelled.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if (tips.equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("EXTRA_ALARM_TIPS"))) {
                return alarm;
            }
        }
        return null;
    }

    public static View findText(View view, String text) {
        // contentEquals compares the whole CharSequence, so styled text matches too, but a partial
        // or padded text does not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first search over children in index order; the first match wins, and null comes
        // back when no view in the tree shows the text.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /** Opens a date picker by tapping its field and confirms the date it shows (today). */
    public static void pickToday(View field, android.support.v4.app.FragmentManager fragments, String tag) {
        // Clicking the field is what shows the picker, so it is looked up by tag only after the
        // click has settled.
        field.performClick();
        AppStart.settle(200);
        android.support.v4.app.DialogFragment picker = (android.support.v4.app.DialogFragment) fragments.findFragmentByTag(tag);
        // tv_sure confirms the date the picker is showing.
        picker.getView().findViewById(R.id.tv_sure).performClick();
        AppStart.settle(200);
    }

    /** The image picker's answer: one photo taken with the camera. */
    private static Intent onePhoto(Context context) throws Exception {
        // nanoTime in the name keeps each call's file separate in the cache directory.
        File file = new File(context.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap written as PNG gives the picker's result a real, readable
            // image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> images = new ArrayList<>();
        // The Image is built from the file's path, modification time and name, then put under
        // SELECT_RESULT as the picker's result extras.
        images.add(new Image(file.getPath(), file.lastModified(), file.getName()));
        return new Intent().putParcelableArrayListExtra(ImageSelectorUtils.SELECT_RESULT, images);
    }

    /** Taps the photo grid's add button and answers the image picker with one photo. */
    public static void attachPhoto(Activity screen, View form) throws Exception {
        // Drains starts already recorded on the screen, so the next start read is the picker.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // earlier starts
        }
        ImagePickerView grid = form.findViewById(R.id.image_picker_view);
        // The add button lives in the photo grid's first child.
        grid.getChildAt(0).findViewById(R.id.ibtn_add).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Answers the picker's request with RESULT_OK and the one-photo intent, as if a photo had
        // been chosen.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, onePhoto(screen));
        AppStart.settle(300);
    }

    /** Taps the first clickable view around a shown text. */
    public static void tap(View root, String text) {
        // Fails with the missing text in the message when nothing shows it.
        View view = findText(root, text);
        assertNotNull("shown: " + text, view);
        // Climbs parents until one has a click listener, so text inside a clickable row clicks the
        // row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStart.settle(500);
    }

    @Test
    public void addingAReminderListsItAndSetsItsAlarmDeletingCancelsIt() {
        // Opens the reminder list from the intent the function tap started.
        MedicationRemindListActivity list = open(MedicationRemindListActivity.class, tapFunction(server, 306103));
        AppStart.settle(800);
        shadowOf(list).clickMenuItem(R.id.action_add);
        // The add menu starts the add screen for a result; the intent is kept both to open that
        // screen and to answer the list later.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddMedicationRemindActivity screen = open(AddMedicationRemindActivity.class, add);
        ((EditText) screen.findViewById(R.id.et_remind_tips)).setText("午饭后补锌 5ml");
        screen.findViewById(R.id.btn_save).performClick();
        AppStart.settle(800);
        // Saving finishes with RESULT_OK and schedules an alarm carrying the typed tips.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(alarmOf("午饭后补锌 5ml"));
        // Three reminders after the add and two after the delete below: the store starts this test
        // with two.
        assertEquals(3, server.store().list("medicationReminds").size());

        // Returns RESULT_OK to the list for the add request so it reloads and shows the new
        // reminder.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        AppStart.settle(800);
        View row = findText(list.getWindow().getDecorView(), "午饭后补锌 5ml");
        assertNotNull(row);
        // Climbs from the reminder's text to the row that holds its delete button.
        while (row.findViewById(R.id.tv_delete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_delete).performClick();
        // Confirms the delete in the dialog by clicking the view showing the confirm-delete
        // string.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.msg_dialog_ok_string_delete)).performClick();
        AppStart.settle(1500);
        // After the delete the alarm is cancelled, the row is gone and the store is back to two
        // reminders.
        assertNull(alarmOf("午饭后补锌 5ml"));
        assertNull(findText(list.getWindow().getDecorView(), "午饭后补锌 5ml"));
        assertEquals(2, server.store().list("medicationReminds").size());
    }

    @Test
    public void addingARemindIsRefusedWithoutASignedDoctorTeam() {
        // Drops the first team sign-up from the store, then signs in again so the config is
        // reloaded without it.
        server.store().list("teamSignups").remove(0);
        signIn();
        MedicationRemindListActivity list = open(MedicationRemindListActivity.class, tapFunction(server, 306103));
        // Drains the list's earlier starts so the check below sees only what the add click starts.
        while (shadowOf(list).getNextStartedActivityForResult() != null) {
            // the list's own start
        }
        shadowOf(list).clickMenuItem(R.id.action_add);
        // No screen starts from the add click; a toast carries the not-signed-team message
        // instead.
        assertNull(shadowOf(list).getNextStartedActivityForResult());
        assertEquals(app.getString(R.string.tips_not_sign_doctor_team), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAlarmServiceStartedByTheMainScreenSetsTheServersAlarms() {
        // Opening the main screen is what starts the alarm service.
        open(MainActivity.class, new Intent(app, MainActivity.class));
        // Reads started services one by one, skipping others until the AlarmService intent;
        // service is null if none was started.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (service != null && !AlarmService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull(service);
        // Robolectric records a started service without running it, so the service is built with
        // that intent and its start command run by hand with start id 1.
        Robolectric.buildService(AlarmService.class, service).create().startCommand(0, 1);
        AppStart.settle(1500);
        // The first run schedules an alarm for each of the two reminders the store holds.
        assertNotNull(alarmOf("睡前注射生长激素 1.2IU"));
        assertNotNull(alarmOf("早饭后维生素D 1粒"));

        // a reminder the server no longer has loses its alarm when the service runs again
        JsonArray reminds = server.store().list("medicationReminds");
        // Removes the reminder whose resDes matches from the store's list.
        for (int i = 0; i < reminds.size(); i++) {
            if ("早饭后维生素D 1粒".equals(reminds.get(i).getAsJsonObject().get("resDes").getAsString())) {
                reminds.remove(i);
            }
        }
        // A new service instance runs the same intent again, with start id 2.
        Robolectric.buildService(AlarmService.class, service).create().startCommand(0, 2);
        AppStart.settle(1500);
        // The removed reminder's alarm is cancelled while the remaining one stays scheduled.
        assertNull(alarmOf("早饭后维生素D 1粒"));
        assertNotNull(alarmOf("睡前注射生长激素 1.2IU"));
    }

    /** The device's alarm tone, a minute long. */
    private void alarmTone() {
        // Points the system alarm-alert setting at a media URI and registers it in
        // ShadowMediaPlayer with a 60000 ms duration and no preparation delay, so a player built
        // from the setting can prepare and play.
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        Settings.System.putString(app.getContentResolver(), Settings.System.ALARM_ALERT, tone.toString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void aCallSilencesAOnceOnlyAlarmWhichIsNotSetAgain() {
        alarmTone();
        // Builds the intent a once-only alarm fires with: id 7, remind time now, plus tips and a
        // name.
        Intent fired = new Intent(AlarmUtils.ACTION_REMIND_ALARM).setPackage(app.getPackageName())
                .putExtra(AlarmUtils.EXTRA_ALARM_ID, 7).putExtra(AlarmUtils.EXTRA_ALARM_TYPE, AlarmUtils.TYPE_ONCE)
                .putExtra(AlarmUtils.EXTRA_ALARM_REMIND_TIME, System.currentTimeMillis())
                .putExtra(AlarmUtils.EXTRA_ALARM_TIPS, "只吃一次").putExtra(AlarmUtils.ALARM_RES_NAME, "用药提醒");
        MedicationAlarmRemindActivity ringing = open(MedicationAlarmRemindActivity.class, fired);
        // mediaPlayer is a private field, read by reflection to check the tone is playing once the
        // screen opens.
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(ringing, "mediaPlayer")).isPlaying());
        // No alarm with these tips is scheduled again after a once-only alarm fires.
        assertNull(alarmOf("只吃一次"));
        // Once the shadow TelephonyManager reports a ringing call, the screen's mediaPlayer field
        // is null.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertNull(ReflectionHelpers.getField(ringing, "mediaPlayer"));
    }

    @Test
    public void aFiringAlarmRingsStopsOnAKeyAndARepeatingOneIsSetAgain() {
        alarmTone();
        MedicationRemindListActivity list = open(MedicationRemindListActivity.class, tapFunction(server, 306103));
        AppStart.settle(800);
        // The reminder list's alarm for this reminder is an RTC_WAKEUP alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = alarmOf("睡前注射生长激素 1.2IU");
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The fired intent resolves to the ringing screen through the package manager.
        String screen = app.getPackageManager().resolveActivity(fired, 0).activityInfo.name;
        assertEquals(MedicationAlarmRemindActivity.class.getName(), screen);
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);

        // The alarm was cancelled just before this, so an alarm found after opening shows the
        // ringing screen schedules the repeating alarm again.
        MedicationAlarmRemindActivity ringing = open(MedicationAlarmRemindActivity.class, fired);
        MediaPlayer player = ReflectionHelpers.getField(ringing, "mediaPlayer");
        assertTrue(player.isPlaying());
        assertNotNull(alarmOf("睡前注射生长激素 1.2IU"));
        // A volume-down key press stops the tone and clears the player field.
        ringing.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertNull(ReflectionHelpers.getField(ringing, "mediaPlayer"));
    }

    @Test
    public void aMedicationRecordIsAddedAndTheCalendarMarksItsDayByDrug() throws Exception {
        // Adds a records function element to the home array so tapFunction can find resType 306202
        // in the store.
        JsonObject records = new JsonObject();
        records.addProperty("resId", "sf9");
        records.addProperty("resName", "用药记录");
        records.addProperty("resType", 306202);
        records.addProperty("mouldType", 305003);
        server.store().object("specialtyHome").getAsJsonArray("growingDevelopment").add(records);
        MedicationRecordListActivity list = open(MedicationRecordListActivity.class, tapFunction(server, 306202));
        // Drains the list's earlier starts so the next start read is the add screen.
        while (shadowOf(list).getNextStartedActivityForResult() != null) {
            // the list's own start
        }
        shadowOf(list).clickMenuItem(R.id.action_add);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        MedicationRecordActivity screen = open(MedicationRecordActivity.class, add);
        AppStart.settle(800);
        ((CheckBox) findText(screen.getWindow().getDecorView(), "维生素D滴剂")).setChecked(true);
        // Sets the record date to today, the day the calendar is later checked for a mark.
        pickToday(screen.findViewById(R.id.tv_record_date), screen.getSupportFragmentManager(), "record_date");
        ((EditText) screen.findViewById(R.id.et_record_remark)).setText("早饭后服用");
        // Attaches one photo from the screen's whole view tree, which holds the photo grid.
        attachPhoto(screen, screen.getWindow().getDecorView());
        screen.findViewById(R.id.btn_submit).performClick();
        AppStart.settle(2000);
        assertTrue(screen.isFinishing());
        // The newest record in the store's medicationRecords list.
        JsonObject saved = server.store().list("medicationRecords").get(server.store().list("medicationRecords").size() - 1).getAsJsonObject();
        // resDes joins the checked drug name and the remark with a full-width semicolon; the photo
        // is stored in picList.
        assertEquals("维生素D滴剂；早饭后服用", saved.get("resDes").getAsString());
        assertEquals(1, saved.getAsJsonArray("picList").size());

        // Returns RESULT_OK to the list so it reloads before the calendar link is tapped.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        AppStart.settle(800);
        tap(list.getWindow().getDecorView(), app.getString(R.string.li_look_calendar));
        MedicationCalendarActivity calendar = open(MedicationCalendarActivity.class, AppStart.nextStarted());
        AppStart.settle(1000);
        // The calendar's private calendarViewHelper is read by reflection to query its marks.
        DefaultCalendarViewHelper marks = ReflectionHelpers.getField(calendar.findViewById(R.id.calendar_view), "calendarViewHelper");
        DateTime today = new DateTime().withTimeAtStartOfDay();
        // Today's record marks today's date on the calendar.
        assertTrue(marks.isMarked(today));

        // Selecting another drug's name makes the marks follow that drug, so today's mark goes
        // away.
        tap(calendar.getWindow().getDecorView(), "重组人生长激素");
        AppStart.settle(800);
        assertFalse(marks.isMarked(today));
    }

    @Test
    public void aMedicationRecordNeedsADay() {
        // Opened directly with no date picked, only a remark typed.
        MedicationRecordActivity screen = open(MedicationRecordActivity.class, new Intent(app, MedicationRecordActivity.class));
        AppStart.settle(800);
        ((EditText) screen.findViewById(R.id.et_record_remark)).setText("早饭后服用");
        screen.findViewById(R.id.btn_submit).performClick();
        // Submitting is refused with the missing-date toast and the screen stays open.
        assertEquals(app.getString(R.string.tips_medical_record_date), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
