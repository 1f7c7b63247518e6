/*
 * Fetches the account's alarm list through the repository and either sets each alarm locally or
 * cancels them, keeping the set of scheduled clock numbers in the user session. Callers build the
 * start intent with createIntent, which packs the current user id, secret key and a type.
 * onStartCommand also copies those extras into fields that onHandleIntent falls back on when it
 * gets a null intent. A failed or errored fetch cancels every clock number the session remembers,
 * and the cancel and clear paths post a DeleteAlarmEvent.
 */
package com.ralvedex.Main.service;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.collect.Lists;
import com.ralvedex.Main.data.model.AlarmData;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.event.DeleteAlarmEvent;
import com.ralvedex.Main.util.AlarmUtils;

import timber.log.Timber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AlarmService extends BaseIntentService {

    /**
     * Extra keys that createIntent writes and that onStartCommand and onHandleIntent read back.
     */
    public static final String CHILD_ID_KEY = "key_child_id";
    public static final String SECRET_KEY_KEY = "key_secret_key";

    private String childId;
    private String secretKey;
    /**
     * Subscription from the latest onHandleIntent call; each call overwrites it, so onDestroy
     * disposes only the last one if it is still active.
     */
    private Disposable disposable;

    @Inject
    DataManager repository;

    /**
     * A serviceType of 0 makes onHandleIntent schedule the fetched alarms; any other value cancels
     * them.
     */
    public static Intent createIntent(@NonNull Context context, int serviceType) {
        Intent intent = new Intent(context, AlarmService.class);
        intent.putExtra(CHILD_ID_KEY, ParamsFactory.getUserId());
        intent.putExtra(SECRET_KEY_KEY, ParamsFactory.getSecretKey());
        intent.putExtra("alarm_service_type", serviceType);
        return intent;
    }

    private int serviceType;

    public AlarmService() {
        super("AlarmService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come after super.onCreate, which builds the component that getComponent returns;
        // before that the component is null.
        getComponent().injectAlarmService(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // With a null intent the values saved by the last onStartCommand are used. An intent
        // without the type extra reads as 0, which means scheduling.
        final int type = intent != null ? intent.getIntExtra("alarm_service_type", 0) : serviceType;
        String id = intent != null ? intent.getStringExtra(CHILD_ID_KEY) : childId;
        String key = intent != null ? intent.getStringExtra(SECRET_KEY_KEY) : secretKey;
        disposable = repository.getAllAlarm2(id, key)
                .subscribe(resp -> {
                    Timber.d("alrmservice" + type);
                    if (resp.isSuccessful()) {
                        if (type == 0) {
                            scheduleAlarms(resp.getData());
                        } else {
                            cancelAlarms(resp.getData());
                            EventBus.getDefault().post(new DeleteAlarmEvent());
                        }
                    } else {
                        // An unsuccessful response cancels every alarm stored in the session
                        // instead of touching the fetched list.
                        clearAlarms();
                    }
                }, e -> {
                    clearAlarms();
                });
    }

    private void clearAlarms() {
        List<Integer> clockNumbers = repository.getUserSession().getClockNumbers();
        if (clockNumbers != null && clockNumbers.size() != 0) {
            AlarmUtils.cancelAlarm(this, clockNumbers);
        }
        EventBus.getDefault().post(new DeleteAlarmEvent());
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            // Saved before super.onStartCommand hands the intent to the worker thread, so a later
            // null-intent delivery can reuse these values.
            serviceType = intent.getIntExtra("alarm_service_type", 0);
            childId = intent.getStringExtra(CHILD_ID_KEY);
            secretKey = intent.getStringExtra(SECRET_KEY_KEY);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Cancels the previously stored clock numbers first, so alarms missing from the new list do
     * not stay set. It then sets one alarm per entry and saves the new numbers. With a null or
     * empty list the old alarms are cancelled, but the stored numbers stay as they were.
     */
    private void scheduleAlarms(List<AlarmData> alarmDataList) {
        List<Integer> oldNumbers = repository.getUserSession().getClockNumbers();
        if (oldNumbers != null && oldNumbers.size() != 0) {
            AlarmUtils.cancelAlarm(this, oldNumbers);
        }
        if (alarmDataList != null && alarmDataList.size() != 0) {
            List<Integer> clockNumbers = Lists.newArrayList();
            for (AlarmData alarmData : alarmDataList) {
                AlarmUtils.setAlarmTime(this, alarmData.getClockNumber(),
                        alarmData.getRemindEnum(),
                        alarmData.time.longValue(), alarmData.resDes,
                        "COM.SNBC.MAIN.UI.MEDICATIONREMIND.MEDICATIONREMINDACTIVITY", alarmData.resName, alarmData.resId);
                clockNumbers.add(alarmData.getClockNumber());
            }

            repository.getUserSession().setClockNumbers(clockNumbers);
        }
    }

    /**
     * Cancels only the clock numbers in the fetched list; the numbers stored in the session are
     * not changed here.
     */
    private void cancelAlarms(List<AlarmData> alarmDataList) {
        if (alarmDataList != null && alarmDataList.size() != 0) {
            List<Integer> clockNumbers = Lists.newArrayList();
            for (AlarmData alarmData : alarmDataList) {
                clockNumbers.add(alarmData.getClockNumber());
            }
            AlarmUtils.cancelAlarm(this, clockNumbers);
        }
    }
}
