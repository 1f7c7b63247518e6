/*
 * Shows one day's learning record in a CustomRecyleView: course entries and, when there are any, a
 * titled photo section. The date starts as today and moves a day back or forward with the arrow
 * buttons, or is picked in a dialog. Each change updates the header to the date plus its weekday
 * and calls presenter.loadLearningData(date, category). The result comes back in showLearningData,
 * which rebuilds the shared elements list. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.ralvedex.Main.ui.tuoyu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.ralvedex.Main.data.model.Element.JSONElement;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.recyler.CustomRecyleView;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 早期学习
 */

public class TuoyuLearningActivty extends ToolbarActivity implements TuoyuLearningContract.View2
{
    @Inject
    TuoyuLearningPresenter presenter;

    @BindView(R.id.timetable_yearmonth)
    TextView mYearmonth;
    @BindView(R.id.timetable_yearmonth_left)
    ImageView mYearmonthLeft;
    @BindView(R.id.timetable_yearmonth_right)
    ImageView mYearmonthRight;
    @BindView(R.id.timetable_lay)
    RelativeLayout     timetableLay;
    @BindView(R.id.lay_content)
    LinearLayout       mLayContent;
    @BindView(R.id.gv_crview)
    CustomRecyleView     mGvCrview;
    @BindView(R.id.content_status_layout)
    StatusLayout       mContentStatusLayout;

    /**
     * Rebuilt by showLearningData and read by checkEmpty, so emptiness reflects the last rebuild
     * that got as far as clearing the list.
     */
    private List<BaseElement> elements = new ArrayList<>();

    /**
     * Sent with every load; no code in this class changes it.
     */
    private String category = "all";
    /**
     * The one record of the shown day, kept as a formatted string; each navigation parses it back
     * to milliseconds, shifts or replaces it, and formats it again.
     */
    private String date;

    public TuoyuLearningActivty()
    {
        // Set at construction so the header text and the first load in onCreate already have a
        // date.
        this.date = AppUtils.turnTimeLongToYMD(System.currentTimeMillis());
    }

    @Override
    protected boolean checkEmpty()
    {
        // True while elements is empty, including before the first response arrives.
        return CollectionUtils.isEmpty(elements);
    }

    @OnClick(R.id.timetable_yearmonth_left)
    public void clickLeftBtn() {
        long time = AppUtils.turnTimeStringToLong(date);
        // Moves back one day: 24*60*60*1000 = 86,400,000 ms is subtracted from the parsed date,
        // which is then reformatted, so a date parsed to T becomes the day formatted from T -
        // 86,400,000.
        time -= 24 * 60 * 60 * 1000;
        date = AppUtils.turnTimeLongToYMD(time);
        mYearmonth.setText(date + "   " + AppUtils.getDayOfWeek(time));
        presenter.loadLearningData(date, category);
    }

    @OnClick(R.id.timetable_yearmonth_right)
    public void clickRighttBtn() {
        long time = AppUtils.turnTimeStringToLong(date);
        // Same steps as clickLeftBtn, but 86,400,000 ms is added, giving the following day.
        time += 24 * 60 * 60 * 1000;
        date = AppUtils.turnTimeLongToYMD(time);
        mYearmonth.setText(date + "   " + AppUtils.getDayOfWeek(time));
        presenter.loadLearningData(date, category);
    }

