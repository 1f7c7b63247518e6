/*
 * Draws one month as a six-row, seven-column grid of day numbers and turns taps into day
 * selection. setDate fixes the shown year, month and selected day and derives the month length and
 * first weekday from them. onDraw rebuilds dayGrid from those values and paints each day with its
 * selection background and mark dot. handleCellClick reads dayGrid back to map a tap to a day.
 * Cell sizes come from onSizeChanged, so they stay zero until the view has been laid out, and
 * setDate alone never redraws, so every navigation method follows it with invalidate.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import timber.log.Timber;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.CheckResult;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.ralvedex.Main.R;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.TimeUtils;
import com.ralvedex.Main.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class MonthDateView extends View {

    private static final int DAYS_IN_WEEK = 7; /** 一周7天 */
    private static final int ROWS = 6; /** 6行 */

    private int dotRadius;  /** 小点半径 */
    private int selectedDay; /** 记录当前选中的日 */
    private int selectedRow; /** 记录当前选中的行 */
    private int cellWidth;  /** 每列列宽 */
    private int cellHeight; /** 每行行高 */
    /**
     * 基本颜色
     */
    private int textColor = getResources().getColor(R.color.body_text);
    private int selectedTextColor = getResources().getColor(R.color.white);
    private int accentColor = getResources().getColor(R.color.accent);
    private int labelColor = getResources().getColor(R.color.body_text);

    /**
     * Scale-independent size; it is multiplied by scaledDensity wherever it reaches the paint.
     */
    private int textSize = 18;
    private int markRadius = 6;
    private int markColor = getResources().getColor(R.color.primary_dark);  /** 标记点颜色 */

    /**
     * The three device-clock fields are set once in init and read by goToToday and setMultiSelect;
     * they do not advance if the view outlives the day.
     */
    private int month; /** 实时月份 */
    private int year; /** 实时年份 */
    private int today; /** 实时日期 */

    private int daysInMonth;  /** 所选月天数 */
    private int firstWeekday; /** 所选月第一天为周几 */

    /**
     * Cells stay 0 until onDraw fills them, and a 0 cell ignores taps. onDraw clears all cells
     * before filling them, so a cell the current month does not use stays 0.
     */
    private int[][] dayGrid;  /** 6行7列的日期缓冲数组 */
    /**
     * Holds bare day-of-month numbers with no month attached, so the same numbers mark days in
     * whichever month is shown.
     */
    private List<Integer> markedDays; /** 图表上点的日期列表 */
    /** 保存用户选择集合 */
    private List<String> selectedDates;

    private DisplayMetrics displayMetrics; /** 像素工具 */
    private DateChangedListener dateChangedListener;
    private DateFilter dateFilter; /** 日期过滤 */
    private Paint paint;

    private boolean multiSelect = false; /** 默认单选 */
    private boolean selectable = true;
    private int displayYear;
    private int displayMonth;

    private int downX = 0;
    private int downY = 0;

    private Bitmap checkIcon;
    /**
     * Stays 0 until setMinDate is called; isValidDate refuses any day whose converted value is at
     * or below it.
     */
    private long minDate;

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list must exist before setMultiSelect or replaceSelectedDates, which write into it
        // rather than replacing it.
        selectedDates = new ArrayList<>();
        init();
    }

    /**
     * 绘制文字的背景
     */
    private void drawDayBackground(Canvas canvas, String day, int x1, int y1, int x2, int y2, int row) {
        if (!selectable) {
            return;
        }
        // In multi-select mode the highlight depends on selectedDates, matched by the zero-padded
        // string from formatDate, not on selectedDay.
        if (multiSelect) {
            String date = formatDate(displayYear, displayMonth, Integer.parseInt(day));
            if (!selectedDates.contains(date)) {
                return;
            }
            paint.setColor(markColor);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1);
            // The radius leaves a small gap inside the row: with cellHeight 80 it is (80 - 5) / 2
            // = 37.
            canvas.drawCircle((x1 + x2) / 2, (y1 + y2) / 2, (cellHeight-5)/2, paint);
            paint.setColor(selectedTextColor);
         } else {
             /**
              * 判断day和this.selectedDay是否相等，如果相等执行下一步代码
              */
            if (day.equals(selectedDay + "")) {
                /**
                 * 绘制选中日的背景
                 */
                paint.setColor(accentColor);
                canvas.drawCircle((x2 + x1) / 2, (y2 + y1) / 2, dotRadius, paint);
                // selectedRow is 1-based and only updated while drawing, so getSelectedRow is
                // current only after a draw that included the selected day.
                selectedRow = row + 1;
                // Leaves the paint in the selected text colour so the day number that onDraw draws
                // next stands out against the circle.
                paint.setColor(selectedTextColor);
            }
        }
    }


    /**
     * 在标记的日期下方绘制点
     */
    private void drawMarkDot(Canvas canvas, int row, int col, String day) {
        // The style is reset before the early returns so the text drawn next is filled, even after
        // a multi-select circle switched the paint to FILL_AND_STROKE.
        paint.setStyle(Paint.Style.FILL);
        if (markedDays == null || markedDays.size() <= 0) {
            return;
        }
        if (!markedDays.contains(Integer.parseInt(day))) {
            return;
        }
        paint.setColor(markColor);
        float centerX = (float) (cellWidth * col + cellWidth * 0.5);
        // The dot sits centred across the cell and 90% of the way down it; with cellWidth 100,
        // cellHeight 80, row 1 and col 2 that is (250, 152).
        float centerY = (float) (cellHeight * row + cellHeight * 0.9);
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawPoint(centerX, centerY, paint);
        paint.setColor(textColor);
    }

    /**
     * 判断时间操作
     *
     * @param x
     * @param y
     */
    private void handleCellClick(int x, int y) {
        if (!selectable){
            return;
        }
        // These two bounds checks keep row and col inside the 6x7 dayGrid; taps in the strip below
        // the last row or right of the last column are ignored.
        if (y >= cellHeight * ROWS) {
            return;
        }
        if (x >= cellWidth * DAYS_IN_WEEK) {
            return;
        }
        // Integer division maps pixels to a cell: with cellWidth 100 and cellHeight 80, a tap at
        // (250, 170) lands on row 2, col 2.
        int row = y / cellHeight;
        int col = x / cellWidth;
        if (dayGrid[row][col] == 0) {
            return;
        }
        if (dateFilter != null) {
            // The filter receives an unpadded date, while selectedDates uses the padded form:
            // month index 2 with day 5 gives "...-3-5" here but "...-03-05" from formatDate.
            String day = displayYear + "-" + (displayMonth + 1) + "-"
                    + dayGrid[row][col];
            if (!dateFilter.accept(day)) {
                return;
            }
        }
        // Range validation runs only after the filter accepts, so a filtered-out day never shows
        // the range toasts.
        if(!isValidDate(displayYear, displayMonth, dayGrid[row][col])){
            return;
        }
        // setDate must run before the toggle below because formatDate reads the selectedDay that
        // setDate has just stored.
        setDate(displayYear, displayMonth, dayGrid[row][col]);
        // In multi-select mode a tap toggles the date: tapping a selected day again removes it.
        if (multiSelect) {
            String date = formatDate(displayYear, displayMonth, selectedDay);
            if (selectedDates.contains(date)) {
                selectedDates.remove(date);
            } else {
                selectedDates.add(date);
            }
        }
        invalidate(); /** 更新布局 */
        // The listener fires only after a tap passes every check, never for navigation calls.
        if (dateChangedListener != null) {
            dateChangedListener.onDateChanged();
        }
    }

    /**
     * 初始化
     */
    private void init() {
        displayMetrics = this.getResources().getDisplayMetrics();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dayGrid = new int[ROWS][DAYS_IN_WEEK];
        // The text size is set before calcTextOffset measures "10", so the measured bounds use the
        // scaled size.
        paint.setTextSize(textSize * displayMetrics.scaledDensity);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        today = calendar.get(Calendar.DAY_OF_MONTH);
        // Starts on today with today selected; size-dependent fields are still zero here.
        setDate(year, month, today);
        // dotRadius is still 0 at this point, so the result is a quarter of the larger text bound;
        // initSizes later replaces it once the view has a size.
        dotRadius = calcTextOffset(paint, "10");
    }

    /**
     * 大小初始化
     */
    private void initSizes() {
        cellWidth = getWidth() / DAYS_IN_WEEK;  /** 每列宽度 */
        // Ten pixels are held back before dividing into six rows: a height of 490 gives cellHeight
        // 80.
        cellHeight = (getHeight() - 10) / ROWS; /** 每行高度 */
        // Half the smaller cell side keeps the single-select circle inside its cell: 100 by 80
        // gives 40.
        dotRadius = cellWidth < cellHeight ? cellWidth / 2 : cellHeight / 2;

        // Ascent is above the baseline and so negative, which makes textHeight negative; the
        // requested icon height below is therefore more than half a cell.
        float textHeight = paint.ascent() - paint.descent();
        float textWidth = paint.measureText("22");
        checkIcon = loadScaledBitmap(getContext(), R.drawable.ic_check, (int) (cellWidth/2 - textWidth/2), (int) (cellHeight/2 - textHeight/2));
    }

    /**
     * 切换到指定年月，不保留当前选中的日
     *
     * @param year
     * @param month
     */
    public void setYearMonth(int year, int month) {
        // Passing 40 exceeds every month length, so the new month shows with no selected day and
        // getSelectedDay returns 40 until a day is tapped.
        setDate(year, month, 40);
        invalidate();
    }

    public int getDisplayMonth(){
        return displayMonth + 1;
    }
    public int getDisplayYear(){
        return displayYear;
    }

    public void setTextSize(int textSize) {
        // Only the paint changes here: dotRadius and the view are not recomputed or redrawn.
        this.textSize = textSize;
        paint.setTextSize(textSize * displayMetrics.scaledDensity);
    }

    /**
     * 向前一个月
     */
    public void goToPreviousMonthClampDay() {
        int dmonth = displayMonth;
        int dyear = displayYear;
        int dday = selectedDay;
        // January steps back to December of the previous year with the day unchanged; December has
        // 31 days, so any selected day fits.
        if (dmonth == Calendar.JANUARY) {
            dmonth = Calendar.DECEMBER;
            dyear--;
        } else {
            // On the last day of a month, the previous month's last day is chosen: 31 March gives
            // the last day of February. Otherwise the day carries over, capped at the earlier
            // month's length: 15 March gives 15 February.
            if(TimeUtils.getMonthDays(displayYear, displayMonth) == selectedDay){
                dmonth--;
                dday = TimeUtils.getMonthDays(dyear, dmonth);
            }else{
                dmonth--;
                if (selectedDay <= TimeUtils.getMonthDays(displayYear, displayMonth)) {
                    dday = Math.min(selectedDay, TimeUtils.getMonthDays(dyear, dmonth));
                }
            }
        }
        setDate(dyear, dmonth, dday);
        invalidate();
    }

    /**
     * 向前一个月
     */
    public void goToPreviousMonth() {
        int dmonth = displayMonth;
        int dyear = displayYear;
        int dday = selectedDay;
        if (dmonth == Calendar.JANUARY) {
            dmonth = Calendar.DECEMBER;
            dyear--;
        } else {
            if(TimeUtils.getMonthDays(displayYear, displayMonth) == selectedDay){
                dmonth--;
                dday = TimeUtils.getMonthDays(dyear, dmonth);
            }else{
                dmonth--;
            }
        }
        // As in setYearMonth, the day passed is 40, so the earlier month opens with nothing
        // selected, whatever dday was computed.
        setDate(dyear, dmonth, 40);
        invalidate();
    }

    /**
     * 向后一个月
     */
    public void goToNextMonthClampDay() {
        int dmonth = displayMonth;
        int dyear = displayYear;
        int dday = selectedDay;
        if (dmonth == Calendar.DECEMBER) {
            dmonth = Calendar.JANUARY;
            dyear++;
        } else {
            // On the last day of a month, moving ahead picks the next month's last day. Otherwise
            // the day number carries over, capped at the next month's length.
            if(TimeUtils.getMonthDays(displayYear, displayMonth) == selectedDay){
                dmonth++;
                dday = TimeUtils.getMonthDays(dyear, dmonth);
            }else{
                dmonth++;
                if (selectedDay <= TimeUtils.getMonthDays(displayYear, displayMonth)) {
                    dday = Math.min(selectedDay, TimeUtils.getMonthDays(dyear, dmonth));
                }
            }
        }
        setDate(dyear, dmonth, dday);
        invalidate();
    }

    /**
     * 向后一个月
     */
    public void goToNextMonth() {
        int dmonth = displayMonth;
        int dyear = displayYear;
        int dday = selectedDay;
        if (dmonth == Calendar.DECEMBER) {
            dmonth = Calendar.JANUARY;
            dyear++;
        } else {
            if(TimeUtils.getMonthDays(displayYear, displayMonth) == selectedDay){
                dmonth++;
                dday = TimeUtils.getMonthDays(dyear, dmonth);
            }else{
                dmonth++;
            }
        }
        // Like goToPreviousMonth, this lands on the new month with no selected day.
        setDate(dyear, dmonth, 40);
        invalidate();
    }

    /**
     * 返回到当前日期
     */
    public void goToToday() {
        // Uses the date captured in init, not a fresh clock reading.
        setDate(year, month, today);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        /**
         * 以下循环的功能是，生成日，并将日数据填入日历数据
         * 例如：2月份的日历数据为：1,2,3,4,5,6,7,
         *                       8,9,10,11,12,13,14
         */
        for (int[] cells : dayGrid) {
            // Clearing first leaves zero in every cell the current month does not use, so taps
            // there are ignored.
            Arrays.fill(cells, 0);
        }
        // Day index d goes to position d + firstWeekday - 1, read row-major: with firstWeekday 3,
        // day 1 sits at row 0, col 2 and day 6 wraps to row 1, col 0. This expects firstWeekday
        // between 1 and 7, so that the index is never negative and the last row stays within six
        // rows.
        for (int day = 0; day < daysInMonth; day++) {
            String dayString = (day + 1) + "";
            int col = (day + firstWeekday - 1) % DAYS_IN_WEEK;
            int row = (day + firstWeekday - 1) / DAYS_IN_WEEK;
            dayGrid[row][col] = day + 1;
            float textX = cellWidth * col
                    + (cellWidth - paint.measureText(dayString)) / 2;
            // Subtracting the mean of ascent and descent centres the glyphs vertically on the
            // cell's middle; the added 5 matches the 5-pixel downward shift given to each cell.
            float textY = (int) (cellHeight * row + cellHeight / 2 - (paint
                    .ascent() + paint.descent()) / 2) + 5;
            int cellX = col * cellWidth;
            int cellY = row * cellHeight + 5;
            paint.setColor(textColor);
            // Order matters: the background may switch the paint to the selected text colour, the
            // mark dot may switch it back, and drawText uses whatever colour is left.
            drawDayBackground(canvas, dayString, cellX, cellY, cellX + cellWidth, cellY + cellHeight, row);
            drawMarkDot(canvas, row, col, dayString);
            canvas.drawText(dayString, (int) textX, (int) textY, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cell sizes, dotRadius and the icon all depend on the view size, so they are rebuilt each
        // time it changes.
        initSizes();
    }

    /**
     * 事件触发
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // Only a release within 10 pixels of the press on both axes counts as a tap, so
                // drags and scrolls select nothing.
                if (Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10) {
                    performClick();
                    // 记录选择的日期
                    handleCellClick((upX + downX) / 2, (upY + downY) / 2);
                }
                break;
            default:
                break;
        }
        // Returning true for every action, including ACTION_DOWN, keeps the later ACTION_UP coming
        // to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isSelectable() {
        return selectable;
    }

    // 取得月历控件选择的行
    public int getSelectedRow() {
        return selectedRow;
    }

    public void setMarkColor(int markColor) {
        this.markColor = markColor;
    }

    public void setSelectedDates(List<String> selectedDates) {
        // Keeps the caller's list itself, so later changes on either side are shared;
        // replaceSelectedDates copies into the current list instead.
        this.selectedDates = selectedDates;
    }

    // 校验点击的日期是否在允许的范围内
    @CheckResult
    private boolean isValidDate(int displayYear, int displayMonth, int selectedDay) {
        // Builds a zero-padded year-month-day string, the same layout formatDate produces.
        StringBuilder date = new StringBuilder();
        date.append(displayYear);
        date.append('-');
        if (displayMonth < 9){
            date.append(0);
            date.append(displayMonth + 1);
            date.append('-');
        }else{
            date.append(displayMonth + 1);
            date.append('-');
        }
        if (selectedDay <= 9){
            date.append(0);
            date.append(selectedDay);
        }else{
            date.append(selectedDay);
        }
        Timber.d("点击的时间：" + date.toString());
        long dateTimestamp = AppUtils.turnTimeStringToLong(date.toString());
        // The converted value is compared with the current time and with minDate; a future day or
        // one at or before minDate shows a toast and is refused.
        if (dateTimestamp > System.currentTimeMillis()){
            ToastUtils.show(getContext(), getContext().getString(R.string.tips_legal_max_date));
            return false;
        } else if (dateTimestamp <= minDate){
            ToastUtils.show(getContext(), getContext().getString(R.string.tips_legal_min_date));
            return false;
        }
        return true;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    private void drawMarkCircle(int row, int col, int day, Canvas canvas) {
        if (markedDays != null && markedDays.size() > 0) {
            if (!markedDays.contains(day)) {
                return;
            }
            paint.setColor(markColor);
            float centerX = (float) (cellWidth * col + cellWidth * 0.5);
            float centerY = (float) (cellHeight * row + cellHeight * 0.9);
            canvas.drawCircle(centerX, centerY, markRadius, paint);
        }
        paint.setColor(textColor);
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public void setMarkRadius(int markRadius) {
        this.markRadius = markRadius;
    }

    private String formatDate(int year, int month, int day) {
        String date = "";
        date += year;
        int month1 = month + 1;
        // Month is a zero-based index, hence the +1; month and day are padded to two digits, so
        // month 0 and day 7 give "-01-07".
        date += "-" + (month1 < 10 ? ("0" + month1) : month1 + "");
        date += "-" + (day < 10 ? ("0" + day) : day + "");
        return date;
    }

    public void setMultiSelect(boolean multiSelect){
        this.multiSelect = multiSelect;
        // Each call appends today's date, whether it turns multi-select on or off.
        this.selectedDates.add(formatDate(year, month, today));
        invalidate();
    }

    public void replaceSelectedDates(List<String> selectedDates) {
        this.selectedDates.clear();
        this.selectedDates.addAll(selectedDates);
        invalidate();
    }

    public void setViewHeight(int height){
        // Needs layout params to exist, so it can only be used after the view has them.
        getLayoutParams().height = height;
        invalidate();
    }

    /**
     * Only stores state and derives daysInMonth and firstWeekday; callers must invalidate to see
     * the change.
     */
    public void setDate(int year, int month, int selectedDay) {
        this.displayYear = year;
        this.displayMonth = month;
        this.selectedDay = selectedDay;
        this.daysInMonth = TimeUtils.getMonthDays(this.displayYear,this.displayMonth);
        this.firstWeekday = TimeUtils.getFirstDayWeek(this.displayYear, this.displayMonth);
    }

    public void setYearMonthKeepingDay(int year, int month) {
        // Keeps the current day number even when the new month is shorter; nothing here clamps it.
        setDate(year, month, selectedDay);
        invalidate();
    }

    public void setMarkedDays(List<Integer> markedDays) {
        // Stores the caller's list directly, so later edits show on the next redraw.
        this.markedDays = markedDays;
        invalidate();
    }

    public void setDateChangedListener(DateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }

    public void setDateFilter(DateFilter dateFilter) {
        this.dateFilter = dateFilter;
    }

    /**
     * 根据文字的尺寸计算圆点半径
     *
     * @param paint
     * @param text
     * @return
     */
    private int calcTextOffset(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        int monthWidth = rect.width() > rect.height() ? rect.width() : rect.height();
        int measureText = monthWidth / 2;
        // Averages the current dotRadius with half the larger text bound: text 20 by 14 with
        // dotRadius 0 gives (0 + 10) / 2 = 5.
        return (dotRadius + measureText) / 2;
    }

    public Bitmap loadScaledBitmap(Context context, int resourceId, int reqWidth, int reqHeight) {
        Bitmap bitmap;
        // Above Lollipop the drawable is rendered into an ARGB_8888 bitmap at its intrinsic size;
        // on older versions the resource is decoded directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = context.getDrawable(resourceId);
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        float widthScale = reqWidth / (float)bitmap.getWidth();
        float heightScale =  reqHeight / (float)bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scale;
        // The smaller of the two ratios wins and is capped at 1, so the image keeps its aspect
        // ratio and is never enlarged: a 48x48 bitmap asked for 30x60 gets scale 0.625 and becomes
        // 30x30.
        if (widthScale > heightScale) {
            scale = heightScale > 1 ? 1 : heightScale;
        } else {
            scale = widthScale > 1 ? 1 : widthScale;
        }
        matrix.postScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    public void setSelectable(boolean b) {
        selectable = b;
    }

    public interface DateFilter {
        boolean accept(String day);
    }

    public interface DateChangedListener {
        void onDateChanged();
    }

    public List<String> getSelectedDates() {
        return selectedDates;
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }
}
