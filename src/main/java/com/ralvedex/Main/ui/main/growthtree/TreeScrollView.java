package com.ralvedex.Main.ui.main.growthtree;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 成长树的滚动容器：每次滚动都通知监听者（用于滚到底部时加载下一页）
 */
public class TreeScrollView extends ScrollView {

    private ScrollListener scrollListener;

    public TreeScrollView(Context context) {
        super(context);
    }

    public TreeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TreeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll();
        }
    }

    public interface ScrollListener {
        void onScroll();
    }
}
