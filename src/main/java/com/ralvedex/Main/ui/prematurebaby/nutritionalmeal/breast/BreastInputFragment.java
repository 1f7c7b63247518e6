/*
 * Form for recording one feeding by start and end time, reached either empty or pre-filled from
 * the timer. The times live in two Calendars that the pickers change; these drive the button texts
 * and the duration label. When saving, the presenter reads back the button texts, the rounded
 * duration and the range flag. The save action validates the range first, and on success events
 * are posted and the activity closes. The exit dialog offers save or discard, and discard also
 * clears the stored breast start time.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.event.TodayTaskEvent;
import com.ralvedex.Main.event.UpdateDietRecordEvent;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View2 so the presenter can read the times, duration and range flag, and can deliver
 * the birth timestamp and save success.
 */
public class BreastInputFragment extends BaseFragment implements BreastInputContract.View2 {

    @Inject
    BreastInputPresenter presenter;

    @BindView(R.id.btn_start_time)
    AppCompatButton mBtnStartTime;
    @BindView(R.id.btn_end_time)
    AppCompatButton mBtnEndTime;
    @BindView(R.id.tv_timing)
    TextView mTvTiming;
    /**
     * Static, so the value is shared by all instances and reflects the most recent factory call:
     * true after newInstanceWithRange, false after newInstance.
     */
    private static boolean timeRangeSet = false;
    /**
     * START_TIMESTAMP_ARG = start time;
     * END_TIMESTAMP_ARG = end time.
     */
    private static final String START_TIMESTAMP_ARG = "ARG_START_TIMESTAMP";
    private static final String END_TIMESTAMP_ARG = "ARG_END_TIMESTAMP";
    public static final String TASK_CODE = "304204";

    /**
     * Both calendars are created in onViewCreated and are null before the view exists.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Lower bound for the start picker, filled by setBirthTimestamp. Until that runs it is 0, so
     * the birth check passes for any time from the epoch on.
     */
    private long birthTimestamp;

    /**
     * @param startTimestamp 开始的时间戳
     * @param endTimestamp   结束的时间戳
     * @return InputFragment with start and end time set.
     */
    public static BreastInputFragment newInstanceWithRange(long startTimestamp, long endTimestamp) {
        Bundle args = new Bundle();
        args.putLong(START_TIMESTAMP_ARG, startTimestamp);
        args.putLong(END_TIMESTAMP_ARG, endTimestamp);
        BreastInputFragment fragment = new BreastInputFragment();
        fragment.setArguments(args);
        // The flag is set here when the fragment is created, not when it attaches.
        timeRangeSet = true;
        return fragment;
    }

    /**
     * @return InputFragment with start and end time not set.
     */
    public static BreastInputFragment newInstance() {
        Bundle args = new Bundle();
        BreastInputFragment fragment = new BreastInputFragment();
        fragment.setArguments(args);
        timeRangeSet = false;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked, and the save action would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.feed_record_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // A save needs the end strictly after the start and not in the future. For example,
            // start 10:00 with end 10:00 is rejected, as is an end one minute ahead of now.
            // Returning false skips saveRecord.
            if (endCalendar.getTimeInMillis() <= startCalendar.getTimeInMillis()
                || endCalendar.getTimeInMillis() > System.currentTimeMillis()) {
                showMessage(R.string.err_msg_input_sleep_time_illegal);
                return false;
            }
            // A completed save comes back through onSaveSuccess.
            presenter.saveRecord();
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_breast_input, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivityComponent().inject(this);
        // The view is attached before loadBirthTimestamp so the presenter can deliver the result
        // through setBirthTimestamp.
        presenter.attachView(this);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        presenter.loadBirthTimestamp();
        // Without range arguments, the form defaults to the last minute. Both defaults read
        // startCalendar before it is changed, so they share one "now". If now is 10:00:00, the
        // start is 09:59:00 and the end 10:00:00, shown as 1分0秒.
        long startTimestamp = getArguments().getLong(START_TIMESTAMP_ARG, startCalendar.getTimeInMillis() - 1 * 60 * 1000);
        long endTimestamp = getArguments().getLong(END_TIMESTAMP_ARG, startCalendar.getTimeInMillis());

        startCalendar.setTimeInMillis(startTimestamp);
        endCalendar.setTimeInMillis(endTimestamp);
        updateStartTimeText();
        updateEndTimeText();

        mBtnStartTime.setOnClickListener(view1 -> onStartTimeClicked(view1));
        mBtnEndTime.setOnClickListener(view1 -> onEndTimeClicked(view1));

        updateTimingText();
    }

