/*
 * Schedules, cancels and shows reminder alarms whose details travel as Intent extras under the key
 * constants at the end of the class. setAlarmTime derives the trigger time from the reminder type,
 * packs the extras and registers an activity PendingIntent, keyed by alarmId, with AlarmManager;
 * cancelAlarm rebuilds a PendingIntent with the same request code, action and package so
 * AlarmManager can match and drop it. processRemindData turns an hour, minute and optional date
 * into epoch milliseconds, and the lookup methods translate type keys to and from labels.
 */
package com.ralvedex.Main.util;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.addremindalarm.AddMedicationRemindActivity;

import timber.log.Timber;

import java.util.Calendar;
import java.util.List;

public class AlarmUtils {

    /**
     * PendingIntent matching ignores extras, so this bare intent finds the scheduled one when
     * alarmId and action equal those used in setAlarmTime and it is also made with getActivity.
     */
    public static void cancelAlarm(Context context,int alarmId, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }


    /**
     * Every id is cancelled under ACTION_REMIND_ALARM, so alarms scheduled with another action are
     * not matched.
     */
    public static void cancelAlarm(Context context, List<Integer> alarmIds) {
        for (Integer alarmId : alarmIds) {
            cancelAlarm(context,alarmId, ACTION_REMIND_ALARM);
        }
    }


    /**
     * Reads back exactly the extras the other overload writes, so an Intent it built can be passed
     * in to schedule the same alarm again; a missing id becomes -1 and a missing time 0.
     */
    public static void setAlarmTime(Context context,@NonNull Intent intent) {
        String resId = intent.getStringExtra(ALARM_RES_ID);
        String type = intent.getStringExtra(EXTRA_ALARM_TYPE);
        setAlarmTime(context, intent.getIntExtra(EXTRA_ALARM_ID, -1)
                , type
                , intent.getLongExtra(EXTRA_ALARM_REMIND_TIME, 0)
                , intent.getStringExtra(EXTRA_ALARM_TIPS)
                , intent.getAction(), intent.getStringExtra(ALARM_RES_NAME),resId);
    }

    public static void setAlarmTime(Context context, @NonNull int alarmId, @NonNull String type, long remindTime, @NonNull String tips, @NonNull String action, String resName,String resId) {

        // Nothing is scheduled until the "show_guild_and_agree" setting is true; it defaults to
        // false.
        if (!SPUtil.getBooleanConfig("show_guild_and_agree", false)) return;

        Calendar calendar = Calendar.getInstance();

        // yearOnce fires at remindTime itself, while timeRepeat and timeOnce keep today's date and
        // take only hour and minute from remindTime; any other type leaves the calendar at now. A
        // null type throws NullPointerException from the String switch.
        switch (type) {
            case TYPE_YEAR_ONCE:
                calendar.setTimeInMillis(remindTime);
                break;
            case TYPE_TIME_REPEAT:
            case TYPE_ONCE:
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(TimeUtils.getHourFromTime(remindTime)));
                calendar.set(Calendar.MINUTE, Integer.parseInt(TimeUtils.getMinuteFromTime(remindTime)));
                break;
            default:
                break;
        }
        calendar.set(Calendar.SECOND, 0);

        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(ALARM_RES_ID, resId);
        intent.putExtra(EXTRA_ALARM_ID, alarmId);
        intent.putExtra(EXTRA_ALARM_TYPE, type);
        intent.putExtra(EXTRA_ALARM_REMIND_TIME, remindTime);
        intent.putExtra(EXTRA_ALARM_TIPS, tips);
        intent.putExtra(ALARM_RES_NAME, resName);

