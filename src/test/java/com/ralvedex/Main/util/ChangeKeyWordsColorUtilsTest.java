/*
 * Checks that putstr colours keyword matches without overlap and adds nothing for an empty
 * keyword.
 */
package com.ralvedex.Main.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search results colour each non-overlapping keyword match red. */
@RunWith(RobolectricTestRunner.class)
public class ChangeKeyWordsColorUtilsTest {

    @Test
    public void marksEveryMatchOnceAndSkipsOverlaps() {
        // Scanning "aaa baa" for "aa": the match at 0 covers 0 and 1, and the search resumes at 2.
        // The overlapping match at 1 is skipped, so the next match is at 5.
        SpannableStringBuilder text = ChangeKeyWordsColorUtils.putstr("aa", "aaa baa");
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(5, text.getSpanStart(spans[1]));
        assertEquals(Color.RED, spans[0].getForegroundColor());
    }

    @Test
    public void emptyKeywordMarksNothing() {
        SpannableStringBuilder text = ChangeKeyWordsColorUtils.putstr("", "abc");
        assertEquals(0, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);
    }
}
