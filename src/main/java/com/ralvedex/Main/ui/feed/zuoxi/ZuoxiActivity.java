/*
 * Loads one day's routine and builds one row per time range, each with a checkbox bound straight
 * to that entry's status. The loaded ZuoXiData is kept in a field and changed in place by the
 * checkboxes, so saving sends that same object with the user's ticks. The screen is started for a
 * result and returns RESULT_OK after a successful save.
 */
package com.ralvedex.Main.ui.feed.zuoxi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ZuoXiData;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.constant.AppConfig;

import javax.inject.Inject;

/**
 * 作息：一天的作息时间段，勾选宝宝已按时完成的项并保存。
 */
public class ZuoxiActivity extends ToolbarActivity implements ZuoxiContract.View2 {

    private static final String EXTRA_DATE = "EXTRA_DATE";

    @Inject
    ZuoxiPresenter presenter;

    private TextView mTvDate;
    private LinearLayout mLlayoutLifeBeat;
    private ZuoXiData data;

    /**
     * Today's routine.
     */
    public static void start(Activity activity, boolean clearTop) {
        start(activity, null, clearTop);
    }

    /**
     * @param date yyyy-MM-dd, null for today
     */
    public static void start(Activity activity, String date, boolean clearTop) {
        Intent intent = new Intent(activity, ZuoxiActivity.class);
        // A null date is stored as a null extra, and onCreate then uses today.
        intent.putExtra(EXTRA_DATE, date);
        if (clearTop) {
            // NEW_TASK together with CLEAR_TASK starts this activity as the only one in a fresh
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Started for a result, so the caller can react to the RESULT_OK that onSaveSuccess sets.
        activity.startActivityForResult(intent, AppConfig.REQUEST_CODE_ZUOXI);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuoxi);
        setTitle(R.string.title_zuoxi);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mLlayoutLifeBeat = (LinearLayout) findViewById(R.id.llayout_life_beat);
        String date = getIntent().getStringExtra(EXTRA_DATE);
        // An empty string also means today. The local date is shown right away, before the load
        // returns.
        if (StringUtils.isEmpty(date)) {
            date = TimeUtils.parseTimestamp2Date(System.currentTimeMillis());
        }
        mTvDate.setText(date);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadLifeBeat(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.feed_record_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A save tap before any data has loaded does nothing here and falls through to the default
        // handling.
        if (item.getItemId() == R.id.action_save && data != null) {
            presenter.saveLifeBeat(data);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean checkEmpty() {
        // Null data, a null list and an empty list all count as empty.
        return data == null || data.dataList == null || data.dataList.isEmpty();
    }

    @Override
    public void showLifeBeat(ZuoXiData data) {
        this.data = data;
        // When the server sends a date, it replaces the requested one in the header.
        if (!StringUtils.isEmpty(data.currentDate)) {
            mTvDate.setText(data.currentDate);
        }
        // Old rows are cleared so a second load does not append. A null list leaves the screen
        // empty.
        mLlayoutLifeBeat.removeAllViews();
        if (data.dataList == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ZuoXiData.ZuoXiBeat beat : data.dataList) {
            View row = inflater.inflate(R.layout.item_zuoxi_beat, mLlayoutLifeBeat, false);
            ((TextView) row.findViewById(R.id.tv_time_range)).setText(beat.timeRange);
            ((TextView) row.findViewById(R.id.tv_life_beat_type)).setText(beat.lifeBeatType);
            CheckBox checkBox = (CheckBox) row.findViewById(R.id.cb_status);
            // Status 1 shows as ticked, and any other value shows unticked. A change writes back
            // only 1 or 0.
            checkBox.setChecked(beat.status == 1);
            // The listener edits the entry inside data.dataList itself, so no separate copy of the
            // ticks exists.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> beat.status = isChecked ? 1 : 0);
            mLlayoutLifeBeat.addView(row);
        }
    }

    @Override
    public void onSaveSuccess() {
        showMessage(R.string.tips_save_success);
        setResult(RESULT_OK);
        finish();
    }
}