    /**
     * The picker opens on the current start. A choice is accepted only if it is not after the end
     * and not before birthTimestamp. A start equal to the end passes here but is then rejected by
     * the save check.
     */
    private void onStartTimeClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start_time:
                new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY_HOUR_MIN)
                    .setCyclic(false)
                    .setTimeSetListener((dialog, millseconds) -> {
                        if (millseconds > endCalendar.getTimeInMillis()) {
                            showMessage(R.string.tips_nurs_start_time);
                        } else {
                            if (millseconds >= birthTimestamp) {
                                startCalendar.setTimeInMillis(millseconds);
                                updateStartTimeText();
                            } else {
                                showMessage(R.string.msg_selected_day_is_before_birth_date);
                            }
                        }
                    })
                    .setCurrentMilliseconds(startCalendar.getTimeInMillis())
                    .build()
                    .show(getChildFragmentManager(), "month_day_hour_min");
                break;

            default:
                break;
        }
    }

    /**
     * An end choice must be strictly after the start and not in the future. A rejected choice
     * leaves endCalendar unchanged.
     */
    private void onEndTimeClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_end_time:
                new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY_HOUR_MIN)
                    .setCyclic(false)
                    .setTimeSetListener((dialog, millseconds) -> {
                        if (millseconds <= startCalendar.getTimeInMillis()) {
                            showMessage(R.string.tips_nurs_end_time);
                        } else if (millseconds > System.currentTimeMillis()) {
                            showMessage(R.string.cannot_select_future_time);
                        } else {
                            endCalendar.setTimeInMillis(millseconds);
                            updateEndTimeText();
                        }
                    })
                    .setCurrentMilliseconds(endCalendar.getTimeInMillis())
                    .build()
                    .show(getChildFragmentManager(), "month_day_hour_min");
                break;
            default:
                break;
        }
    }

    private void updateStartTimeText() {
        mBtnStartTime.setText(TimeUtils.turnTimestamp2Date(startCalendar.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
        updateTimingText();
    }

    private void updateEndTimeText() {
        mBtnEndTime.setText(TimeUtils.turnTimestamp2Date(endCalendar.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
        updateTimingText();
    }

    /**
     * Runs after every change to either calendar, so the label always matches the displayed range.
     */
    private void updateTimingText() {
        mTvTiming.setText(formatDuration(endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()));
    }

    /**
     * Integer division truncates to whole seconds. For example, 3,725,000 ms is 3725 s, giving 1
     * h, 2 min, 5 s and "1时2分5秒"; 65,000 ms has no hours and gives "1分5秒".
     */
    private String formatDuration(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours == 0) {
            return String.format(Locale.CHINA, "%d分%d秒", minutes, seconds);
        } else {
            return String.format(Locale.CHINA, "%d时%d分%d秒", hours, minutes, seconds);
        }
    }

    /**
     * Unlike the discard path, which uses the current time, the diet-record event here carries the
     * chosen start time. Finishing the activity closes the whole flow.
     */
    @Override
    public void onSaveSuccess() {
        EventBus.getDefault().post(new TodayTaskEvent(TASK_CODE));
        EventBus.getDefault().post(new UpdateDietRecordEvent(startCalendar.getTimeInMillis()));
        showMessage(R.string.tips_add_breast_success);
        hideKeyboard();
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * The presenter reads the displayed text, so saved times use the button format yyyy-MM-dd
     * HH:mm:ss at whole-second precision.
     */
    @Override
    public String getStartTime() {
        return mBtnStartTime.getText().toString();
    }

    @Override
    public String getEndTime() {
        return mBtnEndTime.getText().toString();
    }

    /**
     * Parses both button texts back into dates and takes the TimeUtils.get2TimeDelta value between
     * them. It then rounds half-up to two decimals, so 1.41666… becomes 1.42. Passing through
     * String.valueOf makes BigDecimal start from the double's decimal text, not its exact binary
     * value.
     */
    @Override
    public float getDurationHours() {
        Double hour = TimeUtils.get2TimeDelta(TimeUtils.convertString2Date(getStartTime(), "yyyy-MM-dd HH:mm:ss"),
            TimeUtils.convertString2Date(getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(hour));
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Returns the shared static flag, not a per-instance value.
     */
    @Override
    public boolean isTimeRangeSet() {
        return timeRangeSet;
    }

    /**
     * Called by the activity on back press. Save calls saveRecord and leaves closing to
     * onSaveSuccess. Not-save clears the stored breast start time, posts a diet-record update with
     * the current time and finishes. The third button has empty text and no listener.
     */
    public void showSaveDialog() {
        DialogUtils.showGeneralDialog(getContext(), R.drawable.ic_general_dialog_evaluate, getString(R.string.msg_dialog_save_title), getString(R.string.msg_dialog_save),
            view -> {
                presenter.saveRecord();
            }, getString(R.string.msg_dialog_not_save),
            view -> {
                GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession().clearBreastStartTime();
                EventBus.getDefault().post(new UpdateDietRecordEvent(System.currentTimeMillis()));
                getActivity().finish();
            }, "", null);
    }

    /**
     * Presenter callback after loadBirthTimestamp; the start picker checks against this value.
     */
    @Override
    public void setBirthTimestamp(long timestamp) {
        birthTimestamp = timestamp;
    }
}