    public static void start(Context context, String title)
    {
        Intent intent = new Intent(context, TuoyuLearningActivty.class);
        intent.putExtra("title", title);
        // Needed because start may be called with a Context that is not an Activity, which cannot
        // start an activity without a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind so the bound views exist; injection then fills
        // presenter, which is used from here on.
        setContentView(R.layout.activity_tuoyulearning);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        setStatusLayout(mContentStatusLayout);

        String title = getIntent().getStringExtra("title");
        // Uses the built-in default title when the caller passed no "title" extra.
        setTitle(title == null ? "早期学习" : title);

        mGvCrview.setLoadListener(new ItemActionListener() {

            @Override
            public void onItemsLoaded() {

            }

            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                presenter.loadLearningData(date,category);
            }
        });
        // Attached before the first load so the response can reach this view.
        presenter.attachView(this);
        // The weekday comes from the current time, which matches the date set in the constructor.
        mYearmonth.setText(date + "   " + AppUtils.getDayOfWeek(System.currentTimeMillis()));
        presenter.loadLearningData(date, category);
    }

    @Override
    public void onDestroy()
    {
        // Detached first so no presenter callback reaches the view while it is being torn down.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.timetable_yearmonth)
    public void showDatePicker()
    {
        // The dialog opens on the current date; the change listener does nothing, so only a
        // confirmed pick through onTimeSet changes the date and triggers a load.
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCyclic(false)
                .setTimeChangeListener(milliseconds -> {

                })
                .setTimeSetListener(new OnTimeSetListener()
                {
                    @Override
                    public void onTimeSet(TimePickerDialog timePickerView, long milliseconds)
                    {
                        date = AppUtils.turnTimeLongToYMD(milliseconds);
                        mYearmonth.setText(date + "   " + AppUtils.getDayOfWeek(milliseconds));
                        presenter.loadLearningData(date, category);
                    }
                })
                .setCurrentMilliseconds(AppUtils.turnTimeStringToLong(date))
                .build()
                .show(getSupportFragmentManager(), "year_month_day");
    }

    @Override
    protected void showEmpty()
    {
        // The empty state offers a refresh that reloads the same date and category with
        // setShowLoadingIndicator(false).
        showStatus(StatusFactory.createNoDefaultRefreshable(() -> {
            setShowLoadingIndicator(false);
            presenter.loadLearningData(date, category);
        }));
    }

    @Override
    public void showLearningData(JSONObject data)
    {
        // Stopped first so the refresh indicator also ends when data is null or parsing throws.
        mGvCrview.stopRefreshing();

        // A null response leaves elements and the list exactly as they were.
        if (data == null)
            return;
        try {
            // getJSONObject throws when "classInfo" is absent; the catch then skips everything
            // below, so the old elements stay on screen.
            JSONArray courseList = data.getJSONObject("classInfo").optJSONArray("learningCoursesList");
            // The previous day's entries go first, whether or not this day has a course list.
            elements.clear();
            // With no course list, the rebuilt list can hold only the photo section.
            if (courseList != null) {
                for (int i = 0; i < courseList.length(); i++) {
                    // course entry
                    BaseElement element = new BaseElement();
                    element.mouldType = 9000002;
                    element.resType = 9000002;
                    element.resName = courseList.getJSONObject(i).optString("name");
                    element.confirmed= courseList.getJSONObject(i).optBoolean("selected");
                    elements.add(element);
                }
            }
            JSONArray picList = data.optJSONArray("picList");
            // The section header is added only when there is at least one photo. For example, 2
            // courses and 3 photos give 2 + 1 + 3 = 6 elements.
            if (picList != null && picList.length() > 0) {
                // section header above the photos
                BaseElement title = new BaseElement();
                title.mouldType = 9000003;
                title.resType = 9000003;
                title.resName = "今日学习剪影";
                elements.add(title);
                for (int i = 0; i < picList.length(); i++) {
                    // photo item
                    JSONElement item = new JSONElement();
                    // Each photo keeps its whole JSON object, and resPic is read from
                    // picUrl.small; an entry without picUrl throws here, and the catch then skips
                    // setElements.
                    item.jsonBbj = picList.getJSONObject(i);
                    item.mouldType = 9000004;
                    item.resType =  9000004;
                    item.resName = "";
                    item.resPic = item.jsonBbj.optJSONObject("picUrl").optString("small");
                    elements.add(item);
                }
            }
            // The list gets the elements only after the whole rebuild succeeds.
            mGvCrview.setElements(elements);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
