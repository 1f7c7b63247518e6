/*
 * Tag view that holds a drug-name string and displays it in the text view inherited from
 * BaseTagView. The three constructors forward to the usual Android view constructors.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.bralenix.android.widget.tag.BaseTagView;

public class MedicationTagView extends BaseTagView<String> {

    public MedicationTagView(Context context) {
        super(context);
    }

    @Override
    public void setItem(String item) {
        // The item is stored by the base class first, then shown as the label, so the value
        // checkIsItemSame compares matches the displayed text.
        super.setItem(item);
        textView.setText(item);
    }

    public MedicationTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MedicationTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
