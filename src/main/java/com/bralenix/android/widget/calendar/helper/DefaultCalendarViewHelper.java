/*
 * Draws the week titles and day cells for CalendarView with one shared Paint. Each draw method
 * sets the Paint's colour and text size before drawing, so drawCenteredText always uses the size
 * just set. The selection circle, the today colour and the mark dot are all placed from the same
 * radius worked out per cell.
 */
package com.bralenix.android.widget.calendar.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

import com.bralenix.android.widget.R;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.util.List;

/**
 * Draws the cells of a CalendarView: the selected day on a filled circle, today in the accent
 * colour, and a dot under each day of markDates. The list is kept, not copied, so changes to it
 * show after CalendarView.refresh().
 */
public class DefaultCalendarViewHelper {
    private final Context context;
    private final List<DateTime> markDates;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultCalendarViewHelper(Context context, List<DateTime> markDates) {
        this.context = context;
        this.markDates = markDates;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A linear scan of markDates that compares dates only, so a mark at any time of that day
     * counts.
     */
    public boolean isMarked(DateTime day) {
        LocalDate date = day.toLocalDate();
        for (DateTime markDate : markDates) {
            if (markDate.toLocalDate().equals(date)) {
                return true;
            }
        }
        return false;
    }

    public void drawWeekTitle(Canvas canvas, RectF rect, String title) {
        paint.setTextSize(sp(12));
        paint.setColor(ContextCompat.getColor(context, R.color.secondary_text));
        drawCenteredText(canvas, rect, title);
    }

    public void drawDay(Canvas canvas, RectF rect, DateTime day, boolean selected) {
        // 40% of the shorter side, e.g. 17.6px in a 44x44 cell; the same radius sizes the
        // selection circle and places the mark dot.
        float radius = Math.min(rect.width(), rect.height()) * 0.4f;
        int textColor = ContextCompat.getColor(context, R.color.body_text);
        if (selected) {
            paint.setColor(ContextCompat.getColor(context, R.color.accent));
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
            textColor = ContextCompat.getColor(context, R.color.white);
        } else if (day.toLocalDate().equals(LocalDate.now())) {
            textColor = ContextCompat.getColor(context, R.color.accent);
        }
        paint.setTextSize(sp(14));
        paint.setColor(textColor);
        drawCenteredText(canvas, rect, String.valueOf(day.getDayOfMonth()));
        if (isMarked(day)) {
            // On the selection circle the dot takes the white text colour so it stays visible on
            // the accent fill.
            paint.setColor(selected ? textColor : ContextCompat.getColor(context, R.color.primary));
            // The dot sits 0.7 radius below the centre, about 12px in a 44px cell, and has a 2sp
            // radius.
            canvas.drawCircle(rect.centerX(), rect.centerY() + radius * 0.7f, sp(2), paint);
        }
    }

    private void drawCenteredText(Canvas canvas, RectF rect, String text) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // to centre the glyphs; e.g. ascent -14 and descent 4 put it 5px below the centre.
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }
}
