/*
 * Keeps the chosen start and end as epoch milliseconds, shows them formatted, and hands them to
 * the presenter as yyyy-MM-dd HH:mm:ss text through the view getters. Whether the fragment was
 * created with a start time sets the mode: timer mode calls saveSleepInput, and manual mode calls
 * submitSleepInput. The save menu item first checks the range, then either sends at once or
 * uploads the photos first. The soothing method is picked from a popup filled from a string array,
 * and its shown text is what gets sent.
 */
package com.ralvedex.Main.ui.feed.sleep;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralenix.android.widget.timepicker.TimePickerDialog;
import com.bralenix.android.widget.timepicker.data.Type;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.feed.BaseFeedingFragment;
import com.ralvedex.Main.util.PopupWindowUtils;
import com.ralvedex.Main.util.TimeUtils;

import javax.inject.Inject;

/**
 * Sleep entry: start and end time, soothing method, photos and a note. Opened with a range from a
 * finished timer it ends the running sleep (save); opened empty it adds a whole sleep (submit).
 */
public class SleepInputFragment extends BaseFeedingFragment implements SleepInputContract.View2 {

    /**
     * Only newInstance writes these argument keys, and the presence of START_TIME_KEY alone
     * decides fromTimer.
     */
    private static final String START_TIME_KEY = "ARG_START_TIME_STAMP";
    private static final String END_TIME_KEY = "ARG_END_TIME_STAMP";
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Inject
    SleepInputPresenter presenter;

    private TextView mBtnStartTime;
    private TextView mBtnEndTime;
    private TextView mTvSoothingMethod;

    /**
     * The range being edited, in epoch milliseconds. onViewCreated sets it and the time picker
     * changes it.
     */
    private long startTime;
    private long endTime;
    /**
     * True when start and end come from the timer.
     */
    private boolean fromTimer;

    /**
     * Used when a timer finishes; the timed range opens in timer mode.
     */
    public static SleepInputFragment newInstance(long startTime, long endTime) {
        Bundle args = new Bundle();
        args.putLong(START_TIME_KEY, startTime);
        args.putLong(END_TIME_KEY, endTime);
        SleepInputFragment fragment = new SleepInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The empty bundle has no start key, so onViewCreated picks manual mode with the last hour as
     * default.
     */
    public static SleepInputFragment newEmptyInstance() {
        Bundle args = new Bundle();
        SleepInputFragment fragment = new SleepInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the save item from feed_record_save would not be added to the host's menu.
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
            // End must be strictly after start and not later than now. Equal start and end are
            // rejected, and returning false stops the save here.
            if (endTime <= startTime || endTime > System.currentTimeMillis()) {
                showMessage(R.string.err_msg_input_sleep_time_illegal);
                return false;
            }
            // Without photos the record goes out at once. With photos it goes out only after the
            // upload calls setDescription.
            if (isImageListEmpty()) {
                sendRecord();
            } else {
                uploadImages();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sleep_input, container, false);
        mBtnStartTime = (TextView) view.findViewById(R.id.btn_start_time);
        mBtnEndTime = (TextView) view.findViewById(R.id.btn_end_time);
        mTvSoothingMethod = (TextView) view.findViewById(R.id.tv_soothing_method);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        Bundle args = getArguments();
        long now = System.currentTimeMillis();
        // A fragment that was given no arguments also falls into manual mode.
        fromTimer = args != null && args.containsKey(START_TIME_KEY);
        // Without a range the entry defaults to the hour before now.
        startTime = fromTimer ? args.getLong(START_TIME_KEY) : now - 60 * 60 * 1000;
        // In manual mode with now at 14:00, start is 14:00 minus 3,600,000 ms, that is 13:00, and
        // end is 14:00. A timer range is kept exactly as passed.
        endTime = fromTimer ? args.getLong(END_TIME_KEY) : now;
        updateTimeTexts();
        mBtnStartTime.setOnClickListener(v -> pickTime(true));
        mBtnEndTime.setOnClickListener(v -> pickTime(false));
        // The picked menu text is written straight into the view, and getSoothingMethod reads it
        // back from there.
        mTvSoothingMethod.setOnClickListener(v -> PopupWindowUtils.intelligentMenuPopup(getActivity(),
                mTvSoothingMethod, R.array.sleep_soothing_method, (add, menu, pos) -> mTvSoothingMethod.setText(menu)));
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * start selects which field the dialog edits and which stored value it opens on.
     */
    private void pickTime(boolean start) {
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setCyclic(false)
                .setCurrentMilliseconds(start ? startTime : endTime)
                .setTimeSetListener((dialog, millseconds) -> {
                    // A future pick is refused and the field keeps its old value. End is not
                    // checked against start here; that happens only on save.
                    if (millseconds > System.currentTimeMillis()) {
                        showMessage(R.string.cannot_select_future_time);
                    } else if (start) {
                        startTime = millseconds;
                    } else {
                        endTime = millseconds;
                    }
                    // This runs even after a refused pick, so the texts always show the stored
                    // values.
                    updateTimeTexts();
                })
                .build()
                .show(getChildFragmentManager(), "year_month_day_hour_min");
    }

    private void updateTimeTexts() {
        mBtnStartTime.setText(getStartTime());
        mBtnEndTime.setText(getEndTime());
    }

    private void sendRecord() {
        if (fromTimer) {
            presenter.saveSleepInput();
        } else {
            presenter.submitSleepInput();
        }
    }

    /**
     * Photos are uploaded first; their addresses arrive here and the record is sent.
     */
    @Override
    public void setDescription(String des) {
        super.setDescription(des);
        sendRecord();
    }

    @Override
    public String getStartTime() {
        return TimeUtils.turnTimestamp2Date(startTime, TIME_FORMAT);
    }

    @Override
    public String getEndTime() {
        return TimeUtils.turnTimestamp2Date(endTime, TIME_FORMAT);
    }

    @Override
    public String getSoothingMethod() {
        // The text is trimmed, so a view holding only spaces returns an empty string.
        return mTvSoothingMethod.getText().toString().trim();
    }
}
