package com.ralvedex.Main.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.ralvedex.Main.R;

/*
 * class: StringUtils
 *
 * description:
 * 一些常用字符串工具方法
 *
 */
public final class StringUtils {

    /**
     * The default string.
     */
    private static final String EMPTY = "";

    /**
     * 62 characters, so position below stays in 0..61 and charAt never goes out of range.
     */
    private static final String RANDOM_LIBRARY = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private static final String RETURN_SYMBOL = "\n";

    /**
     * 根据长度生成随机字符串。
     * @param count 字符串长度
     * @return 生成的字符串。
     */
    public static String generateRandomString(int count) {

        StringBuilder stringBuilder = new StringBuilder();

        int endPosition = RANDOM_LIBRARY.length();
        // A count of zero or less yields an empty string.
        for (int i = 0; i < count; i++) {
            int position = (int) Math.round(Math.random() * (endPosition - 1));
            stringBuilder.append(RANDOM_LIBRARY.charAt(position));
        }

        return stringBuilder.toString();
    }

    /**
     * Returns the passed string size.
     *
     * @param text The string.
     * @return The string size or 0 if the passed string is null or empty.
     */
    public static int getStringLength(@NonNull final String text) {
        return (text == null || text.equals(EMPTY))? 0 : text.length();
    }

    /**
     * Verify the input character sequence is empty.
     *
     * @param text The input text to be verified.
     * @return True if it's empty, or false.
     */
    public static boolean isEmpty(@Nullable final CharSequence text) {
        return (text == null || text.length() == 0);
    }

    /**
     * Detect string is empty or blank
     */
    public static boolean isEmpty(String input) {
        return input == null || EMPTY.equals(input) || EMPTY.equals(input.trim());
    }

    /**
     * 对指定的editText设置长度过滤器
     * @param context 上下文 用来把资源传递给toast
     * @param editText 编辑文本框控件
     * @param length 限制长度
     */
    public static void lengthFilter(final Context context, EditText editText, final int length) {
        // filter is overridden completely, so an over-long insert is rejected whole rather than
        // trimmed. For example, with length 10, 8 characters present and 3 pasted, 11 > 10, so
        // nothing is inserted and a toast is shown.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (getStringLength(dest.toString()) + getStringLength(source.toString()) > length) {
                    // The resource text is formatted with the limit as its single argument.
                    ToastUtils.show(context,
                            String.format(context.getString(R.string.tips_most_input_length), length));
                    return "";
                } else return source;
            }
        }});
    }

    /**
     * 对指定的editText设置长度过滤器
     * @param context 上下文 用来把资源传递给toast
     * @param editText 编辑文本框控件
     * @param length 限制长度
     * @param tips 超出限制值提示信息文本
     */
    public static void lengthFilter(final Context context, EditText editText, final int length, final String tips) {
        // Same rule as the overload above, but shows the caller's tips text instead of the
        // resource message.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (getStringLength(dest.toString()) + getStringLength(source.toString()) > length) {
                    ToastUtils.show(context, tips);
                    return "";
                } else return source;
            }
        }});
    }

    /**
     * @param value 需要处理的字符串.
     * @return 去掉换行符后的字符串,空白字符串返回空串.
     */
    public static String replaceAllReturnAsEmpty(String value) {
        // Blank input, including spaces only, returns an empty string rather than the spaces.
        if (isEmpty(value)) {
            return EMPTY;
        }
        // Removes line feeds only; carriage returns stay.
        return value.replaceAll(RETURN_SYMBOL, EMPTY);
    }

    /**
     * @param integer 需要转换的Integer类型变量.
     * @return 返回字符串类型的变量.
     */
    public static String valueOfInteger(@Nullable Integer integer) {
        if (integer == null) {
            // Null maps to "0", never to an empty string.
            return "0";
        } else {
            return String.valueOf(integer);
        }
    }
}
