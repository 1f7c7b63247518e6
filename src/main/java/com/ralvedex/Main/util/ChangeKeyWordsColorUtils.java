package com.ralvedex.Main.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class ChangeKeyWordsColorUtils {

    /**
     * 该方法是将字符串中的关键词的颜色替换 str:需要替换的关键字标记
     */
    public static SpannableStringBuilder putstr(String str, String strq) {
        // The first argument is the keyword and the second is the text to search; every
        // non-overlapping match is colored red.
        String st = str;
        // an empty keyword would match at every position forever
        int indexS = st.isEmpty() ? -1 : strq.indexOf(st);//if st is not found indexS is equals -1 else st's first index

        int lastIndexS = 0;
        int changedColor = Color.RED;
        SpannableStringBuilder htmlStyle = new SpannableStringBuilder(strq);
        while (indexS != -1) {
            ForegroundColorSpan span =
                    new ForegroundColorSpan(changedColor);
            htmlStyle.setSpan(span, indexS, indexS + st.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            lastIndexS = indexS + st.length();
            // The search resumes after the end of the previous match, so overlapping matches are
            // skipped. Example: "aa" in "aaa" marks only the first two characters.
            indexS = (strq.substring(lastIndexS, strq.length())).indexOf(st);//in part of str find st's first index
            if (indexS != -1) {
                indexS = indexS + lastIndexS;
            }//if st is found then indexS + lastIndexS
        }
        return htmlStyle;
    }
}
