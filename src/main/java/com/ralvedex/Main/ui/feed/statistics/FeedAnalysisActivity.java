/*
 * Extends the one-day statistics screen with a date calendar. Each time a day loads, it also
 * requests the monitor mark for that date, and tapping the date text opens a bottom-sheet
 * calendar. Marked days from every answer are merged into one list that the calendar shares.
 * Changing months in the calendar requests marks for the new month, and picking a day up to now
 * replaces date and reloads both requests.
 */
package com.ralvedex.Main.ui.feed.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.TextView;

import com.bralenix.android.widget.calendar.CalendarView;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.FeedMonitorMark;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 喂养分析：按日期查看喂养统计，日历上标出有记录的日子，并显示当天的月龄和体重。
 */
public class FeedAnalysisActivity extends FeedStatisticsActivity {

    private TextView mTvWeight;
    private BottomSheetDialog calendarDialog;
    private CalendarView calendarView;
    /**
     * Marked days; the calendar dialog keeps this same list.
     */
    private final List<DateTime> markDates = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedAnalysisActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_feed_analysis);
        mTvWeight = (TextView) findViewById(R.id.tv_weight);
        mTvDate.setOnClickListener(v -> showCalendar());
    }

    @Override
    protected void loadDay() {
        super.loadDay();
        // This runs after super, so the marks request follows the statistics request for the same
        // yyyy-MM-dd day.
        presenter.loadMonitorMark(TimeUtils.parseTimestamp2Date(date));
    }

    private void showCalendar() {
        // The dialog is built once and reused on later taps. Because it holds the same markDates
        // list, marks added later appear in it.
        if (calendarDialog == null) {
            calendarDialog = DialogUtils.showBottomCalendarDialog(this, date, markDates,
                    (calendarView, year, month) -> {
                        // The callback's calendar view is kept so that showMonitorMark can refresh
                        // it when marks arrive.
                        this.calendarView = calendarView;
                        Calendar calendar = Calendar.getInstance();
                        // The callback month is taken as 1-based, while Calendar months start at
                        // 0, so month 3 becomes 2. The day is set to 1, so the request names the
                        // first day of the month.
                        calendar.set(year, month - 1, 1);
                        presenter.loadMonitorMark(TimeUtils.parseTimestamp2Date(calendar.getTimeInMillis()));
                    },
                    dateTime -> {
                        // A day up to the current moment is accepted and closes the dialog. A
                        // future day shows a message and leaves the dialog open.
                        if (dateTime.getMillis() <= System.currentTimeMillis()) {
                            date = dateTime.getMillis();
                            loadDay();
                            calendarDialog.dismiss();
                        } else {
                            showMessage(R.string.cannot_select_future_time);
                        }
                    });
        }
        calendarDialog.show();
    }

    @Override
    public void showMonitorMark(@NonNull FeedMonitorMark mark) {
        // A missing age name keeps the text already set from the statistics answer.
        if (mark.getAgeName() != null) {
            mTvAgeName.setText(mark.getAgeName());
        }
        Float weight = mark.getWeight();
        // A null weight or a weight of 0 or less hides the view, so 0.0 is never shown.
        mTvWeight.setVisibility(weight != null && weight > 0 ? View.VISIBLE : View.GONE);
        if (weight != null && weight > 0) {
            mTvWeight.setText(getString(R.string.text_weight, String.valueOf(weight)));
        }
        if (mark.getDateList() != null) {
            for (String day : mark.getDateList()) {
                DateTime dateTime = new DateTime(TimeUtils.convertString2Date(day, "yyyy-MM-dd"));
                // Days are only ever added, never removed. Marks from months browsed earlier stay,
                // and reloading the same month adds no duplicates.
                if (!markDates.contains(dateTime)) {
                    markDates.add(dateTime);
                }
            }
        }
        if (calendarView != null) {
            calendarView.refresh();
        }
    }
}
