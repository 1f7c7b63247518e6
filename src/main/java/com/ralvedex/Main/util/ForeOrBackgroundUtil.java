/*
 * Decides whether an incoming chat message should raise a system notification, and posts it.
 * showNotifation1 and showNotifation2 first ask isBackground1 or isBackground2 whether this app's
 * top activity already shows the matching conversation, comparing against static session ids on
 * IMDetailActivity and IMGroupDetailActivity. If it does, they return 2 and post nothing.
 * Otherwise they create the high-importance channel on API 26+ and build a NotificationCompat
 * notification whose PendingIntent reopens that conversation, then return 1. The message time cast
 * to int serves as both notification id and request code. isAppOnForeground and isExitsSdcard are
 * standalone checks.
 */
package com.ralvedex.Main.util;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.healthservice.im.IMDetailActivity;
import com.ralvedex.Main.ui.healthservice.im.IMGroupDetailActivity;

import timber.log.Timber;

import java.util.List;

public class ForeOrBackgroundUtil {

    /**
     * Shared by both notification builders. Calling createNotificationChannel again with this
     * existing id does not change the channel's importance.
     */
    public static final String channel_id = "channel_1";
    public static final String channel_name = "channel_name_1";
    private NotificationManager mManager;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createNotificationChannel(final Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(channel_id,
                channel_name, NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);
    }


    /**
     * 检测App进程是否在前台
     * @return  true 前台   false 后台
     */
    public static boolean isAppOnForeground(Context context) {
        // Looks for a running process named after the package with IMPORTANCE_FOREGROUND. A null
        // process list counts as background.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName()) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 验证当前应用程序是否运行在后台
     * @return int 0 后台、1 前台但不在对应会话、2 前台且在对应会话
     */
    public static int isBackground1(Context context,String targetId) {
        // Reads only the top task. The result is 0 when the list is empty or another package is on
        // top. It is 2 when the top activity is IMDetailActivity and its static currentSessionId
        // equals targetId, and 1 otherwise. A null targetId throws when IMDetailActivity is on
        // top; showNotifation1 catches that and returns 1 without posting.
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo>appProcesses = activityManager
                .getRunningTasks(1);
        if(appProcesses.size()>0){
            ComponentName componentName = appProcesses.get(0).topActivity;
            String packageName = componentName.getPackageName();
            if("com.ralvedex.Main".equals(packageName)){
                String topActiviyName=componentName.getClassName();
                if(topActiviyName.equals("com.ralvedex.Main.ui.healthservice.im.IMDetailActivity")
                    && targetId.equals(IMDetailActivity.currentSessionId)){
                    return 2;
                }else {
                    return 1;
                }

            }
        }
        return 0;
    }

    /**
     * 验证当前应用程序是否运行在后台
     * @return int 0 后台、1 前台但不在对应会话、2 前台且在对应会话
     */
    public static int isBackground2(Context context,String targetId) {
        // Same three-way test as isBackground1, but against IMGroupDetailActivity and its static
        // sessionId. showNotifation2 calls it with an order id.
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo>appProcesses = activityManager
                .getRunningTasks(1);
        if(appProcesses.size()>0){
            ComponentName componentName = appProcesses.get(0).topActivity;
            String packageName = componentName.getPackageName();
            if("com.ralvedex.Main".equals(packageName)){
                String topActiviyName=componentName.getClassName();
                if(topActiviyName.equals("com.ralvedex.Main.ui.healthservice.im.IMGroupDetailActivity")
                    && targetId.equals(IMGroupDetailActivity.sessionId)){
                    return 2;
                }else {
                    return 1;
                }

            }
        }
        return 0;
    }

    /**
     * True when the storage state is MEDIA_MOUNTED. Otherwise it falls back to whether the
     * external storage directory path is non-empty.
     */
    public static boolean isExitsSdcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            return true;
        }
        if (!android.text.TextUtils.isEmpty(Environment.getExternalStorageDirectory().getAbsolutePath())){
            return true;
        }
        return false;

    }


    public static int showNotifation1(Context context, long time, String title, String message,String targetId,String type){
        try {
            // The result is 2 only when the user already has this conversation open, and then no
            // notification is built. Every other path returns 1, including when posting threw and
            // the exception was only logged. The int cast keeps the low 32 bits of time; that
            // value is the notification id, so a later message with the same value replaces the
            // earlier notification.
            int backgroundInfo = isBackground1(context,targetId);
           if(backgroundInfo==2){//前台且在对应列表
               return backgroundInfo;
           }
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher);
            NotificationCompat.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                createNotificationChannel(context);
                notificationBuilder=new NotificationCompat.Builder(context, channel_id);
            }else {
                 // Below API 26 the builder is made without a channel id.
                 notificationBuilder =new NotificationCompat.Builder(context);
            }
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle((CharSequence)title)
                    .setContentText((CharSequence)message)
                    .setSound(sound);
            notificationBuilder.setLargeIcon(bm);
            // This overrides the small icon set a few lines above, so ic_small_lancher is the one
            // shown.
            notificationBuilder.setSmallIcon(R.drawable.ic_small_lancher);
            notificationBuilder.setAutoCancel(true);//自动取消
            Intent i = new Intent(context, IMDetailActivity.class);
            // NEW_TASK allows launching from a non-activity context. CLEAR_TOP brings an existing
            // IMDetailActivity forward and removes the activities above it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            i.putExtra("isReceive",true);
            int comeFrom = 0;
            // For type "doctorTeam", targetId is sent as EXTRA_DOCTORTEAMID with extra_comefrom 2.
            // Any other type, including null, sends it as extra_questionId with extra_comefrom 0.
            if("doctorTeam".equals(type)){
                i.putExtra("EXTRA_DOCTORTEAMID",targetId);
                comeFrom =2;
            }else {
                i.putExtra("extra_questionId",targetId);
            }
            i.putExtra("extra_comefrom",comeFrom);
            // The request code matches the notification id, so each notification keeps its own
            // PendingIntent and extras.
            PendingIntent pi = PendingIntent.getActivity(context, (int)time, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(pi);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.notify((int)time, notificationBuilder.build()); // 通过通知管理器来发起通知. id区分通知
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
        return 1;
    }

    /**
     * Group-order variant of showNotifation1 with the same 2/1 return rule. It opens
     * IMGroupDetailActivity with the orderId and sets no launch flags on the intent.
     */
    public static int showNotifation2(Context context,long time, String title, String message,String orderId){
        try {
            int backgroundInfo = isBackground2(context,orderId);
            if(backgroundInfo==2){//前台且在对应列表
                return backgroundInfo;
            }
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher);//通知栏的大图标
            // API 26+ requires a channel; older versions ignore the channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                createNotificationChannel(context);
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channel_id)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle((CharSequence)title)
                    .setContentText((CharSequence)message)
                    .setSound(sound);
            notificationBuilder.setLargeIcon(bm);
            notificationBuilder.setAutoCancel(true);//自动取消
            Intent i = new Intent(context, IMGroupDetailActivity.class);
            i.putExtra("orderId",orderId);
            i.putExtra("isReceive",true);
            // The request code matches the notification id and the target activity differs from
            // showNotifation1's, so intents do not overwrite each other.
            PendingIntent pi = PendingIntent.getActivity(context, (int)time, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(pi);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.notify((int)time, notificationBuilder.build()); // 通过通知管理器来发起通知. id区分通知
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
        return 1;
    }

}
