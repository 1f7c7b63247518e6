/*
 * Draws a 6x7 month grid under a 32dp title row and maps taps back to days, handing all painting
 * to DefaultCalendarViewHelper. The month field holds the first day of the shown month, and
 * showMonth is the only place that changes it. getDay turns a cell index into a date for both
 * onDraw and onTouchEvent, so drawing and tapping use the same layout. If no helper has been set,
 * onDraw creates one with no marked dates.
 */
package com.bralenix.android.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bralenix.android.widget.calendar.helper.DefaultCalendarViewHelper;
import com.bralenix.android.widget.calendar.listener.OnDateSelectListener;
import com.bralenix.android.widget.calendar.listener.OnMonthChangeListener;

import org.joda.time.DateTime;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

/**
 * Month grid, weeks starting on Sunday, under a row of weekday names. The helper draws the days;
 * a tapped day becomes the selection and goes to the OnDateSelectListener, and each turn to
 * another month goes to the OnMonthChangeListener. It opens on the current month.
 */
public class CalendarView extends View {
    /**
     * Six rows fit every month: at most 6 leading blank cells plus 31 days is 37 cells, fewer than
     * 42.
     */
    private static final int COLUMNS = 7;
    private static final int ROWS = 6;

    private DefaultCalendarViewHelper calendarViewHelper;
    private OnDateSelectListener onDateSelectListener;
    private OnMonthChangeListener onMonthChangeListener;
    // first day of the shown month
    private DateTime month = new DateTime().withTimeAtStartOfDay().withDayOfMonth(1);
    /**
     * Null until a day is tapped or set, and while it is null no cell is drawn as selected.
     */
    private DateTime selectDateTime;
    /**
     * Short weekday names in the default locale; index 0 is not used.
     */
    private final String[] weekTitles = DateFormatSymbols.getInstance().getShortWeekdays();
    private final RectF cell = new RectF();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCalendarViewHelper(DefaultCalendarViewHelper calendarViewHelper) {
        this.calendarViewHelper = calendarViewHelper;
        invalidate();
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener onMonthChangeListener) {
        this.onMonthChangeListener = onMonthChangeListener;
    }

    /**
     * Selects the day and shows its month; the OnDateSelectListener is not called.
     */
    public void setSelectDateTime(DateTime dateTime) {
        // The time of day is dropped so that a date carrying a time still matches a drawn day,
        // which starts at midnight.
        selectDateTime = dateTime.withTimeAtStartOfDay();
        // If the day lies in the month already shown, no month-change callback is made.
        showMonth(selectDateTime.withDayOfMonth(1));
    }

    public void gotoNextMonth() {
        showMonth(month.plusMonths(1));
    }

    public void gotoPreviousMonth() {
        showMonth(month.minusMonths(1));
    }

    /**
     * Redraws, e.g. after the helper's marked dates changed.
     */
    public void refresh() {
        invalidate();
    }

    private void showMonth(DateTime firstDay) {
        // Compared before the assignment: gotoNextMonth and gotoPreviousMonth always change the
        // month, while setSelectDateTime within the shown month does not.
        boolean changed = !firstDay.equals(month);
        month = firstDay;
        invalidate();
        if (changed && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChanged(month.getYear(), month.getMonthOfYear());
        }
    }

    private int dp(int value) {
        // Truncated to whole pixels, e.g. 44dp at density 1.5 gives 66.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int getTitleHeight() {
        return dp(32);
    }

    private float getCellHeight() {
        // The height left under the title, split into six equal rows.
        return (getHeight() - getTitleHeight()) / (float) ROWS;
    }

    // the day in grid cell index (row * 7 + column), or null outside the month
    private DateTime getDay(int index) {
        // Joda numbers the days Monday 1 to Sunday 7, so % 7 gives the number of blank cells
        // before day 1 in a row that starts on Sunday. E.g. for a month starting on Wednesday (3),
        // index 3 gives day 1 and index 0 gives -2, which is blank; a month starting on Sunday has
        // 0 blanks.
        int day = index - month.getDayOfWeek() % COLUMNS + 1;
        // Days past the month's length, e.g. 31 in a 30-day month, are blank too.
        if (day < 1 || day > month.dayOfMonth().getMaximumValue()) {
            return null;
        }
        return month.withDayOfMonth(day);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 44dp per cell plus the title row, but resolveSize lets an exact or smaller
        // parent size win.
        int width = resolveSize(dp(44) * COLUMNS, widthMeasureSpec);
        int height = resolveSize(getTitleHeight() + dp(44) * ROWS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (calendarViewHelper == null) {
            calendarViewHelper = new DefaultCalendarViewHelper(getContext(), new ArrayList<>());
        }
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getCellHeight();
        for (int column = 0; column < COLUMNS; column++) {
            cell.set(column * cellWidth, 0, (column + 1) * cellWidth, getTitleHeight());
            // getShortWeekdays runs from index 1 (Sunday) to 7 (Saturday)
            calendarViewHelper.drawWeekTitle(canvas, cell, weekTitles[column + 1]);
        }
        for (int index = 0; index < COLUMNS * ROWS; index++) {
            DateTime day = getDay(index);
            if (day == null) {
                continue;
            }
            // The column comes from index % 7 and the row from index / 7; e.g. index 10 is column
            // 3 of the second row.
            float left = index % COLUMNS * cellWidth;
            float top = getTitleHeight() + index / COLUMNS * cellHeight;
            cell.set(left, top, left + cellWidth, top + cellHeight);
            // Passes whether this cell equals the selected day so that the helper can highlight
            // it.
            calendarViewHelper.drawDay(canvas, cell, day, day.equals(selectDateTime));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lifting counts as a tap; returning true below is what keeps the move and
        // up events coming after the down.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / (float) COLUMNS));
            // floor rather than truncation, so a tap 10px into the title row gives row -1 and is
            // ignored instead of counting as row 0.
            int row = (int) Math.floor((event.getY() - getTitleHeight()) / getCellHeight());
            // Blank cells and taps outside the grid select nothing.
            DateTime day = row >= 0 && row < ROWS && column < COLUMNS ? getDay(row * COLUMNS + column) : null;
            if (day != null) {
                selectDateTime = day;
                invalidate();
                if (onDateSelectListener != null) {
                    // Called on every tap of a day, even a day that is already selected.
                    onDateSelectListener.onDateSelect(day);
                }
            }
            // Reports the click so that accessibility services and any click listener see it.
            performClick();
        }
        return true;
    }
}
