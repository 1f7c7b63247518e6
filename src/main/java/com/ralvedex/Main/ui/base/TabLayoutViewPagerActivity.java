/*
 * Hosts a TabLayout over a SwipeViewPager and keeps the two in step both ways. Page swipes move
 * the tab indicator, and a tab tap calls selectTab to switch pages. setupTabsAndPager rebuilds
 * every tab from createTitles and every page from createFragments, and gives each tab a reminder
 * flag, initially false. onCreate runs it only when useStatusLayout is false. Otherwise the
 * subclass must call it once its data arrives. The tab-strip helpers reach into the TabLayout's
 * first child to adjust margins and dividers.
 */
package com.ralvedex.Main.ui.base;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.SwipeViewPager;
import com.ralvedex.Main.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏下方为 TabLayout + ViewPager 的页面，每个 tab 对应 createFragments 中同一位置的 Fragment。
 * 不使用缺省页时 onCreate 中即建立 tab；使用缺省页（tab 来自服务器）时由子类在拿到数据后调用 setupTabsAndPager。
 */
@SuppressLint("Registered")
public abstract class TabLayoutViewPagerActivity extends ToolbarActivity {

    /**
     * Assigned in onCreate from the layout, so it needs a layout with ids tab_layout and
     * view_pager.
     */
    protected TabLayout tabLayout;
    protected SwipeViewPager viewPager;
    /**
     * Replaced on each setupTabsAndPager call; the adapter reads it lazily, so it must match the
     * titles in size and order.
     */
    protected List<Fragment> fragments;
    /**
     * 每个 tab 是否显示提醒小红点，与 tab 一一对应，改动后调用 refreshReminderDots
     */
    protected List<Boolean> reminderFlags = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (SwipeViewPager) findViewById(R.id.view_pager);
        // Subclasses decide through isSwipeEnabled whether paging follows finger swipes.
        viewPager.setSwipeEnabled(isSwipeEnabled());
        // Forwards page changes to the tabs; the reverse direction is the tab listener below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (!useStatusLayout()) {
            // useStatusLayout is also read by ToolbarActivity.setContentView, so one override
            // controls both the status page and the timing of tab setup.
            setupTabsAndPager();
        }
    }

    public abstract List<Fragment> createFragments();

    public abstract List<String> createTitles();

    /**
     * 是否可以左右滑动切换页面
     */
    public abstract boolean isSwipeEnabled();

    protected int getLayoutId() {
        return R.layout.activity_tablayout_viewpager;
    }

    /**
     * 页面内容由各 tab 的 Fragment 加载，默认不使用缺省页
     */
    @Override
    protected boolean useStatusLayout() {
        return false;
    }

    /**
     * 用 createFragments / createTitles 建立 tab 和页面
     */
    protected void setupTabsAndPager() {
        fragments = createFragments();
        List<String> titles = createTitles();

        // Clears old tabs and flags first so a repeated call does not stack tabs.
        tabLayout.removeAllTabs();
        reminderFlags.clear();
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab()
                    .setCustomView(R.layout.item_tab_reminder)
                    .setText(title));
            // One flag per title keeps reminderFlags aligned with the tab positions.
            reminderFlags.add(false);
        }

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit equal to the page count keeps every fragment alive instead of recreating pages
        // on swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Applies the fresh all-false flags, hiding every dot.
        refreshReminderDots();
    }

    /**
     * 选中 tab 时显示对应的页面
     */
    protected void selectTab(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * 按 reminderFlags 显示或隐藏各 tab 的小红点
     */
    protected void refreshReminderDots() {
        // Loops to the shorter of tab count and flag count, so a size mismatch skips the extra
        // entries instead of indexing past either list.
        for (int i = 0; i < tabLayout.getTabCount() && i < reminderFlags.size(); i++) {
            View customView = tabLayout.getTabAt(i).getCustomView();
            if (customView != null) {
                customView.findViewById(R.id.iv_tab_reminder)
                        .setVisibility(reminderFlags.get(i) ? View.VISIBLE : View.GONE);
            }
        }
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * 指示条两侧各缩进 dp，使指示条比 tab 窄
     */
    protected void setTabIndicatorPadding(int dp) {
        // Example: dp 8 gives dip2px(8) pixels on each side of every tab view.
        int padding = AppUtils.dip2px(dp);
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        // Only tabs present at call time are changed; tabs added later keep their default margins.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            params.leftMargin = padding;
            params.rightMargin = padding;
            tabView.setLayoutParams(params);
        }
        tabStrip.invalidate();
    }

    /**
     * tab 之间显示竖向分隔线
     */
    protected void styleTabDividers() {
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(ContextCompat.getColor(this, R.color.divider));
        // One dp wide; the height of 0 leaves the divider's length to the strip and the 12dp
        // padding below.
        divider.setSize(AppUtils.dip2px(1), 0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(divider);
        tabStrip.setDividerPadding(AppUtils.dip2px(12));
    }
}
