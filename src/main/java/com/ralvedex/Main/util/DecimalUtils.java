/*
 * Formats numeric strings and floats with DecimalFormat so that unneeded fraction digits are
 * dropped, and supplies an InputFilter that limits how a decimal number can be typed. The filter
 * starts with defaults of 2 fraction digits and a length of 6. The factory methods override these
 * through the chained setters.
 */
package com.ralvedex.Main.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.text.DecimalFormat;

public class DecimalUtils {
    /**
     * 格式化小数
     * 如果是整数 不显示小数位
     */
    public static String formatDecimal(String formatString, int bit) {
        if (StringUtils.isEmpty(formatString) || "null".equals(formatString)) {
            return null;
        }
        // bit is the maximum number of fraction digits. For example, bit 2 builds "0.##", so
        // "3.14159" formats as "3.14" and "5.0" as "5". A non-numeric string makes Double.valueOf
        // throw NumberFormatException.
        StringBuilder pattern = new StringBuilder("0.");
        for (int i = 0; i < bit; i++) {
            pattern.append('#');
        }
        DecimalFormat decimalFormat = new DecimalFormat(pattern.toString());
        return decimalFormat.format(Double.valueOf(formatString));
    }

    public static String getHeightOrWeight(Float argWeight) {
        // 不丢失精度
        String pattern = "0.##";
        // 获取格式化对象
        DecimalFormat nf = new DecimalFormat(pattern);
        // 显示的格式化数字
        String format = nf.format(argWeight);
        return format;
    }

    /**
     * 防止点再首位
     */
    public static DecimalInputFilter getDecimalInputFilter(int decimal) {
        return new DecimalInputFilter().setDecimal(decimal);
    }

    /**
     * 防止点再首位
     */
    public static DecimalInputFilter getDecimalInputFilter(int decimal, int maxLength) {
        return new DecimalInputFilter().setDecimal(decimal)
                .setMaxLength(maxLength);
    }

    public static class DecimalInputFilter implements InputFilter {

        private static final String POINTER = ".";

        private static final String ZERO = "0";

        private int mDecimal = 2;
        private int mMaxLength = 6;

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest,
                                   int dstart, int dend) {
            // 这里的dest表示原内容，source表示要添加的内容
            String value = source.toString();

            String destValue = dest.toString();

            if (StringUtils.isEmpty(value)) {
                return "";
            } else if (destValue.indexOf(POINTER) == destValue.length() - 1
                    && destValue.length() == mMaxLength - 1
                    && dstart != destValue.length()) {
                return "";
            }

            // Typing "0" or "." at the start inserts "0.", so a number never begins with a bare
            // point. If a point already exists, the input is dropped.
            if (dstart == 0) {
                if (ZERO.equals(value) || POINTER.equals(value)) {
                    if (destValue.contains(POINTER)) {
                        return "";
                    } else {
                        return "0.";
                    }
                }
            } else {
                if (destValue.contains(POINTER)) {
                    if (POINTER.equals(value)) {
                        return "";
                    } else {
                        String v = destValue.substring(destValue.indexOf(POINTER));
                        int length = v.length();
                        // Digits typed after the point are rejected once the fraction holds
                        // mDecimal digits. With mDecimal 2 and "3.14", v is ".14" of length 3, so
                        // a digit at the end is refused, while one before the point is still
                        // accepted.
                        if (length >= mDecimal + 1 && dstart > destValue.indexOf(POINTER)) {
                            return "";
                        }
                    }
                }
                if (POINTER.equals(value) && destValue.contains(POINTER)) {
                    return "";
                }
            }

            // Returning null keeps the source exactly as typed.
            return null;
        }

        public DecimalInputFilter setDecimal(int decimal) {
            mDecimal = decimal;
            return this;
        }

        public DecimalInputFilter setMaxLength(int maxLength) {
            mMaxLength = maxLength;
            return this;
        }
    }
}
