package com.ralvedex.Main.custom;

import android.support.v4.view.ViewPager;

/**
 * 简易ViewPager轮播封装接口
 */
public interface ViewPagerController extends ViewPager.OnPageChangeListener  {

    // 开始ViewPager的自动轮播
    void startAutoPlay();
    // 设置当前item
    void setCurrentPage(int currentPage);
    // 设置ViewPager的Listener
    void setPageListener(ViewPager.OnPageChangeListener listener);
    // 绑定ViewPager
    void bindPager(ViewPager pager);
    // 绑定ViewPager
    void bindPager(ViewPager pager, int gap);
}
