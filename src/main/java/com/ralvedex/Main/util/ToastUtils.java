package com.ralvedex.Main.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/*
 * class: ToastUtils
 *
 * description:
 * 显示短时长的Toast提示
 *
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * 显示提示文本
     *
     * @param context 上下文
     * @param text    提示文本
     */
    public static void show(Context context, CharSequence text) {
        // Must run on a thread with a Looper, normally the main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示字符串资源对应的提示
     *
     * @param context 上下文
     * @param resId   字符串资源id
     */
    public static void show(Context context, @StringRes int resId) {
        // resId must name a string resource. Any other id throws Resources.NotFoundException.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
