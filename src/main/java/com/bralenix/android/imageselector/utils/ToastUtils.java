package com.bralenix.android.imageselector.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * 图片选择器内的短时长 Toast 提示
 */
public final class ToastUtils {

    /**
     * No instances; the class only offers the static show.
     */
    private ToastUtils() {
    }

    /**
     * 显示字符串资源对应的提示
     *
     * @param context 上下文
     * @param resId   字符串资源id
     */
    public static void show(Context context, @StringRes int resId) {
        // Always uses the short duration.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
