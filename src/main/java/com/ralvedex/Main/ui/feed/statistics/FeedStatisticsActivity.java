/*
 * Shows one day's feeding statistics. The date comes from the intent and defaults to now, and
 * loadDay sends it as yyyy-MM-dd text to the presenter. Each answer rebuilds the rows, one per
 * record type, with its count and its description lines joined by newlines. The fields and loadDay
 * are protected so FeedAnalysisActivity can change the date and add the marks request; in this
 * class showMonitorMark does nothing.
 */
package com.ralvedex.Main.ui.feed.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.FeedStatisticsElement;
import com.ralvedex.Main.data.model.FeedMonitorMark;
import com.ralvedex.Main.data.model.FeedStatistics;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.TimeUtils;

import javax.inject.Inject;

/**
 * 一天的喂养统计：每类记录的次数和说明
 */
public class FeedStatisticsActivity extends ToolbarActivity implements FeedStatisticsContract.View2 {

    private static final String EXTRA_DATE = "EXTRA_DATE";

    @Inject
    FeedStatisticsPresenter presenter;

    /**
     * These views are protected so the calendar subclass can bind its own listeners and texts.
     */
    protected TextView mTvDate;
    protected TextView mTvAgeName;
    protected LinearLayout mLlayoutStatistics;

    /**
     * Epoch milliseconds of the day shown; it is sent to the server in yyyy-MM-dd form.
     */
    protected long date;

    public static void start(Context context, long date) {
        Intent starter = new Intent(context, FeedStatisticsActivity.class);
        starter.putExtra(EXTRA_DATE, date);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_statistics);
        setTitle(R.string.title_feed_statistics);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mTvAgeName = (TextView) findViewById(R.id.tv_age_name);
        mLlayoutStatistics = (LinearLayout) findViewById(R.id.llayout_statistics);
        // Without the extra, as when FeedAnalysisActivity.start opens the screen, today is shown.
        date = getIntent().getLongExtra(EXTRA_DATE, System.currentTimeMillis());
        // Injection and attaching must come before loadDay, because loadDay calls the presenter at
        // once.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        loadDay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    protected void loadDay() {
        mTvDate.setText(TimeUtils.parseTimestamp2Date(date));
        presenter.loadStatistics(TimeUtils.parseTimestamp2Date(date));
    }

    /**
     * Statistics and marks load separately, so loading shows as a dialog, not in a status page.
     */
    @Override
    protected boolean useStatusLayout() {
        return false;
    }

    @Override
    public void showStatistics(FeedStatisticsElement statistics) {
        mTvAgeName.setText(statistics.getAgeName());
        // Old rows are cleared first, so loading another day replaces the list instead of adding
        // to it. A null list leaves the screen empty.
        mLlayoutStatistics.removeAllViews();
        if (statistics.getRecordSumInfoDto() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (FeedStatistics item : statistics.getRecordSumInfoDto()) {
            View row = inflater.inflate(R.layout.item_feed_statistics, mLlayoutStatistics, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(item.getTitleName());
            ((TextView) row.findViewById(R.id.tv_count)).setText(getString(R.string.text_feeding_count, item.getFeedingCount()));
            StringBuilder des = new StringBuilder();
            // Lines ["a", "b"] become "a\nb". An empty or null list leaves the text empty, and the
            // description view is then hidden.
            if (item.getDesList() != null) {
                for (String line : item.getDesList()) {
                    if (des.length() > 0) {
                        des.append('\n');
                    }
                    des.append(line);
                }
            }
            TextView desView = (TextView) row.findViewById(R.id.tv_des);
            desView.setText(des);
            desView.setVisibility(des.length() > 0 ? View.VISIBLE : View.GONE);
            mLlayoutStatistics.addView(row);
        }
    }

    @Override
    public void showMonitorMark(@NonNull FeedMonitorMark mark) {
    }
}
