/*
 * Live timer for a feeding session that started at the timestamp passed to newInstance. A
 * one-second interval refreshes endTime to the current time and redraws the elapsed label. Finish
 * hands startTime and that endTime to the host through TimingListener, which opens the input form.
 * Delete, after confirmation, clears the stored breast start time, posts a diet-record update and
 * closes the activity.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.event.UpdateDietRecordEvent;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.RxTimerUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class BreastTimingFragment extends BaseFragment {
    private static final String START_TIME_ARG = "ARG_START_TIME_STAMP";
    /**
     * Read from the arguments; getLong without a default yields 0 if the key is absent.
     */
    private long startTime;
    /**
     * Rewritten to the current time on each refresh. This is the end reported on finish, so it can
     * trail the actual tap by up to one tick.
     */
    private long endTime;
    /**
     * Set by the first interval callback, and it stays true afterwards.
     */
    private boolean hasTicked = false;

    @BindView(R.id.btn_start_breast_time)
    AppCompatButton mBtnStartBreastTime;
    @BindView(R.id.llayout_start_time)
    LinearLayout mLlayoutStartTime;
    @BindView(R.id.tv_label_already_breast)
    TextView mTvLabelAlreadyBreast;
    @BindView(R.id.tv_timing)
    TextView mTvTiming;
    @BindView(R.id.btn_timer_finish)
    AppCompatButton mBtnTimerFinish;
    @BindView(R.id.btn_delete)
    AppCompatButton mBtnDelete;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_breast_timing, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startTime = getArguments().getLong(START_TIME_ARG);
        mBtnStartBreastTime.setText(TimeUtils.turnTimestamp2Date(startTime, "yyyy-MM-dd HH:mm:ss"));
        // The label is drawn once immediately, so it does not sit blank through the first second.
        updateElapsedText();
        // The callback fires every 1000 ms on each tick. The RxTimerUtils.cancel call in onDestroy
        // is its counterpart.
        RxTimerUtils.interval(1000L, aLong -> {
            hasTicked = true;
            updateElapsedText();
        });
        mBtnTimerFinish.setOnClickListener(view1 -> onFinishClicked(view1));
        mBtnDelete.setOnClickListener(view1 -> onDeleteClicked(view1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        RxTimerUtils.cancel();
        super.onDestroy();
    }

    /**
     * Confirming deletion discards the running session and closes the screen. The "think again"
     * choice leaves the timer running.
     */
    private void onDeleteClicked(View view) {
        DialogUtils.showGeneralDialog(getContext(), R.drawable.ic_general_dialog_delete, getString(R.string.msg_dialog_delete), getString(R.string.msg_dialog_ok_string_delete),
            view1 -> {
                GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession().clearBreastStartTime();
                EventBus.getDefault().post(new UpdateDietRecordEvent(System.currentTimeMillis()));
                getActivity().finish();
            }, getString(R.string.msg_dialog_cancel_string_think_again),
            view1 -> {
                // Do nothing...
            }, "", null);
    }

    private void onFinishClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_timer_finish:
                notifyTimingFinished();
                break;
            default:
                break;
        }
    }

    private void notifyTimingFinished() {
        // Ignored until the timer has ticked at least once
        if (!hasTicked) {
            return;
        }
        // The host must implement TimingListener; otherwise a finish tap does nothing.
        if (getActivity() instanceof TimingListener) {
            ((TimingListener) getActivity()).onTimingFinished(startTime, endTime);
        }
    }

    private void updateElapsedText() {
        // endTime is taken at each refresh, not at the moment of the finish tap.
        endTime = Calendar.getInstance().getTimeInMillis();
        mTvTiming.setText(formatElapsed(endTime - startTime));
    }

    /**
     * @param startTimestamp The time stamp of session start.
     * @return A breast timing fragment.
     */
    public static BreastTimingFragment newInstance(long startTimestamp) {
        Bundle args = new Bundle();
        args.putLong(START_TIME_ARG, startTimestamp);
        BreastTimingFragment fragment = new BreastTimingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each part is zero-padded to two digits, so 3,725,000 ms gives "01:02:05". Hours do not wrap
     * at 24, so 25 hours shows "25:00:00".
     */
    private String formatElapsed(long timeMillis) {
        long totalSeconds = timeMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Implemented by BreastActivity, which opens the input form with the given range.
     */
    public interface TimingListener {
        void onTimingFinished(long startTimestamp, long endTimestamp);
    }
}
