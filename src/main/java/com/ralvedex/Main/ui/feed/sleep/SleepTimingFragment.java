/*
 * Shows how long it has been since a start timestamp given at creation, refreshed once a second,
 * and reports the start and end times to the host activity when the finish button is pressed. The
 * start time arrives through the fragment arguments. A repeating RxTimerUtils interval drives
 * refreshTiming, which also records the current time as endTime. The delete menu item and the
 * finish button are forwarded to the host only if it implements DeleteListener or FinishListener.
 */
package com.ralvedex.Main.ui.feed.sleep;

import android.os.Bundle;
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

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseFragment;
import com.ralvedex.Main.util.RxTimerUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.Calendar;
import java.util.Locale;

public class SleepTimingFragment extends BaseFragment {

  private static final String START_TIME_KEY = "ARG_START_TIME_STAMP";
  /**
   * Epoch milliseconds read from the arguments in onViewCreated.
   */
  private long startTimeStamp;
  /**
   * Set on each refresh, so the finish click reports the time of the last tick, up to a second
   * before the click, not the click itself.
   */
  private long endTime;

  @BindView(R.id.btn_fall_asleep_time)
  AppCompatButton mBtnFallAsleepTime;
  @BindView(R.id.btn_timer_finish)
  AppCompatButton mBtnTimerFinish;
  @BindView(R.id.tv_timing)
  TextView mTvTiming;

  /**
   * Keeping the timestamp in the arguments Bundle lets it come back when the framework recreates
   * the fragment.
   */
  public static SleepTimingFragment newInstance(long timeStamp) {
    Bundle args = new Bundle();
    args.putLong(START_TIME_KEY, timeStamp);
    SleepTimingFragment fragment = new SleepTimingFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call, onCreateOptionsMenu is never invoked and the delete item does not appear.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.sleep_timing, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_delete) {
      // A host that does not implement DeleteListener makes the delete item do nothing.
      if (getActivity() instanceof DeleteListener) {
        ((DeleteListener) getActivity()).onDeleteClick();
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_sleep_timing, container, false);
    setUnbinder(ButterKnife.bind(this, view));
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle arguments = getArguments();
    // Requires creation through newInstance, because getArguments() is null otherwise.
    startTimeStamp = arguments.getLong(START_TIME_KEY);
    mBtnFallAsleepTime.setText(
        TimeUtils.turnTimestamp2Date(
            startTimeStamp, "yyyy-MM-dd HH:mm:ss"));
    // Fills the text right away, so it is not blank until the first tick a second later.
    refreshTiming();
    // The interval is stopped in onDestroyView and started again here when the view is recreated.
    RxTimerUtils.interval(1000, time -> refreshTiming());
    mBtnTimerFinish.setOnClickListener(v-> handleFinishClick(v));
  }

  private void handleFinishClick(View view) {
    // Only the finish button's id leads to any action.
    switch (view.getId()) {
      case R.id.btn_timer_finish:
        if (getActivity() instanceof FinishListener) {
          ((FinishListener) getActivity()).onTimingFinished(startTimeStamp, endTime);
        }
        break;
    }
  }

  private void refreshTiming() {
    endTime = Calendar.getInstance().getTimeInMillis();
    // A start time later than now makes this negative, and every field then formats as negative.
    long elapsedTimeMillis = endTime - startTimeStamp;
    mTvTiming.setText(formatElapsed(elapsedTimeMillis));
  }

  private String formatElapsed(long elapsedTimeMillis) {
    // Integer division drops the sub-second part. For example, 3,725,400 ms becomes 3725 s, which
    // is 1 h, then 125 s left gives 2 min, then 5 s, so the text is "01:02:05".
    long timeInSeconds = elapsedTimeMillis / 1000;
    long hours, minutes, seconds;
    hours = timeInSeconds / 3600;
    timeInSeconds = timeInSeconds - (hours * 3600);
    minutes = timeInSeconds / 60;
    timeInSeconds = timeInSeconds - (minutes * 60);
    seconds = timeInSeconds;
    // %02d only sets a minimum width, so hours are not wrapped at 24 and 100 hours prints as
    // "100:00:00".
    return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
  }

  @Override
  public void onDestroyView() {
    // Stops the ticks before super.onDestroyView, so refreshTiming does not keep setting text on
    // views being torn down.
    RxTimerUtils.cancel();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // The same static cancel is called again when the fragment itself is destroyed.
    RxTimerUtils.cancel();
    super.onDestroy();
  }

  /**
   * Receives the start timestamp and the last refresh time, both as epoch milliseconds.
   */
  public interface FinishListener {
    void onTimingFinished(long startTime, long endTime);
  }

  public interface DeleteListener {
    void onDeleteClick();
  }
}
