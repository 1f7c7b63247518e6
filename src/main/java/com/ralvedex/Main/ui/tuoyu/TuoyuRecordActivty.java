/*
 * Shows care records for one day at a time, filtered as all, good or notGood. The selected day
 * (currentDate) and filter (filterType) live in fields. The day arrows, the date picker, the three
 * tabs, pull-to-refresh and the empty-state retry each update them and call presenter.loadRecords
 * with the current pair. The reply arrives in showRecords, which replaces the whole list, so there
 * is no paging.
 */
package com.ralvedex.Main.ui.tuoyu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.widget.status.StatusLayout;
import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.bralenix.android.widget.timepicker.listener.OnTimeSetListener;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.TuoyuRecordResult;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TuoyuRecordActivty extends ToolbarActivity implements TuoyuRecordContract.View2 {

    @Inject TuoyuRecordPresenter presenter;

    @BindView(R.id.tap_all) TextView mTapAll;
    @BindView(R.id.tap_good) TextView mTapGood;
    @BindView(R.id.tap_notgood) TextView mTapNotgood;
    @BindView(R.id.line_1) TextView mLine1;
    @BindView(R.id.line_2) TextView mLine2;
    @BindView(R.id.line_3) TextView mLine3;
    @BindView(R.id.normal_listview) NormalListView mNormalListview;
    @BindView(R.id.timetable_yearmonth) TextView mYearmonth;
    @BindView(R.id.timetable_yearmonth_left) ImageView mYearmonthLeft;
    @BindView(R.id.timetable_yearmonth_right) ImageView mYearmonthRight;
    @BindView(R.id.timetable_lay) RelativeLayout timetableLay;
    @BindView(R.id.line_lay) LinearLayout lineLay;
    @BindView(R.id.content_status_layout) StatusLayout mContentStatusLayout;
    @BindView(R.id.tap_lay) LinearLayout tapLay;
    /**
     * Replaced by the response's dataList in showRecords; checkEmpty reads it.
     */
    private List<BaseElement> elements = new ArrayList<>();
    /**
     * One of "all", "good" or "notGood"; each tab handler compares against it and skips the reload
     * when its tab is already selected.
     */
    private String filterType = "all";
    /**
     * Day string both shown and sent to the presenter; it starts at today.
     */
    private String currentDate = AppUtils.turnTimeLongToYMD(System.currentTimeMillis());
    private PagerElement pager;
    int flag;

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(elements);
    }

    @OnClick(R.id.timetable_yearmonth_left)
    public void clickLeftBtn() {
        // Steps one day back by parsing the shown date, subtracting 24*60*60*1000 = 86,400,000 ms
        // and formatting the result again.
        long startLong = AppUtils.turnTimeStringToLong(currentDate);
        startLong -= 24 * 60 * 60 * 1000;
        currentDate = AppUtils.turnTimeLongToYMD(startLong);
        // The label shows the date and its weekday, separated by three spaces.
        mYearmonth.setText(currentDate + "   " + AppUtils.getDayOfWeek(startLong));

        presenter.loadRecords(currentDate, filterType);
    }

    @OnClick(R.id.timetable_yearmonth_right)
    public void clickRighttBtn() {
        // Mirrors the left arrow, moving one day forward.
        long startLong = AppUtils.turnTimeStringToLong(currentDate);
        startLong += 24 * 60 * 60 * 1000;
        currentDate = AppUtils.turnTimeLongToYMD(startLong);
        mYearmonth.setText(currentDate + "   " + AppUtils.getDayOfWeek(startLong));

        presenter.loadRecords(currentDate, filterType);
    }

    @OnClick(R.id.tap_all)
    public void clickTapAll() {
        // Each tab highlights its own text and underline, dims the other two, then reloads the
        // same day with the new filter.
        if (!"all".equals(filterType)) {
            filterType = "all";
            mTapAll.setTextColor(getResources().getColor(R.color.primary_dark));
            mTapGood.setTextColor(getResources().getColor(R.color.title_text));
            mTapNotgood.setTextColor(getResources().getColor(R.color.title_text));
            mLine1.setVisibility(View.VISIBLE);
            mLine2.setVisibility(View.INVISIBLE);
            mLine3.setVisibility(View.INVISIBLE);

            presenter.loadRecords(currentDate, filterType);
        }
    }

    @OnClick(R.id.tap_good)
    public void clickTapGood() {
        if (!"good".equals(filterType)) {
            filterType = "good";
            mTapAll.setTextColor(getResources().getColor(R.color.title_text));
            mTapGood.setTextColor(getResources().getColor(R.color.primary_dark));
            mTapNotgood.setTextColor(getResources().getColor(R.color.title_text));
            mLine1.setVisibility(View.INVISIBLE);
            mLine2.setVisibility(View.VISIBLE);
            mLine3.setVisibility(View.INVISIBLE);
            presenter.loadRecords(currentDate, filterType);
        }
    }

    @OnClick(R.id.tap_notgood)
    public void clickTapNotgood() {

        if (!"notGood".equals(filterType)) {
            filterType = "notGood";
            mTapAll.setTextColor(getResources().getColor(R.color.title_text));
            mTapGood.setTextColor(getResources().getColor(R.color.title_text));
            mTapNotgood.setTextColor(getResources().getColor(R.color.primary_dark));
            mLine1.setVisibility(View.INVISIBLE);
            mLine2.setVisibility(View.INVISIBLE);
            mLine3.setVisibility(View.VISIBLE);
            presenter.loadRecords(currentDate, filterType);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuoyureocrd);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);

        // Unlike the picture screen, this one registers its status layout with the base activity.
        setStatusLayout(mContentStatusLayout);

        String tmpTitle = getIntent().getStringExtra("title");
        tmpTitle = tmpTitle == null ? "在园照护" : tmpTitle;

        setTitle(tmpTitle);

        // Refresh reloads the current day and filter; reaching the end only hides the loading
        // indicator, since records are not paged.
        mNormalListview.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                presenter.loadRecords(currentDate, filterType);
            }

            @Override
            public void onItemsLoaded() {
                setShowLoadingIndicator(false);
            }
        });

        presenter.attachView(this);

        // The first weekday is computed from the current time rather than from currentDate; both
        // refer to today.
        mYearmonth.setText(currentDate + "   " + AppUtils.getDayOfWeek(System.currentTimeMillis()));
        presenter.loadRecords(currentDate, filterType);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.timetable_yearmonth)
    public void showDatePicker() {
        // Opens on currentDate; confirming a day replaces it and reloads with the current filter.
        new TimePickerDialog.Builder().setType(Type.YEAR_MONTH_DAY).setCyclic(false)
                .setTimeChangeListener(time -> {
                })
                .setTimeSetListener(new OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog dialog, long millseconds) {
                        currentDate = AppUtils.turnTimeLongToYMD(millseconds);
                        mYearmonth.setText(currentDate + "   " + AppUtils.getDayOfWeek(millseconds));
                        presenter.loadRecords(currentDate, filterType);
                    }
                })
                .setCurrentMilliseconds(AppUtils.turnTimeStringToLong(currentDate))
                .build()
                .show(getSupportFragmentManager(), "year_month_day");
    }

    @Override
    protected void showEmpty() {
        // The empty-state retry reloads the current day and filter without the loading indicator.
        showStatus(StatusFactory.createNoDefaultRefreshable(() -> {
            setShowLoadingIndicator(false);
            presenter.loadRecords(currentDate, filterType);
        }));
    }

    /**
     * Same launch pattern as the picture screen: a "title" extra plus NEW_TASK.
     */
    public static void start(Context from, String title) {
        Intent intent = new Intent(from, TuoyuRecordActivty.class);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    @Override
    public void showRecords(TuoyuRecordResult data) {
        // Refreshing ends even for a null reply, which leaves the previous list in place.
        mNormalListview.stopRefresh();
        if (data == null) {
            return;
        }

        // The field now refers to the response's own list, so checkEmpty reflects the latest
        // reply.
        elements = data.dataList;

        mNormalListview.setItems(elements);
    }
}
