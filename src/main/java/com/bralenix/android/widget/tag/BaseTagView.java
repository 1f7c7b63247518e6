/*
 * Wraps one TextView in a FrameLayout and switches the frame's background and the text colour
 * between a default pair and a selected pair. Each setter of those four values, and setSelected,
 * goes through updateState, so they can be called in any order and the view shows the current
 * state after each call. The item is only stored here for the owner to read back.
 */
package com.bralenix.android.widget.tag;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One tag of a TagFlowLayout: a text on a background, holding its item. Selected, it shows the
 * select drawable and text colour instead of the default ones. Subclasses set the text in setItem.
 */
public class BaseTagView<T> extends FrameLayout {
    /**
     * Created in the constructor; subclasses write the item's text into it.
     */
    protected TextView textView;
    private T item;
    /**
     * The resource ids and colours start at 0: a 0 resource removes the background and a 0 colour
     * is fully transparent, so both pairs need to be set before the tag is shown.
     */
    private int itemDefaultDrawable;
    private int itemSelectDrawable;
    private int itemDefaultTextColor;
    private int itemSelectTextColor;

    public BaseTagView(Context context) {
        this(context, null);
    }

    public BaseTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTextView() {
        return textView;
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public void setItemDefaultDrawable(int itemDefaultDrawable) {
        this.itemDefaultDrawable = itemDefaultDrawable;
        updateState();
    }

    public void setItemSelectDrawable(int itemSelectDrawable) {
        this.itemSelectDrawable = itemSelectDrawable;
        updateState();
    }

    public void setItemDefaultTextColor(int itemDefaultTextColor) {
        this.itemDefaultTextColor = itemDefaultTextColor;
        updateState();
    }

    public void setItemSelectTextColor(int itemSelectTextColor) {
        this.itemSelectTextColor = itemSelectTextColor;
        updateState();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Restyles right after the selected flag changes, so isSelected in updateState already
        // sees the new value.
        updateState();
    }

    private void updateState() {
        // the padding set on the tag survives the background change
        int left = getPaddingLeft(), top = getPaddingTop(), right = getPaddingRight(), bottom = getPaddingBottom();
        // setBackgroundResource applies the drawable's own padding, and the next line puts the
        // saved values back over it.
        setBackgroundResource(isSelected() ? itemSelectDrawable : itemDefaultDrawable);
        setPadding(left, top, right, bottom);
        textView.setTextColor(isSelected() ? itemSelectTextColor : itemDefaultTextColor);
    }
}
