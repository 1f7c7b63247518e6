/*
 * Stand-in for Aliyun CloudPush's service (the push SDK is not served here). It keeps the account
 * alias this device is bound to, as the push server would, so that pushes for that alias reach it.
 * A push for the bound alias is shown as the SDK shows an "open activity" push: a notification
 * whose tap opens the named activity with the push's title, summary and extra parameters in the
 * intent ("title", "summary", and "extraMap" as a JSON object).
 */
package com.alibaba.sdk.android.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.json.JSONObject;

import java.util.Map;

public class CloudPushService {

    private static final String CHANNEL_ID = "cloud_push";

    private String account;
    private int notificationSmallIcon;
    private int notificationId;

    public void setNotificationSmallIcon(int icon) {
        notificationSmallIcon = icon;
    }

    public void bindAccount(String account, CommonCallback callback) {
        if (account == null || account.isEmpty()) {
            callback.onFailed("ACCOUNT_EMPTY", "account is empty");
            return;
        }
        this.account = account;
        // The callback runs at once on the calling thread, whereas the SDK answers after a server
        // round trip.
        callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        String previous = account;
        account = null;
        callback.onSuccess(previous);
    }

    /**
     * A push from the server to an account alias, opening an activity when tapped. Only the alias
     * this device is bound to receives it.
     *
     * @return the id of the posted notification, or -1 when the push is not for this device
     */
    public int pushToAccount(Context context, String targetAccount, String title, String summary,
            String activityClassName, Map<String, String> extParameters) {
        if (account == null || !account.equals(targetAccount)) {
            return -1;
        }
        Intent intent = new Intent();
        intent.setClassName(context, activityClassName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("summary", summary);
        if (extParameters != null) {
            intent.putExtra("extraMap", new JSONObject(extParameters).toString());
        }
        int id = ++notificationId;
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "push",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(notificationSmallIcon != 0 ? notificationSmallIcon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(summary)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
        return id;
    }
}
