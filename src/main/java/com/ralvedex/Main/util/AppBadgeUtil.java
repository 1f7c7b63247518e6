/*
 * Sets the app icon's badge count through several launcher-specific channels: a content provider
 * call, two broadcasts with different extra names, and a notification whose extra object carries
 * the count. Each method stands alone, so the caller picks which to use. The provider call and the
 * first broadcast also send the launcher activity's class name, which launcherClassName looks up.
 */
package com.ralvedex.Main.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * 桌面图标角标（各厂商桌面的接口）
 */
public class AppBadgeUtil {

    /**
     * Returns the class of the activity that launches this package, or an empty string when there
     * is no launch intent or component.
     */
    private static String launcherClassName(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        return component == null ? "" : component.getClassName();
    }

    public static void setBadgeOfHuaWei(Context context, int count) {
        // Any failure of the provider call, such as that provider not existing on the device, is
        // logged and ignored.
        try {
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", launcherClassName(context));
            extra.putInt("badgenumber", count);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void setBadgeOfVIVO(Context context, int count) {
        // A fire-and-forget broadcast: nothing reports whether any receiver handled it.
        Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("className", launcherClassName(context));
        intent.putExtra("notificationNum", count);
        context.sendBroadcast(intent);
    }

    public static void setBadgeOfOPPO(Context context, int count) {
        Intent intent = new Intent("com.oppo.unsettledevent");
        intent.putExtra("pakeageName", context.getPackageName());
        // The same count is sent under two extra names.
        intent.putExtra("number", count);
        intent.putExtra("upgradeNumber", count);
        context.sendBroadcast(intent);
    }

    /**
     * 小米桌面的角标随通知显示：发一条带角标数的通知
     */
    public static void setBadgeOfMIUI(Context context, int count, int iconResId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notification needs a channel, so the channel is created before the
        // builder uses its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ForeOrBackgroundUtil.createNotificationChannel(context);
            builder = new Notification.Builder(context, ForeOrBackgroundUtil.channel_id);
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder
                .setSmallIcon(iconResId)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .build();
        try {
            // Reflection reaches a field outside the public Notification API. If that fails, the
            // exception is logged and the notification is still posted, without the count.
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, count);
        } catch (Exception e) {
            Timber.e(e);
        }
        if (manager != null) {
            // The icon resource id doubles as the notification id, so a later call with the same
            // icon replaces the earlier notification instead of adding another.
            manager.notify(iconResId, notification);
        }
    }
}
