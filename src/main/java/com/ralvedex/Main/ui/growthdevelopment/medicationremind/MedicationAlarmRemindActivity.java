/*
 * Medication alarm screen. On creation it reads the reminder details from the launching intent,
 * loops the device's default alarm ringtone and re-arms repeating reminders through AlarmUtils. It
 * then shows a dialog whose positive button opens the reminder detail screen and whose negative
 * button just closes. The sound stops after a 40-second timer, on either button, on any key press,
 * when a call rings or goes off-hook, and when the activity stops while the screen is on. The call
 * listener registered in onCreate is removed in onDestroy together with the timer.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationremind;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.addremindalarm.AddMedicationRemindActivity;
import com.ralvedex.Main.util.AlarmUtils;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.DialogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class MedicationAlarmRemindActivity extends BaseActivity {
    private String alarmTips,resName;
    private long remindTime;

    /**
     * Created lazily by startAlarmSound and set back to null by stopAlarmSound after release, so
     * null means no player is held.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Calls stopAlarmSound after 40 seconds. It is disposed in onDestroy so it cannot fire on a
     * finished activity.
     */
    private Disposable timeoutDisposable;

    private String alarmType, resId;
    private TelephonyManager telephonyManager;
    private CallStateListener callStateListener;

    private Uri getDefaultRingtoneUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM);
    }

    /**
     * Only an intent whose type extra equals "timeRepeat" is passed to AlarmUtils.setAlarmTime.
     * Any other type, or a missing extra, leaves alarms as they are.
     */
    private void setAlarmTimeIfTimeRepeat() {
        String repeatType = getIntent().getStringExtra("EXTRA_ALARM_TYPE");
        if (repeatType != null && repeatType.equals("timeRepeat")) {
            AlarmUtils.setAlarmTime(this, getIntent());
        }
    }

    private void startAlarmSound() {
        if (mediaPlayer == null) {
            Uri ringtoneUri = getDefaultRingtoneUri();
            if (ringtoneUri != null) mediaPlayer = MediaPlayer.create(this, ringtoneUri);
        }
        // With no ringtone set, or if MediaPlayer.create returns null, there is no sound to play.
        if (mediaPlayer == null) return;
        mediaPlayer.setLooping(true);
        // The player is created and set to loop even during a call, but playback starts only while
        // the phone is idle.
        if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
            mediaPlayer.start();
        }
        // stop the sound after 40 seconds
        timeoutDisposable = Observable.timer(40, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> stopAlarmSound());

    }

    /**
     * After the first call mediaPlayer is null, so later calls do nothing. The released player
     * must not be reused, which is why the field is cleared.
     */
    private void stopAlarmSound() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void showAlarmNotification() {
        Intent intent = getIntent();

        // Reads the same extras as onCreate, but a missing id defaults to -1 and a missing time to
        // 0.
        AlarmUtils.showAlarmNotificationForMedication(this,
                intent.getIntExtra("EXTRA_ALARM_ID", -1),
                intent.getStringExtra("EXTRA_ALARM_TYPE"),
                intent.getLongExtra("EXTRA_ALARM_REMIND_TIME", 0),
                intent.getStringExtra("EXTRA_ALARM_TIPS"));
    }

    @Override public void onBackPressed() {
        // When AppUtils.isAppRunning reports false, the app is started before normal back handling
        // finishes this screen.
        if (!AppUtils.isAppRunning(this)) AppUtils.startApp(this);
        super.onBackPressed();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_remind);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        alarmTips = getIntent().getStringExtra("EXTRA_ALARM_TIPS");
        // A missing time extra gives -1. The value is only forwarded to the detail screen.
        remindTime = getIntent().getLongExtra("EXTRA_ALARM_REMIND_TIME", -1);
        alarmType = getIntent().getStringExtra("EXTRA_ALARM_TYPE");
        resId = getIntent().getStringExtra("extra_res_id");
        resName = getIntent().getStringExtra("extra_res_name");
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new CallStateListener();
        // telephonyManager must be set before startAlarmSound runs, since that method reads the
        // call state. Registering the listener here lets a call arriving during playback stop the
        // sound.
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        startAlarmSound();
        setAlarmTimeIfTimeRepeat();
        DialogUtils.showAlarmDialog(this,
                R.drawable.ic_general_dialog_alarm_reminder,
                alarmTips,
                resName,
                getString(R.string.msg_dialog_btn_positive),
                view -> {
                    stopAlarmSound();
                    // Passes the fields read from the intent to the detail screen, then finishes
                    // the alarm screen so it does not stay behind it.
                    startActivity(AddMedicationRemindActivity.createDetailIntentWithName(this, false, 1, remindTime, false, alarmType, alarmTips, resId, resName));
                    finish();
                },
                getString(R.string.msg_dialog_btn_negative_close),
                view -> {
                    stopAlarmSound();
                    finish();
                }
        );
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending timer and unregisters the call listener so neither outlives the
        // activity.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) timeoutDisposable.dispose();
        if (telephonyManager != null && callStateListener != null) telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, volume keys included, silences the alarm before the normal key handling.
        stopAlarmSound();
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onStop() {
        super.onStop();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The sound stops only when the screen is on. If the activity stops because the screen
        // turned off, the alarm keeps ringing.
        if (powerManager != null && powerManager.isScreenOn())  stopAlarmSound();
    }

    public static Intent newIntent(@NonNull Context context, boolean isNewTask) {
        Intent intent = new Intent(context, MedicationAlarmRemindActivity.class);
        // The new-task flags allow starting this screen from a context that is not an activity,
        // and they clear the task it opens into.
        if (isNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    private class CallStateListener extends PhoneStateListener {
        @Override public void onCallStateChanged(int state, String incomingNumber) {
            // Ringing or off-hook stops the sound for good. A return to idle does not restart it.
            if (state == TelephonyManager.CALL_STATE_OFFHOOK || state == TelephonyManager.CALL_STATE_RINGING) stopAlarmSound();
            super.onCallStateChanged(state, incomingNumber);
        }
    }
}
