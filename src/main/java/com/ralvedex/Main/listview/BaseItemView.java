/*
 * Abstract list row view that records the screen size and routes taps on itself to a shared click
 * handler, passing along its element and the current data set. Subclasses render their data
 * through bindData and may react to the first touch through onTouchDown. The element and items
 * fields must be assigned before a tap for the handler to receive them.
 */
package com.ralvedex.Main.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.util.AppUtils;

import java.util.List;

public abstract class BaseItemView extends RelativeLayout {

    public BaseItemView(Context context) {
        this(context, null);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseItemView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // The element is read at tap time, so a view reused for another element reports whichever
        // element it holds when tapped.
        setOnClickListener(v -> {
            BaseElement element = getElement();
            onElementClick(context, element);

        });
        // Returning false leaves the event unconsumed, so the click listener above still fires
        // after onTouchDown.
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                onTouchDown();
            }
            return false;
        });
    }

    protected int smallPadding = AppUtils.dip2px(10);
    protected int largePadding = AppUtils.dip2px(14);

    /**
     * 数据
     */
    public BaseElement element;

    /**
     * 当前数据集
     */
    public List<? extends BaseElement> items;

    /**
     * 屏幕宽
     */
    public int screenWidth;

    /**
     * 屏幕高
     */
    public int screenHeight;

    /**
     * 列数,默认为类型3
     */
    protected final int columnCount = 3;

    public int selectedPosition = -1;


    public abstract void bindData(Object data);

    /**
     * 元素点击响应
     *
     * @param context 父类上下文
     * @param element 元素本身
     */
    protected void onElementClick(Context context, BaseElement element) {
        // The tapped element, the whole current data set and this view all go to the shared
        // ElementClickHandler instance, exactly as they are held in the fields.
        ElementClickHandler.getInstance().handleClick(context, element, items, this);
    }

    /**
     * 触摸到元素
     */
    protected void onTouchDown() {

    }

    public BaseElement getElement() {
        return element;
    }

    public List<? extends BaseElement> getItems() {
        return items;
    }

    public void setItems(List<? extends BaseElement> items) {
        this.items = items;
    }

}
