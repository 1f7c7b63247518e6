package com.ralvedex.Main.ui.growthdevelopment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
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
        server = AppStart.startServer();
        app = RuntimeEnvironment.getApplication();
        SPUtil.setConfig("show_guild_and_agree", true);
        signIn();
    }

    /** Signs in and loads the account's config, as the home does on opening. */
    static void signIn() {
        GrowthCommunityApp.getInstance().getComponent().dataManager()
                .loginByPassword("13800000001", "abc12345").blockingFirst();
        GrowthCommunityApp.getInstance().getComponent().dataManager().getConfig2(null).blockingFirst();
    }

    @After
    public void tearDown() {
        // screens left open stay registered with the process-wide EventBus
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup().visible();
        screens.add(screen);
        return screen.get();
    }

    /** Taps the growth-development home's function of that resType, as the specialty page does. */
    static Intent tapFunction(StubServer server, int resType) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (com.google.gson.JsonElement e : server.store().object("specialtyHome").getAsJsonArray("growingDevelopment")) {
            if (e.getAsJsonObject().get("resType").getAsInt() == resType) {
                BaseElement element = new Gson().fromJson(e, BaseElement.class);
                ElementClickHandler.getInstance().handleClick(host, element, null, null);
            }
        }
        AppStart.settle(300);
        return AppStart.nextStarted();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private ShadowAlarmManager.ScheduledAlarm alarmOf(String tips) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if (tips.equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("EXTRA_ALARM_TIPS"))) {
                return alarm;
            }
        }
        return null;
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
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

    @Test
    public void addingAReminderListsItAndSetsItsAlarmDeletingCancelsIt() {
        MedicationRemindListActivity list = open(MedicationRemindListActivity.class, tapFunction(server, 306103));
        AppStart.settle(800);
        shadowOf(list).clickMenuItem(R.id.action_add);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddMedicationRemindActivity screen = open(AddMedicationRemindActivity.class, add);
        ((EditText) screen.findViewById(R.id.et_remind_tips)).setText("午饭后补锌 5ml");
        screen.findViewById(R.id.btn_save).performClick();
        AppStart.settle(800);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(alarmOf("午饭后补锌 5ml"));
        assertEquals(3, server.store().list("medicationReminds").size());

        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        AppStart.settle(800);
        View row = findText(list.getWindow().getDecorView(), "午饭后补锌 5ml");
        assertNotNull(row);
        while (row.findViewById(R.id.tv_delete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_delete).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.msg_dialog_ok_string_delete)).performClick();
        AppStart.settle(1500);
        assertNull(alarmOf("午饭后补锌 5ml"));
        assertNull(findText(list.getWindow().getDecorView(), "午饭后补锌 5ml"));
        assertEquals(2, server.store().list("medicationReminds").size());
    }

    @Test
    public void addingARemindIsRefusedWithoutASignedDoctorTeam() {
        server.store().list("teamSignups").remove(0);
        signIn();
        MedicationRemindListActivity list = open(MedicationRemindListActivity.class, tapFunction(server, 306103));
        while (shadowOf(list).getNextStartedActivityForResult() != null) {
            // the list's own start
        }
        shadowOf(list).clickMenuItem(R.id.action_add);
        assertNull(shadowOf(list).getNextStartedActivityForResult());
        assertEquals(app.getString(R.string.tips_not_sign_doctor_team), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAlarmServiceStartedByTheMainScreenSetsTheServersAlarms() {
        open(MainActivity.class, new Intent(app, MainActivity.class));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (service != null && !AlarmService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull(service);
        Robolectric.buildService(AlarmService.class, service).create().startCommand(0, 1);
        AppStart.settle(1500);
        assertNotNull(alarmOf("睡前注射生长激素 1.2IU"));
        assertNotNull(alarmOf("早饭后维生素D 1粒"));
    }

    @Test
    public void aFiringAlarmRingsStopsOnAKeyAndARepeatingOneIsSetAgain() {
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        Settings.System.putString(app.getContentResolver(), Settings.System.ALARM_ALERT, tone.toString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MedicationRemindListActivity list = open(MedicationRemindListActivity.class, tapFunction(server, 306103));
        AppStart.settle(800);
        ShadowAlarmManager.ScheduledAlarm alarm = alarmOf("睡前注射生长激素 1.2IU");
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        String screen = app.getPackageManager().resolveActivity(fired, 0).activityInfo.name;
        assertEquals(MedicationAlarmRemindActivity.class.getName(), screen);
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);

        MedicationAlarmRemindActivity ringing = open(MedicationAlarmRemindActivity.class, fired);
        MediaPlayer player = ReflectionHelpers.getField(ringing, "mediaPlayer");
        assertTrue(player.isPlaying());
        assertNotNull(alarmOf("睡前注射生长激素 1.2IU"));
        ringing.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertNull(ReflectionHelpers.getField(ringing, "mediaPlayer"));
    }
}
