/*
 * Shows a bottom popup for picking a day and a time of day within a range that ends at maxTime.
 * The Builder fixes the range and the listener, and the constructor inflates the layout and wires
 * up the pickers. Day labels are built on an I/O thread and pushed to the day picker on the main
 * thread as the list grows. Confirming reports the day index, hour, minute and that day's
 * timestamp, then dismisses; any dismissal disposes the label subscription.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import android.content.Context;
import timber.log.Timber;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.HMNumberPicker;
import com.ralvedex.Main.util.TimeUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HourMinuteDatePopup extends PopupWindow {

    /**
     * Fixed 24-hour day length: each day entry is offset from maxTime by whole multiples of it,
     * with no adjustment for daylight-saving shifts.
     */
    private final static long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;
    private Context context;
    /**
     * 时间范围
     */
    private long minTime, maxTime;
    private OnTimeSelectedListener listener;

    private Button cancelButton;
    private Button confirmButton;
    private TextView yearText;
    private HMNumberPicker monthPicker;
    private HMNumberPicker hourPicker;
    private HMNumberPicker minutePicker;
    private LinearLayout pickerLayout;
    /**
     * Filled in step with dayTimestamps: index i holds the label and timestamp for maxTime minus i
     * days, so a picker value works as an index into both.
     */
    private List<String> dayLabels = new ArrayList<>();
    private List<Long> dayTimestamps = new ArrayList<>();
    private Disposable disposable;


    private HourMinuteDatePopup(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.listener = builder.listener;
        minTime = builder.minTime;
        maxTime = builder.maxTime;
        initView();
    }

    private void initView() {
        View timeSelectLayout = LayoutInflater.from(context).inflate(R.layout.bottom_time_select_popupwindow, null);
        setContentView(timeSelectLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.BottomPopupWindowAnimation);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        setFocusable(true);

        cancelButton = (Button) timeSelectLayout.findViewById(R.id.btn_cancel);
        confirmButton = (Button) timeSelectLayout.findViewById(R.id.btn_confirm);

        yearText = (TextView) timeSelectLayout.findViewById(R.id.tv_year);
        monthPicker = (HMNumberPicker) timeSelectLayout.findViewById(R.id.number_picker_month);
        hourPicker = (HMNumberPicker) timeSelectLayout.findViewById(R.id.number_picker_hour);
        minutePicker = (HMNumberPicker) timeSelectLayout.findViewById(R.id.number_picker_minute);
        pickerLayout = (LinearLayout) timeSelectLayout.findViewById(R.id.llyt_bottom_time_select);

        // Keeps the day list from wrapping, so scrolling past the newest day (index 0) does not
        // jump to the oldest one.
        monthPicker.setWrapSelectorWheel(false);
        initPickers();

        // Cancel, confirm and an outside touch all dismiss through here, which stops label
        // generation if it is still running.
        setOnDismissListener(this::disposeSubscription);
        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                // The day picker's value is both the days-back count and the index into
                // dayTimestamps; for example, value 3 reports maxTime minus three days.
                listener.onTimeSelected(monthPicker.getValue(), hourPicker.getValue(), minutePicker.getValue(),
                        dayTimestamps.get(monthPicker.getValue()));
            }
            dismiss();
        });
    }

    private void initPickers() {
        // Whole days between the bounds, truncated, but at least one; with the builder defaults
        // (100 days) this gives 100 entries, from maxTime back to maxTime minus 99 days.
        int maxIndex = Math.max(1, (int) ((maxTime - minTime) / MILLIS_PER_DAY));
        // Each loop step emits the same growing list. LATEST keeps only the newest pending
        // emission if the main thread lags, and the map step copies the list into an array so the
        // picker gets a snapshot.
        disposable = Flowable.<List<String>>create(emitter -> {
            for (int i = 0; i < maxIndex; i++) {
                dayTimestamps.add(maxTime - MILLIS_PER_DAY * i);
                dayLabels.add(TimeUtils.parseTimestamp2Day(maxTime - MILLIS_PER_DAY * i));
                // 此处更新最新labels
                emitter.onNext(dayLabels);
            }
        }, BackpressureStrategy.LATEST).map(list -> list.toArray(new String[list.size()]))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(strings -> {
                    Timber.d(strings.length + "");
                    Timber.d(dayLabels.size() + "");
                    monthPicker.setDisplayValues(strings);
                    monthPicker.setMaxValue(strings.length - 1);
                    monthPicker.setMinValue(0);
                });

        hourPicker.setFormattedRange(24, context.getString(R.string.hour));
        // Both time pickers start at the current hour and minute, parsed from the strings that
        // TimeUtils returns.
        hourPicker.setValue(Integer.parseInt(TimeUtils.getHourFromTime(System.currentTimeMillis())));
        minutePicker.setFormattedRange(60, context.getString(R.string.minute));
        minutePicker.setValue(Integer.parseInt(TimeUtils.getMinuteFromTime(System.currentTimeMillis())));
    }

    private void disposeSubscription() {
        // 移除订阅
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    public interface OnTimeSelectedListener {

        /**
         * daysFromMaxTime is the day picker index, so 0 means the day of maxTime; the hour and
         * minute come straight from their pickers and are not added into the timestamp.
         */
        void onTimeSelected(int daysFromMaxTime, int inputHour, int inputMinute, long selectedDateTimestamp);
    }

    public static final class Builder {
        private Context context;
        private long minTime, maxTime;
        private OnTimeSelectedListener listener;

        /**
         * By default the range runs from 100 days ago up to the moment the builder is created;
         * either bound can be overridden.
         */
        public Builder(Context context) {
            this.context = context;
            maxTime = System.currentTimeMillis();
            minTime = maxTime - 100L * 24 * 60 * 60 * 1000;
        }

        public Builder maxTime(long value) {
            maxTime = value;
            return this;
        }

        public Builder minTime(long value) {
            minTime = value;
            return this;
        }

        public Builder listener(OnTimeSelectedListener val) {
            listener = val;
            return this;
        }

        /**
         * Returns the base PopupWindow type; construction only builds the views and starts label
         * loading, so showing the popup is up to the caller.
         */
        public PopupWindow build() {
            return new HourMinuteDatePopup(this);
        }
    }
}
