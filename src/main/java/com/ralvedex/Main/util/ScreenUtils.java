/*
 * Static helpers that report the display width and height in pixels and the system status bar
 * height. Each reads fresh values from the given Context on every call.
 */
package com.ralvedex.Main.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/*
 * class: ScreenUtils
 *
 * description: 一些有关屏幕信息的工具类。
 *
 */
public final class ScreenUtils {

    private ScreenUtils() {

    }

    /**
     * 获取设备屏幕宽度。
     *
     * @param context context
     * @return 屏幕宽度。
     */
    public static int getScreenWidth(Context context) {

        WindowManager appMetrics = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics display = new DisplayMetrics();
        // Fills the metrics of the default display; the width and height are in pixels for the
        // current orientation.
        appMetrics.getDefaultDisplay().getMetrics(display);

        return display.widthPixels;
    }

    /**
     * 获取设备屏幕高度。
     *
     * @param context context
     * @return 屏幕高度。
     */
    public static int getScreenHeight(Context context) {

        WindowManager appMetrics = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics display = new DisplayMetrics();
        appMetrics.getDefaultDisplay().getMetrics(display);

        return display.heightPixels;
    }

    /**
     * 获取当前手机的状态栏高度。
     * @return 状态栏高度。
     */
    public static int getStatusBarHeight(Context context) {

        int result = 0;

        // Looks up the framework dimension by name. getIdentifier returns 0 when no such resource
        // exists, so the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }
}
