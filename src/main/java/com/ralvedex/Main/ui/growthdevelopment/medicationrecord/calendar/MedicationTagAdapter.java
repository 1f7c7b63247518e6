/*
 * Tag adapter for drug-name strings in a TagFlowLayout. It creates a MedicationTagView for each
 * string and styles it with the base adapter's drawables and text colors. It also tells the base
 * adapter when an item is blank and when a tag view matches an item.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.bralenix.android.widget.tag.BaseTagView;
import com.bralenix.android.widget.tag.TagAdapter;

import java.util.List;

public class MedicationTagAdapter extends TagAdapter<MedicationTagView, String> {
    public MedicationTagAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected boolean checkIsItemNull(String item) {
        // Null and empty strings both count as null items.
        return item == null || TextUtils.isEmpty(item);
    }

    @Override
    protected boolean checkIsItemSame(MedicationTagView tagView, String item) {
        // A tag view matches an item when the text it holds equals the item; TextUtils.equals also
        // treats two nulls as equal.
        return TextUtils.equals(tagView.getItem(), item);
    }



    /**
     * The third list holds the items to show as chosen at first; the activity passes the all entry
     * here.
     */
    public MedicationTagAdapter(Context context, List<String> data, List<String> choose) {
        super(context, data,choose);
    }

    @Override
    protected BaseTagView<String> addTag(String data) {
        MedicationTagView tagView = new MedicationTagView(getContext());
        // setPadding takes pixels, so the 16 is not scaled by screen density, while the text size
        // below is given in sp.
        tagView.setPadding(16,16,16,16);
        TextView textView = tagView.getTextView();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        textView.setGravity(Gravity.CENTER);
        // The drawables and text colors are inherited adapter fields, so every tag gets the same
        // default and selected styling.
        tagView.setItemDefaultDrawable(itemDefaultDrawable);
        tagView.setItemSelectDrawable(itemSelectDrawable);
        tagView.setItemDefaultTextColor(itemDefaultTextColor);
        tagView.setItemSelectTextColor(itemSelectTextColor);
        tagView.setItem(data);
        return tagView;
    }
}
