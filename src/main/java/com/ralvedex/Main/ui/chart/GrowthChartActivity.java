/*
 * Hosts one growth chart fragment per data type in a tab pager. Fragments and tab titles are built
 * in CHART_TYPES order, so a tab index maps straight to a type. The starting tab comes from an
 * intent extra and is range-checked before it is selected. The menu opens the add-record screen.
 */
package com.ralvedex.Main.ui.chart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.GrowthDataType;
import com.ralvedex.Main.ui.base.TabLayoutViewPagerActivity;
import com.ralvedex.Main.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 生长曲线：身高、体重、头围、BMI 四个 tab，每个 tab 是一条与标准曲线对比的 {@link GrowthChartFragment}
 */
public class GrowthChartActivity extends TabLayoutViewPagerActivity {

    private static final String EXTRA_TAB_INDEX = "extra_tab_index";

    /**
     * tab 的顺序：0 身高、1 体重、2 头围、3 BMI
     */
    private static final GrowthDataType[] CHART_TYPES = {GrowthDataType.heightPerAge,
            GrowthDataType.weightPerAge, GrowthDataType.headPerAge, GrowthDataType.bmiPerAge};

    /**
     * Opens on tab 0, height.
     */
    public static Intent newIntent(Context context, boolean clearTop) {
        return newIntentWithIndex(context, clearTop, 0);
    }

    public static Intent newIntent(Context context, boolean clearTop, int tabIndex) {
        return newIntentWithIndex(context, clearTop, tabIndex);
    }

    /**
     * @param tabIndex 打开时选中的 tab
     */
    public static Intent newIntentWithIndex(Context context, boolean clearTop, int tabIndex) {
        Intent intent = new Intent(context, GrowthChartActivity.class);
        intent.putExtra(EXTRA_TAB_INDEX, tabIndex);
        if (clearTop) {
            // clearTop makes this screen the root of a fresh task and drops the earlier screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_activity_growth_chart);
        int tabIndex = getIntent().getIntExtra(EXTRA_TAB_INDEX, 0);
        // An out-of-range index falls back to tab 0, so 4 or -1 opens height. A missing tab is
        // skipped rather than failing.
        if (tabIndex < 0 || tabIndex >= CHART_TYPES.length) {
            tabIndex = 0;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
        if (tab != null) {
            tab.select();
        }
        DialogUtils.showTipsDialog(this, 4);
    }

    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (GrowthDataType type : CHART_TYPES) {
            fragments.add(GrowthChartFragment.newInstance(type.name()));
        }
        return fragments;
    }

    @Override
    public List<String> createTitles() {
        // Titles pair with fragments by position, so this list must stay in CHART_TYPES order.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.tab_title_growth_chart_height));
        titles.add(getString(R.string.tab_title_growth_chart_weight));
        titles.add(getString(R.string.tab_title_growth_chart_head_width));
        titles.add(getString(R.string.tab_title_growth_chart_bmi));
        return titles;
    }

    /**
     * 曲线可以拖动缩放，页面不左右滑动
     */
    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.growth_chart, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_growth_record) {
            // Opened in the current task, so back returns to the charts.
            startActivity(AddGrowthRecordActivity.newIntent(this, false));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
