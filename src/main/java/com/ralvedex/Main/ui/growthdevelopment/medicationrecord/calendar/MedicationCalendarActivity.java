/*
 * Calendar screen that marks the dates a medication was recorded for, filtered by a drug-name tag.
 * On create it binds views, attaches the presenter and asks for the tag list. When tags arrive it
 * builds the tag row with the all entry first and requests the dates for the current tag and
 * month. The dates list is shared with the calendar's helper, so showRecordDates adds the dates
 * and calls refresh to redraw. Month navigation and tag selection both request dates again using
 * the month text shown in mTvMonthChange.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.calendar.CalendarView;
import com.bralenix.android.widget.calendar.helper.DefaultCalendarViewHelper;
import com.bralenix.android.widget.tag.TagFlowLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class MedicationCalendarActivity extends ToolbarActivity implements MedicationCalendarContract.MedicationCalendarViewContract {
    @BindView(R.id.tag_flow_layout_drugname)
    TagFlowLayout mTagFlowLayoutDrugname;
    @BindView(R.id.btn_today)
    Button mBtnToday;
    @BindView(R.id.tv_month_change)
    TextView mTvMonthChange;
    @BindView(R.id.ib_pre)
    ImageButton mIbPre;
    @BindView(R.id.ib_next)
    ImageButton mIbNext;
    @BindView(R.id.calendar_view)
    CalendarView mCalendarView;
    @Inject
    MedicationCalendarPresenter presenter;
    /**
     * The tag used for every date request; it starts as the R.string.all text once tags load.
     */
    private String selectedTag;
    /**
     * This same list object is handed to DefaultCalendarViewHelper, so it must be changed in place
     * and never replaced.
     */
    private ArrayList<DateTime> dates;
    private MedicationTagAdapter tagAdapter;

    public static Intent newIntent(@NonNull Context context, boolean newTaskNeed) {
        Intent intent = new Intent(context, MedicationCalendarActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the activity as the root of a new, emptied
        // task.
        if (newTaskNeed) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_calendar);
        // Injection has to run before the presenter is used below, and ButterKnife binding has to
        // run before any bound view is touched.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mBtnToday.setVisibility(View.GONE);
        // The view is attached before loadTags so the tag subscriber has a view to call back into.
        presenter.attachView(this);
        presenter.loadTags();
        // The starting month text uses the same year-month format that onMonthChanged writes,
        // because every date request reads this text back as its month.
        mTvMonthChange.setText(new DateTime().toString("yyyy-MM"));
        dates = new ArrayList<>();
        mCalendarView.setCalendarViewHelper(new DefaultCalendarViewHelper(this, dates));
        mCalendarView.setOnMonthChangeListener(this::onMonthChanged);
        mIbNext.setOnClickListener(this::onNextMonthClick);
        mIbPre.setOnClickListener(this::onPreviousMonthClick);
    }

    @Override
    public void showTags(List<String> list) {
        // With no tags, the tag row is hidden, the loading indicator is turned off and a no-record
        // message is shown; no date request is made.
        if (list == null || list.size() == 0) {
            mTagFlowLayoutDrugname.setVisibility(View.GONE);
            showLoadingIndicator(false);
            showMessage(R.string.tips_medical_calendar_no_record);
        } else {
            // A one-entry list holding the R.string.all text is passed to the adapter as its
            // chosen items, in step with selectedTag starting there.
            List<String> nameList = new ArrayList<>();
            nameList.clear();
            selectedTag = getString(R.string.all);
            nameList.add(getString(R.string.all));
            tagAdapter = new MedicationTagAdapter(this, list, nameList);
            mTagFlowLayoutDrugname.setAdapter(tagAdapter);
            // Only the first selected tag is used. The dates are cleared before the new request so
            // marks from the previous tag do not stay on the calendar.
            tagAdapter.setOnSubscribeListener(tagViews -> {
                selectedTag = tagViews.get(0);
                dates.clear();
                presenter.loadRecordDates(tagViews.get(0), mTvMonthChange.getText().toString());
            });
            presenter.loadRecordDates(selectedTag, mTvMonthChange.getText().toString());
        }
    }

    @Override
    public void showRecordDates(List<DateTime> date) {
        // Dates are added to the shared list and never removed here. Only tag selection clears the
        // list, so marks from earlier months remain after a month change.
        dates.addAll(date);
        mCalendarView.refresh();
    }

    private void onPreviousMonthClick(View v) {
        mCalendarView.gotoPreviousMonth();
    }

    private void onNextMonthClick(View v) {
        mCalendarView.gotoNextMonth();
    }


    private void onMonthChanged(int year, int month) {
        String date;
        // Year and zero-padded two-digit month, so month 3 becomes 03, matching the yyyy-MM
        // pattern. A fixed locale keeps the digits the same on any device.
        date = String.format(Locale.CANADA, "%d-%02d", year, month);
        mTvMonthChange.setText(date);
        presenter.loadRecordDates(selectedTag, date);
    }

    private void tintIcon(ImageView imageView, @DrawableRes int res) {
        Drawable drawable = getResources().getDrawable(res);
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(drawable, getResources().getColorStateList(R.color.white));
        imageView.setImageDrawable(drawable);
    }
}
