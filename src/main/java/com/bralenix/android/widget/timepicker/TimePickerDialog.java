package com.bralenix.android.widget.timepicker;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bralenix.android.widget.R;
import com.bralenix.android.widget.timepicker.adapters.NumericWheelAdapter;
import com.bralenix.android.widget.timepicker.config.PickerConfig;
import com.bralenix.android.widget.timepicker.data.Type;
import com.bralenix.android.widget.timepicker.listener.OnTimeChangeListener;
import com.bralenix.android.widget.timepicker.listener.OnTimeSetListener;
import com.bralenix.android.widget.timepicker.wheel.WheelView;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Bottom dialog with one wheel per field of the Type (year, month, day, then hour and minute).
 * Each wheel only offers values that keep the time between the min and max milliseconds. Every
 * wheel change goes to the OnTimeChangeListener; OK gives the time to the OnTimeSetListener.
 * Build it with {@link Builder} and show it with show(FragmentManager, tag).
 */
public class TimePickerDialog extends DialogFragment implements View.OnClickListener, WheelView.OnWheelChangedListener {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final int[] WHEEL_IDS = {R.id.wv_year, R.id.wv_month, R.id.wv_day, R.id.wv_hour, R.id.wv_minute};
    private static final int[] UNITS = {R.string.picker_year, R.string.picker_month, R.string.picker_day, R.string.picker_hour, R.string.picker_minute};

    private PickerConfig mPickerConfig;
    private final WheelView[] mWheels = new WheelView[FIELDS.length];
    // selected value of each field, and the range its wheel offers
    private final int[] mValues = new int[FIELDS.length];
    private final int[] mLows = new int[FIELDS.length];
    private final int[] mHighs = new int[FIELDS.length];
    private long mMillseconds;
    private boolean mUpdating;

    private static TimePickerDialog newInstance(PickerConfig pickerConfig) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.mPickerConfig = pickerConfig;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mPickerConfig == null) {
            // Rebuilt by the system (screen turned, process restored) without the Builder's config
            // and listeners: the picker closes, and the screen opens a new one when tapped again.
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.timepicker_layout, container, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);

        int shown = mPickerConfig.mType == Type.YEAR_MONTH_DAY ? 3 : 5;
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(mPickerConfig.mCurrentMillseconds);
        for (int i = 0; i < FIELDS.length; i++) {
            mValues[i] = current.get(FIELDS[i]);
            WheelView wheel = (WheelView) view.findViewById(WHEEL_IDS[i]);
            if (i < shown) {
                mWheels[i] = wheel;
                wheel.setCyclic(mPickerConfig.mCyclic);
                wheel.addChangingListener(this);
            } else {
                wheel.setVisibility(View.GONE);
            }
        }
        Arrays.fill(mLows, Integer.MIN_VALUE);
        updateWheels(-1);
        return view;
    }

    /**
     * Recomputes the range of every field after the changed one from the fields before it, keeps
     * each value inside its range and rebuilds the wheels whose range moved.
     */
    private void updateWheels(int changed) {
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(mPickerConfig.mMinMillseconds);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(mPickerConfig.mMaxMillseconds);
        Calendar time = Calendar.getInstance();
        time.clear();
        boolean atMin = true;
        boolean atMax = true;
        mUpdating = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int low = atMin ? min.get(field) : time.getActualMinimum(field);
            int high = atMax ? max.get(field) : time.getActualMaximum(field);
            int value = Math.max(low, Math.min(mValues[i], high));
            mValues[i] = value;
            WheelView wheel = mWheels[i];
            if (wheel != null && i > changed) {
                if (low != mLows[i] || high != mHighs[i]) {
                    // months are shown from 1
                    int shift = field == Calendar.MONTH ? 1 : 0;
                    NumericWheelAdapter adapter = new NumericWheelAdapter(getContext(), low + shift, high + shift, "%02d", getString(UNITS[i]));
                    adapter.setConfig(mPickerConfig);
                    wheel.setViewAdapter(adapter);
                }
                wheel.setCurrentItem(value - low);
            }
            mLows[i] = low;
            mHighs[i] = high;
            time.set(field, value);
            atMin = atMin && value == min.get(field);
            atMax = atMax && value == max.get(field);
        }
        mUpdating = false;
        mMillseconds = time.getTimeInMillis();
        // shown again, the dialog opens on the last picked time
        mPickerConfig.mCurrentMillseconds = mMillseconds;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (mUpdating) {
            return;
        }
        int i = Arrays.asList(mWheels).indexOf(wheel);
        mValues[i] = mLows[i] + newValue;
        updateWheels(i);
        if (mPickerConfig.mTimeChangeListener != null) {
            mPickerConfig.mTimeChangeListener.onTimeChange(mMillseconds);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure && mPickerConfig.mTimeSetListener != null) {
            mPickerConfig.mTimeSetListener.onTimeSet(this, mMillseconds);
        }
        dismiss();
    }

    public static class Builder {
        private final PickerConfig mPickerConfig = new PickerConfig();

        public Builder() {
            long now = System.currentTimeMillis();
            mPickerConfig.mCurrentMillseconds = now;
            // without limits the wheels run from 1970 to about a hundred years from now
            mPickerConfig.mMinMillseconds = 0;
            mPickerConfig.mMaxMillseconds = now + 100L * 365 * 24 * 60 * 60 * 1000;
        }

        public Builder setType(Type type) {
            mPickerConfig.mType = type;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mPickerConfig.mCyclic = cyclic;
            return this;
        }

        public Builder setMinMilliseconds(long millseconds) {
            mPickerConfig.mMinMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMilliseconds(long millseconds) {
            mPickerConfig.mMaxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMilliseconds(long millseconds) {
            mPickerConfig.mCurrentMillseconds = millseconds;
            return this;
        }

        public Builder setTimeSetListener(OnTimeSetListener listener) {
            mPickerConfig.mTimeSetListener = listener;
            return this;
        }

        public Builder setTimeChangeListener(OnTimeChangeListener listener) {
            mPickerConfig.mTimeChangeListener = listener;
            return this;
        }

        public TimePickerDialog build() {
            return newInstance(mPickerConfig);
        }
    }
}
