/*
 * Defers a pager page's data loading until the page is visible and has a view. init runs once for
 * each created view, and then prepared is set. Visibility, whether from setUserVisibleHint or from
 * the hint at view creation, triggers onVisible, which loads when nothing has been loaded yet or
 * when isLazyLoadEnabled allows a reload.
 */
package com.ralvedex.Main.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 懒加载的 Fragment（ViewPager 中的页面）：视图创建后先 init()，页面第一次可见时才 loadData()。
 * 之后再次可见时，只有 isLazyLoadEnabled() 为 true 才重新加载。
 */
public abstract class LazyLoadFragment extends BaseFragment {

    /**
     * 视图已创建且 init() 已执行
     */
    private boolean prepared;
    /**
     * 还没有加载过数据
     */
    protected boolean needLoad = true;

    /**
     * 视图创建后调用一次：注入、绑定 presenter、设置监听
     */
    protected abstract void init();

    /**
     * 加载页面数据
     */
    protected abstract void loadData();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        prepared = true;
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        }
    }

    private void onVisible() {
        if (needLoad || isLazyLoadEnabled()) {
            lazyLoad();
        }
    }

    /**
     * 视图已准备好时加载数据（如切换机构后重新加载首页）
     */
    public void lazyLoad() {
        // A visible hint that arrives before the view exists is ignored here, but needLoad stays
        // true, so onViewCreated loads instead.
        if (!prepared) {
            return;
        }
        needLoad = false;
        loadData();
    }

    /**
     * 重试：重新加载数据
     */
    public void onRetry() {
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        prepared = false;
        // Resetting both flags makes a recreated view run init and load again.
        needLoad = true;
        super.onDestroyView();
    }
}
