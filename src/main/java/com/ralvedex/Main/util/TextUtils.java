/*
 * Wraps a string in a SpannableString carrying one span over [start, end), either bold or a
 * foreground color.
 */
package com.ralvedex.Main.util;

import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class TextUtils {

    /**
     *  加粗某几个字符
     */
    public static SpannableString getBoldSpannableString(String content,int start,int end){
        SpannableString spannableString = new SpannableString(content);
        //加粗某些字符
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置字符颜色
     */
    public static SpannableString getForegroundColorSpannableString(String text, int start, int end, @ColorInt int color){
        SpannableString spannableString = new SpannableString(text);
        // Same flag and bounds rules as the bold variant; color is a packed ARGB int.
        spannableString.setSpan(new ForegroundColorSpan(color),start,end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
