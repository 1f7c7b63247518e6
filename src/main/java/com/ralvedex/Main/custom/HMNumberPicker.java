/*
 * Extends NumberPicker to restyle its selection divider by reflection on private framework fields.
 * It also styles the internal EditText as it is added and zero-pads numbers below 10. Every
 * constructor sets the divider color and a height of 1. The range helpers switch between numeric
 * ranges that use this class as formatter (hours 0 to 23, minutes 0 to 59) and ranges labelled by
 * a string array. Each helper clears the displayed values first.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.ralvedex.Main.R;

import timber.log.Timber;

import java.lang.reflect.Field;

public class HMNumberPicker extends NumberPicker implements NumberPicker.Formatter {

    public HMNumberPicker(Context context) {
        super(context);
        // A color resource id is passed and resolved inside setDividerColor; the height of 1 is in
        // raw pixels.
        setDividerColor(this,R.color.divider);
        setDividerHeight(this,1);
    }

    public HMNumberPicker(Context context,AttributeSet attrs){
        super(context, attrs);
        setDividerColor(this,R.color.divider);
        setDividerHeight(this,1);
    }

    public HMNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDividerColor(this,R.color.divider);
        setDividerHeight(this,1);
    }

    /**
     * 反射修改android.widget.NumberPicker分割线颜色
     * @param np 要修改的NumberPicker
     * @param color  颜色资源
     */
    public void setDividerColor(NumberPicker np, int color) {
        // The declared fields are searched by name. If no field is named mSelectionDivider, the
        // loop ends and nothing changes.
        Field[] fields = NumberPicker.class.getDeclaredFields();
        for (Field f : fields) {
            if (f.getName().equals("mSelectionDivider")) {
                f.setAccessible(true);
                try {
                    //设置分割线颜色
                    f.set(np, new ColorDrawable(getResources().getColor(color)));
                } catch (IllegalAccessException e) {
                    Timber.d("修改分割线失败");
                }
                break;
            }
        }
    }

    /**
     * 反射修改android.widget.NumberPicker分割线高度
     * @param np 要修改的NumberPicker
     * @param height 高度
     */
    public void setDividerHeight(NumberPicker np, int height) {
        // Blocking focus for descendants keeps the internal EditText from taking focus, so values
        // are changed by scrolling rather than typing.
        np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        Field[] fields = NumberPicker.class.getDeclaredFields();
        for (Field f : fields) {
            if (f.getName().equals("mSelectionDividerHeight")) {
                f.setAccessible(true);
                try {
                    // The int is boxed here and unboxed by reflection into the primitive field.
                    f.set(np, height);
                } catch (Exception e) {
                    Timber.d("修改分割线失败");
                }
                break;
            }
        }
    }

    public void styleChildEditText(View view) {
        if (view instanceof EditText) {
            EditText viewTemp = (EditText) view;
            viewTemp.setTextColor(getResources().getColor(R.color.body_text));
            // The size unit is sp, the default for this overload.
            viewTemp.setTextSize(16);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup's other addView overloads lead into this one, so each child that NumberPicker
        // adds passes through the styling below.
        super.addView(child, index, params);
        styleChildEditText(child);
    }

    @Override
    public String format(int i) {
        // Pads single digits, so 7 becomes "07" and 12 stays "12".
        String tmpStr = String.valueOf(i);
        if (i < 10) {
            tmpStr = "0" + tmpStr;
        }
        return tmpStr;
    }

    // 自定义时分显示范围
    public void setMinuteRange() {
        int minRangeInt = 0;
        int maxRangeInt = 59;
        // Max is set before min here; setDisplayValues clears displayed values, sets min first,
        // and applies the new displayed values after both.
        this.setDisplayedValues(null);
        this.setMaxValue(maxRangeInt);
        this.setMinValue(minRangeInt);
        // Registers format so the numbers 0 to 9 show as 00 to 09.
        this.setFormatter(this);
    }

    public void setHourRange() {
        int minRangeInt = 0;
        int maxRangeInt = 23;
        this.setDisplayedValues(null);
        this.setMaxValue(maxRangeInt);
        this.setMinValue(minRangeInt);
        this.setFormatter(this);
    }

    public void setDisplayValues(String[] arr){
        // The old labels are cleared so they are not used against the new range while min and max
        // change.
        this.setDisplayedValues(null);
        this.setMinValue(0);
        this.setMaxValue(arr.length - 1);
        this.setDisplayedValues(arr);
        // Resets the selection to the first label whenever the labels are replaced.
        this.setValue(0);
    }

    public void setFormattedRange(int maxRangeInt, String formatString) {
        // Builds maxRangeInt labels for the values 0 to maxRangeInt − 1; for example, 3 and "%d
        // min" give "0 min", "1 min" and "2 min".
        String[] arr = new String[maxRangeInt];
        for (int i = 0; i < maxRangeInt; i++) {
            arr[i] = String.format(formatString,i);
        }
        this.setDisplayedValues(null);
        this.setMinValue(0);
        this.setMaxValue(maxRangeInt - 1);
        this.setDisplayedValues(arr);
        this.setValue(0);
    }
}
