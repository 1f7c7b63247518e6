/*
 * Draws one entry of a schedule timeline, either a physical examination or a vaccination. It shows
 * the month and day, the year only when it is not the current year, and the description. The alarm
 * background is tinted one colour for future times and another for past ones. When bound at
 * position 0, the row also cancels and re-registers a local alarm for its entry.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.widget.Space;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.PhysicalExaminationSchedule;
import com.ralvedex.Main.data.model.VaccineExaminationSchedule;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AlarmUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.Calendar;

public class ItemSchedule extends BaseItemView {
  @BindView(R.id.tv_time) TextView mTvTime;
  @BindView(R.id.tv_year) TextView mTvYear;
  @BindView(R.id.tv_content) TextView mTvContent;
  @BindView(R.id.space) Space mSpace;
  @BindView(R.id.iv_time_line) ImageView mIvTimeLine;
  @BindView(R.id.iv_clock) ImageView mIvClock;
  @BindView(R.id.llayout_alarm) LinearLayout mLlayoutAlarm;
  /**
   * Taken once when the row is built, so a row that lives across New Year keeps comparing against
   * the old year.
   */
  private int currentYear;
  private GradientDrawable alarmBackground;
  private Context context;

  public ItemSchedule(Context context) {
    super(context);
    this.context = context;
    LinearLayout.inflate(context, R.layout.item_schedule, this);
    ButterKnife.bind(this);

    currentYear = TimeUtils.getCurrentYear();
    // mutate() gives this row its own drawable state, so changing its colour does not recolour
    // other rows that share the same background resource.
    alarmBackground = (GradientDrawable) mLlayoutAlarm.getBackground().mutate();
  }

  @Override
  public void bindData(Object data) {
    // The spacer appears only above the first entry.
    if (selectedPosition == 0) {
      mSpace.setVisibility(VISIBLE);
    } else {
      mSpace.setVisibility(GONE);
    }

    element = (BaseElement) data;
    // Compares the entry's time, in milliseconds, to the clock at bind time. An entry that is one
    // minute away is tinted colorPrimaryDark, and one from yesterday is tinted hint_text_dark.
    if (element.time > System.currentTimeMillis()) {
      alarmBackground.setColor(getResources().getColor(R.color.colorPrimaryDark));
    } else {
      alarmBackground.setColor(getResources().getColor(R.color.hint_text_dark));
    }

    int clockNumber = 0;  // 闹铃id
    String remindEnum = null;

    // If data is neither schedule type, time, year and content keep their old values and
    // remindEnum stays null, so no alarm is touched.
    if (data instanceof PhysicalExaminationSchedule) {
      PhysicalExaminationSchedule physicalExamData = (PhysicalExaminationSchedule) data;
      mTvTime.setText(TimeUtils.convertMonthDay(physicalExamData.time));
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(physicalExamData.time);
      int year = calendar.get(Calendar.YEAR);
      // For example, an entry that falls in the current year shows only its month and day, while
      // one in the following year also shows that year.
      if (currentYear == year) {
        mTvYear.setVisibility(GONE);
      } else {
        mTvYear.setVisibility(VISIBLE);
        mTvYear.setText(String.valueOf(year));
      }
      mTvContent.setText(element.resDes);

      clockNumber = physicalExamData.getClockNumber();
      remindEnum = physicalExamData.getRemindEnum();
    }

    if (data instanceof VaccineExaminationSchedule) {

      VaccineExaminationSchedule vaccineExamData = (VaccineExaminationSchedule) data;
      mTvTime.setText(TimeUtils.convertMonthDay(vaccineExamData.time));
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(vaccineExamData.time);
      int year = calendar.get(Calendar.YEAR);
      if (currentYear == year) {
        mTvYear.setVisibility(GONE);
      } else {
        mTvYear.setVisibility(VISIBLE);
        mTvYear.setText(String.valueOf(year));
      }
      mTvContent.setText(element.resDes);

      clockNumber = vaccineExamData.getClockNumber();
      remindEnum = vaccineExamData.getRemindEnum();
    }

    // Only the row at position 0 schedules an alarm. Cancelling the same clock number and action
    // first means rebinding replaces the alarm instead of adding a second one.
    if (remindEnum != null && selectedPosition == 0) {
      AlarmUtils.cancelAlarm(context, clockNumber,
              "COM.SNBC.MAIN.UI.MEDICATIONREMIND.MEDICATIONREMINDACTIVITY");
      AlarmUtils.setAlarmTime(context, clockNumber, remindEnum, this.element.time,
          element.resDes, "COM.SNBC.MAIN.UI.MEDICATIONREMIND.MEDICATIONREMINDACTIVITY", element.resName,
          element.resId);
    }
  }
}
