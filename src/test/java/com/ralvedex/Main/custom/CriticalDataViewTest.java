/*
 * Checks how CriticalDataView turns its three-way radio choice into entries of a result map.
 * collectResult stores a code under the first key passed to setKeys and, for an abnormal choice,
 * the trimmed description under the second. When that description is empty it returns false and
 * shows a toast naming the term. Each test builds a fresh view with newView and drives its radio
 * group directly.
 */
package com.ralvedex.Main.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.ralvedex.Main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** A checked item of a diagnosis record: not checked / normal / abnormal with a description. */
@RunWith(RobolectricTestRunner.class)
public class CriticalDataViewTest {

    private CriticalDataView newView() {
        // The term name given here is the one the refusal toast quotes, and the two keys are where
        // collectResult writes.
        return new CriticalDataView(RuntimeEnvironment.getApplication())
                .setTermName("听力").setKeys("hearing", "hearingDes");
    }

    @Test
    public void abnormalNeedsADescription() {
        CriticalDataView view = newView();
        ((RadioGroup) view.findViewById(R.id.rg_options)).check(R.id.rb_abnormal);
        EditText des = view.findViewById(R.id.et_abnormal_des);
        assertEquals(View.VISIBLE, des.getVisibility());

        Map<String, String> results = new HashMap<>();
        assertFalse(view.collectResult(results));
        assertEquals("请填写听力的异常描述", ShadowToast.getTextOfLatestToast());

        // Spaces around the description are dropped: the map receives the trimmed text, and the
        // code 2 marks the abnormal choice.
        des.setText(" 左耳弱 ");
        assertTrue(view.collectResult(results));
        assertEquals("2", results.get("hearing"));
        assertEquals("左耳弱", results.get("hearingDes"));
    }

    @Test
    public void normalAndNotCheckedAreCodedOneAndZero() {
        CriticalDataView view = newView();
        RadioGroup options = view.findViewById(R.id.rg_options);
        Map<String, String> results = new HashMap<>();
        options.check(R.id.rb_normal);
        assertTrue(view.collectResult(results));
        assertEquals("1", results.get("hearing"));
        assertEquals(View.GONE, view.findViewById(R.id.et_abnormal_des).getVisibility());
        // Collecting again into the same map overwrites the code under the same key, so 1 becomes
        // 0.
        options.check(R.id.rb_not_check);
        assertTrue(view.collectResult(results));
        assertEquals("0", results.get("hearing"));
    }
}
