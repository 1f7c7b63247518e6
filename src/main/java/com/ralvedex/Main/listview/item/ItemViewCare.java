/*
 * Renders one timeline entry of a care schedule: the date, the year when it differs from the
 * current one, a title, content and a status icon. bindData stores the ItemViewCareData as both
 * data and the inherited element. refreshStatus then picks the icon. For reserved entries still in
 * the future that have a remind setting, it also re-registers a reminder alarm. Tapping the status
 * button posts an AppointmentEvent on the default EventBus, and only reserved entries do so.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ItemViewCareData;
import com.ralvedex.Main.event.AppointmentEvent;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AlarmUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

//关爱健康
public class ItemViewCare extends BaseItemView {

  /**
   * Status codes are compared with data.getStatus(). STATUS_NOT_EXAMINED, or any unmatched value,
   * keeps the default not-examined icon.
   */
  public static final String STATUS_RESERVED = "0"; //已预约

  public static final String STATUS_EXAMINED = "1"; //已看诊

  public static final String STATUS_NOT_EXAMINED = "-1"; //未看诊

  public static final String STATUS_NO_RESERVATION = "-2"; //未预约

  @BindView(R.id.space)
  Space mSpace;

  @BindView(R.id.iv_time_line)
  ImageView mIvTimeLine;

  @BindView(R.id.tv_time)
  TextView mTvTime;

  @BindView(R.id.tv_year)
  TextView mTvYear;

  @BindView(R.id.llayout_line)
  LinearLayout mLlayoutLine;

  @BindView(R.id.tv_title)
  TextView mTvTitle;

  @BindView(R.id.tv_content)
  TextView mTvContent;

  @BindView(R.id.iv_alarm)
  ImageView mIvAlarm;

  @BindView(R.id.ib_status)
  ImageButton mIbStatus;

  /**
   * Set by bindData. refreshStatus and onViewClicked both read it, so they need a prior successful
   * bind.
   */
  ItemViewCareData data;

  /**
   * Captured once at construction. bindData compares each entry's year with it.
   */
  private final int year;

  public ItemViewCare(Context context) {
    super(context);
    LinearLayout.inflate(context, R.layout.item_view_care, this);
    ButterKnife.bind(this);
    year = TimeUtils.getCurrentYear();
  }

  private void refreshStatus() {

    int drawable = R.drawable.ic_not_examine;

    // getStatus() must not be null, because a switch on a null String throws NullPointerException.
    switch (data.getStatus()) {
      case STATUS_EXAMINED:
        drawable = R.drawable.ic_examined;
        break;
      case STATUS_NO_RESERVATION:
        drawable = R.drawable.ic_no_reservation;
        break;
      case STATUS_RESERVED:
        drawable = R.drawable.ic_reservation;
        break;
    }

    mIbStatus.setImageResource(drawable);

    // The alarm icon and reminder apply only to reserved entries whose time is still ahead. A
    // reserved entry from yesterday hides the icon and schedules nothing.
    if (STATUS_RESERVED.equals(data.getStatus())) {
      long time = data.time;
      if (System.currentTimeMillis() < time) {
        mIvAlarm.setVisibility(View.VISIBLE);

        if (data.getRemindEnum() != null) {

          // Any alarm under this clock number is cancelled first, then set again with the entry's
          // time, description, name and id. Each bind therefore re-registers it.
          AlarmUtils.cancelAlarm(getContext(), data.getClockNumber(),
              "COM.SNBC.MAIN.UI.MEDICATIONREMIND.MEDICATIONREMINDACTIVITY");

          AlarmUtils.setAlarmTime(
              getContext(),
              data.getClockNumber(),
              data.getRemindEnum(),
              data.time,
              data.resDes,
              "COM.SNBC.MAIN.UI.MEDICATIONREMIND.MEDICATIONREMINDACTIVITY",
              data.resName,
              data.resId);
        }
      } else {
        mIvAlarm.setVisibility(View.GONE);
      }
    } else {
      mIvAlarm.setVisibility(View.GONE);
    }
  }

  @Override
  public void bindData(Object o) {
    // Null, or any type other than ItemViewCareData, is ignored.
    if (!(o instanceof ItemViewCareData)) {
      return;
    }
    data = (ItemViewCareData) o;
    this.element = data;

    // The top spacer is shown only at position 0.
    mSpace.setVisibility(selectedPosition == 0 ? View.VISIBLE : View.GONE);
    mTvTime.setText(TimeUtils.convertMonthDay(data.time));

    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(data.time);
    // This holds the entry's own year. For example, an entry from the previous year makes the year
    // label visible with that year's number.
    int currentYear = calendar.get(Calendar.YEAR);
    if (year == currentYear) {
      mTvYear.setVisibility(View.GONE);
    } else {
      mTvYear.setVisibility(View.VISIBLE);
      mTvYear.setText(String.valueOf(currentYear));
    }

    mTvContent.setText(data.getContent());

    mTvTitle.setText(data.resDes);

    // Runs last so the icon and alarm reflect the data just assigned.
    refreshStatus();
  }

  @OnClick(R.id.ib_status)
  public void onViewClicked() {
    // For any status other than reserved, the tap is ignored.
    if (!STATUS_RESERVED.equals(data.getStatus())) {
      return;
    }

    EventBus.getDefault().post(new AppointmentEvent(data));
  }
}