        // A time not in the future moves ahead one day, the lenient Calendar rolling overflow into
        // the next month: a daily 08:00 reminder set at 09:00 fires tomorrow at 08:00.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
        }

        // 使用系统级闹钟服务
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // A yearOnce time more than a day past is still past after the shift, so no alarm is set.
        // On KitKat and later a zero-length window asks for delivery at the exact time, where
        // plain set may be deferred.
        if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 0, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
            Timber.d("本地设置闹钟的时间：" + TimeUtils.turnTimestamp2Date(calendar.getTimeInMillis()));
            Timber.d("服务器设置闹钟的时间：" + TimeUtils.turnTimestamp2Date(remindTime));
            Timber.d("设置闹钟的类型：" + type);
        }
    }

    /**
     * Starts from today at the given hour and minute, with seconds and milliseconds left at their
     * current values.
     */
    public static long processRemindData(int hour, int minute, @Nullable String date) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        if (date != null) {
            // Calendar months are zero-based, hence the minus one; this set changes only year,
            // month and day, keeping the hour and minute above, and a dated time already past
            // returns 0.
            calendar.set(TimeUtils.getYearFromDate(date), TimeUtils.getMonthFromDate(date) - 1, TimeUtils.getDayFromDate(date));

            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                return 0;
            }

        } else {
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                // DAY_OF_MONTH and DATE are the same field, and leniency carries day 32 into the
                // next month.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DATE) + 1);
            }
        }
        Timber.d("处理后的时间：" + TimeUtils.turnTimestamp2Date(calendar.getTimeInMillis()));

        return calendar.getTimeInMillis();
    }

    public static void showAlarmNotificationForMedication(Context context, int alarmId, @NonNull String type, long remindTime, @NonNull String tips) {
        Intent intent = AddMedicationRemindActivity.createIntent(context, false, false);
        intent.putExtra(EXTRA_ALARM_ID, alarmId);
        intent.putExtra(EXTRA_ALARM_TYPE, type);
        intent.putExtra(EXTRA_ALARM_REMIND_TIME, remindTime);
        intent.putExtra(EXTRA_ALARM_TIPS, tips);
        intent.putExtra(EXTRA_ALARM_TITLE, context.getString(R.string.medication_reminder));

        showAlarmNotification(context, intent);
    }


    public static void showAlarmNotification(Context context, Intent intent) {
        // The alarm id is both the request code and the notification id, so showing the same alarm
        // again replaces its notification and updates the extras; an intent without an id uses -1
        // for both.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, intent.getIntExtra(EXTRA_ALARM_ID, -1), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = "medication_reminder";
        // From Android O a notification needs a channel; creating one that already exists changes
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(channelId, context.getString(R.string.medication_reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(intent.getStringExtra(AlarmUtils.EXTRA_ALARM_TITLE))
                .setContentTitle(intent.getStringExtra(AlarmUtils.EXTRA_ALARM_TITLE))
                .setContentText(intent.getStringExtra(AlarmUtils.EXTRA_ALARM_TIPS))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(intent.getIntExtra(AlarmUtils.EXTRA_ALARM_ID, -1), builder.build());
    }

    public static String getValueByKey(String key) {
        switch (key) {
            case AlarmUtils.TYPE_TIME_REPEAT:
                return "重复";
            case AlarmUtils.TYPE_ONCE:
                return "只提醒一次";
            case AlarmUtils.TYPE_YEAR_ONCE:
                return "自定义";
            default:
                return null;
        }
    }

    /**
     * Any label other than the two listed, "自定义" included, maps to yearOnce.
     */
    public static String getKeyByValue(@NonNull String value) {
        switch (value) {
            case "重复":
                return TYPE_TIME_REPEAT;
            case "只提醒一次":
                return TYPE_ONCE;
            default:
                return TYPE_YEAR_ONCE;
        }
    }


    public static final String ALARM_RES_ID = "extra_res_id";
    public static final String ALARM_RES_NAME = "extra_res_name";
    /**
     * Type values stored under EXTRA_ALARM_TYPE and switched on in setAlarmTime and the lookup
     * methods.
     */
    public static final String TYPE_YEAR_ONCE = "yearOnce";
    public static final String TYPE_TIME_REPEAT = "timeRepeat";
    public static final String TYPE_ONCE = "timeOnce";


    public static final String EXTRA_ALARM_ID = "EXTRA_ALARM_ID";
    public static final String EXTRA_ALARM_TYPE = "EXTRA_ALARM_TYPE";
    public static final String EXTRA_ALARM_REMIND_TIME = "EXTRA_ALARM_REMIND_TIME";
    public static final String EXTRA_ALARM_TIPS = "EXTRA_ALARM_TIPS";
    public static final String EXTRA_ALARM_TITLE = "EXTRA_ALARM_TITLE";
    /**
     * Used by the list form of cancelAlarm; an alarm is only cancelled that way if it was
     * scheduled with this same action.
     */
    public static final String ACTION_REMIND_ALARM = "COM.SNBC.MAIN.UI.MEDICATIONREMIND.MEDICATIONREMINDACTIVITY";


}
