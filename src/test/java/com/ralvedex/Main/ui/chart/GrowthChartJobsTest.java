/*
 * Tests the growth chart and measurement screens against a StubServer. setUp signs in, opens the
 * main screen on the growth tree tab, taps the seeded measurement and opens the
 * GrowthChartActivity that tap started; each test then works from that chart. The height-for-age
 * fragment's MPAndroidChart line data is read directly, with the percentile lines first and the
 * child's points last. Measurements are added through AddGrowthRecordActivity from the chart's
 * menu, and results are checked in the server's growthRecords list, on the open chart and on the
 * reloaded tree.
 */
package com.ralvedex.Main.ui.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.GrowthTreeFragment;
import com.ralvedex.Main.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * Growth charts and measurements, reached from the growth record on the tree tab: the child's points
 * against the standard's percentile lines; adding a measurement, which shows on the chart and the tree.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthChartJobsTest {

    /**
     * The tree's text for the newest seeded measurement, whose height is the chart's third point;
     * setUp finds the row showing it, and the add test expects a new text in the same format.
     */
    private static final String SEEDED_RECORD = "身高 102.0cm，体重 16.2kg，头围 49.6cm";

    private StubServer server;
    private MainActivity main;
    private GrowthChartActivity chart;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so each test starts from the same three seeded records whatever
        // an earlier test added.
        server = AppStart.startServer();
        GrowthCommunityApp.getInstance().getComponent().dataManager()
                .loginByPassword("13800000001", "abc12345").blockingFirst();
        main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1500);
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(MainActivity.TAB_GROWTH_TREE).select();
        AppStart.settle(1500);
        // Drains the start requests the main screen made on its own, so the nextStarted after the
        // tap returns the chart screen.
        while (AppStart.nextStarted() != null) {
            // the screens the main screen opened by itself
        }
        View node = find(treeView(), SEEDED_RECORD);
        // The text view has no click listener of its own; the walk climbs to the nearest ancestor
        // that has one, which is the row that starts the chart.
        while (!node.hasOnClickListeners()) {
            node = (View) node.getParent();
        }
        node.performClick();
        Intent chartIntent = AppStart.nextStarted();
        assertEquals(GrowthChartActivity.class.getName(), chartIntent.getComponent().getClassName());
        chart = AppStart.open(GrowthChartActivity.class, chartIntent);
        AppStart.settle(2000);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private View treeView() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GrowthTreeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no growth tree tab");
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly; unlike
     * ContentScreens.find it also matches views that are not shown.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private GrowthChartFragment heightChart() {
        for (Fragment fragment : chart.getSupportFragmentManager().getFragments()) {
            // The chart screen holds one GrowthChartFragment per chart type, and the
            // height-for-age one is picked by getChartType.
            if (fragment instanceof GrowthChartFragment && "heightPerAge".equals(((GrowthChartFragment) fragment).getChartType())) {
                return (GrowthChartFragment) fragment;
            }
        }
        throw new AssertionError("no height chart");
    }

    private static List<String> labels(GrowthChartFragment fragment) {
        List<String> labels = new ArrayList<>();
        for (ILineDataSet set : fragment.mGrowthChart.getLineChart().getLineData().getDataSets()) {
            labels.add(set.getLabel());
        }
        return labels;
    }

    /**
     * The child's line is taken as the last data set, after the percentile lines; the asserts
     * depend on that order.
     */
    private static ILineDataSet childLine(GrowthChartFragment fragment) {
        List<ILineDataSet> sets = fragment.mGrowthChart.getLineChart().getLineData().getDataSets();
        return sets.get(sets.size() - 1);
    }

    @Test
    public void theChartDrawsTheChildsPointsAgainstTheStandardsPercentiles() {
        GrowthChartFragment height = heightChart();
        List<String> labels = labels(height);
        // Eight sets: the seven percentile lines from 3% to 97%, then the child's line, labelled
        // with the child's name and holding three points, the third at 102.0 cm.
        assertEquals(labels.toString(), 8, labels.size());
        assertEquals("[3%, 10%, 25%, 50%, 75%, 90%, 97%]", labels.subList(0, 7).toString());
        assertEquals("乐乐", childLine(height).getLabel());
        assertEquals(3, childLine(height).getEntryCount());
        assertEquals(102.0f, childLine(height).getEntryForIndex(2).getY(), 0.01f);
        // Only the P prefix of the result text is checked, so any percentile value passes.
        assertTrue(height.mTvPercentResult.getText().toString(), height.mTvPercentResult.getText().toString().startsWith("P"));
        // the zoomed chart opens on the child's last point, not on the birth-age corner
        float[] last = {childLine(height).getEntryForIndex(2).getX(), 102.0f};
        // The last point's chart values are converted in place to pixels and must fall inside the
        // content rectangle, which shows the viewport was moved onto that point.
        height.mGrowthChart.getLineChart().getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(last);
        assertTrue(Arrays.toString(last), height.mGrowthChart.getLineChart().getViewPortHandler().getContentRect().contains(last[0], last[1]));
        // Data set 3 is the 50% line; its maximum is kept so that each switch of standard can be
        // shown to change it.
        float median = height.mGrowthChart.getLineChart().getLineData().getDataSets().get(3).getYMax();

        // the other standards redraw the lines the server gives for them
        for (int which : new int[]{1, 2}) {
            // Each pass opens the standard list and clicks item 1, then item 2, as a tap on that
            // row would; median carries forward, so the third standard is compared with the
            // second.
            height.mBtnChangeOption.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().performItemClick(null, which, which);
            AppStart.settle(1500);
            assertEquals(8, labels(height).size());
            assertEquals(3, childLine(height).getEntryCount());
            assertTrue(median != height.mGrowthChart.getLineChart().getLineData().getDataSets().get(3).getYMax());
            median = height.mGrowthChart.getLineChart().getLineData().getDataSets().get(3).getYMax();
        }
        assertEquals("fenton标准", height.mTvChartStandardDes.getText().toString());
    }

    @Test
    public void anAddedMeasurementShowsOnTheChartAndTheTree() {
        // Fires the add-record menu item without an action bar; the started screen is taken from
        // nextStarted.
        Shadows.shadowOf(chart).clickMenuItem(R.id.action_add_growth_record);
        AddGrowthRecordActivity add = AppStart.open(AddGrowthRecordActivity.class, AppStart.nextStarted());
        AppStart.settle(1000);
        assertTrue(add.mTvHeightRange.getText().toString(), add.mTvHeightRange.getText().toString().startsWith("参考范围"));
        add.mEtHeight.setText("103.5");
        add.mEtWeight.setText("16.6");
        add.mEtHeadCircumference.setText("49.8");
        add.mBtnSubmit.performClick();
        AppStart.settle(2000);
        assertEquals("记录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertEquals(4, server.store().list("growthRecords").size());

        // The chart screen stays open under the add screen and already shows a fourth point at
        // 103.5 cm without being reopened.
        assertEquals(4, childLine(heightChart()).getEntryCount());
        assertEquals(103.5f, childLine(heightChart()).getEntryForIndex(3).getY(), 0.01f);

        SwipeRefreshLayout refresh = treeView().findViewById(R.id.swipe_refresh_layout);
        // SwipeRefreshLayout keeps its listener in the private mListener field; calling that
        // listener runs the tree's reload without a swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        AppStart.settle(1500);
        assertTrue(find(treeView(), "身高 103.5cm，体重 16.6kg，头围 49.8cm") != null);
    }

    @Test
    public void anEmptyMeasurementIsRefused() {
        Shadows.shadowOf(chart).clickMenuItem(R.id.action_add_growth_record);
        AddGrowthRecordActivity add = AppStart.open(AddGrowthRecordActivity.class, AppStart.nextStarted());
        // Submitting with every field empty is refused with a toast; the screen stays open and the
        // store keeps its three records.
        add.mBtnSubmit.performClick();
        AppStart.settle(500);
        assertEquals(add.getString(R.string.err_msg_none_input_growth_data), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(3, server.store().list("growthRecords").size());
    }

    @Test
    public void aValueFarOutsideTheReferenceRangeAsksForConfirmation() {
        Shadows.shadowOf(chart).clickMenuItem(R.id.action_add_growth_record);
        AddGrowthRecordActivity add = AppStart.open(AddGrowthRecordActivity.class, AppStart.nextStarted());
        // 180 cm is far from the reference range for the child, and height is the only field
        // filled in.
        add.mEtHeight.setText("180");
        add.mBtnSubmit.performClick();
        AppStart.settle(1500);
        List<String> texts = new ArrayList<>();
        // Texts of every shown dialog are gathered, so the check does not depend on which dialog
        // is the latest.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            AppStart.collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.toString().contains("身高与同龄儿童参考范围相差较大"));
        assertFalse(add.isFinishing());
    }
}
