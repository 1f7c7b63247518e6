package com.bralenix.android.widget.clock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bralenix.android.widget.R;
import com.bralenix.android.widget.clock.lisenter.OnClockChangeListener;
import com.bralenix.android.widget.clock.util.CoordinateUtils;
import com.bralenix.android.widget.timepicker.listener.OnTimeChangeListener;

import java.util.Calendar;

/**
 * Clock view that draws a dial with hour, minute and optional second hands, and lets the user drag
 * to set the time. Size, paint and time state are set up lazily on the first draw, not in the
 * constructor.
 */
public class InteractiveAnalogClock extends View implements View.OnTouchListener, OnTimeChangeListener{

    // the clock number
    private int[] mNumbers = {12, 3, 6, 9};
    // other minute
    private int[] mDotPositions = {1, 2, 4, 5, 7, 8, 10, 11};
    /**
     * property here
     */
    // ring
    private int mRingColor;
    private int mRingWidth;
    // dial plate
    private int mDialPlateColor;
    // number
    private int mNumberTextColor;
    private int mNumberTextSize;
    // dot
    private int mDotColor;
    private int mDotRadius;
    // hour hand
    private int mHourHandColor;
    private float mHourHandRatio;
    // minute hand
    private int mMinuteHandColor;
    private float mMinuteHandRatio;
    // second hand
    private int mSecondHandColor;
    private boolean mSecondHandEnable;
    private float mSecondHandRatio;
    // clock padding
    private int mPadding;
    // common
    public static final int DEFAULT_COLOR = Color.parseColor("#27CCAB"); //the default color
    private int mWidth, mHeight;
    private int mRadius;
    private Paint mPaint;
    /**
     * Guards the one-time init() in onDraw; touch and onTimeChange use mClockTime, which
     * onTimeChange creates itself when it is called before the first draw.
     */
    private boolean isInit;
    private Rect mRect;

    private ClockTime mClockTime;

    // on clock change listener
    private OnClockChangeListener mClockChangeListener;

    public InteractiveAnalogClock(Context context) {
        this(context, null);
    }

    public InteractiveAnalogClock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractiveAnalogClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InteractiveAnalogClock);
        // get property
        mRingColor = typedArray.getColor(R.styleable.InteractiveAnalogClock_clockRingColor, DEFAULT_COLOR);
        mRingWidth = typedArray.getDimensionPixelSize(R.styleable.InteractiveAnalogClock_clockRingWidth, convertDipToInt(16));

        mDialPlateColor = typedArray.getColor(R.styleable.InteractiveAnalogClock_clockDialPlateColor, Color.WHITE);

        mNumberTextColor = typedArray.getColor(R.styleable.InteractiveAnalogClock_clockNumberTextColor, DEFAULT_COLOR);


        mDotColor = typedArray.getColor(R.styleable.InteractiveAnalogClock_clockDotColor, Color.GRAY);

        mHourHandColor = typedArray.getColor(R.styleable.InteractiveAnalogClock_clockHourHandColor,  0XFF444444);

        mMinuteHandColor = typedArray.getColor(R.styleable.InteractiveAnalogClock_clockMinuteHandColor, Color.GRAY);

        mSecondHandColor = typedArray.getColor(R.styleable.InteractiveAnalogClock_clockSecondHandColor, Color.RED);

        mSecondHandEnable = typedArray.getBoolean(R.styleable.InteractiveAnalogClock_clockSecondHandEnable, true);

        mNumberTextSize = typedArray.getDimensionPixelSize(R.styleable.InteractiveAnalogClock_clockNumberTextSize, convertSpToInt(13));

        mDotRadius = typedArray.getDimensionPixelSize(R.styleable.InteractiveAnalogClock_clockDotRadius, convertDipToInt(3));

        mHourHandRatio = typedArray.getFloat(R.styleable.InteractiveAnalogClock_clockHourHandRatio, 0.5f);

        mMinuteHandRatio = typedArray.getFloat(R.styleable.InteractiveAnalogClock_clockMinuteHandRatio, 1 / 1.4f);

        mSecondHandRatio = typedArray.getFloat(R.styleable.InteractiveAnalogClock_clockSecondHandRatio, 0.8f);

        // Read with getDimension and truncated, unlike the other sizes, so a fractional pixel
        // value is cut down.
        mPadding = (int) typedArray.getDimension(R.styleable.InteractiveAnalogClock_clockPadding, convertDipToInt(8));

        typedArray.recycle();

    }


    /*
     * initialize the size, paint and clock time on the first draw
     */

    private void init() {
        mWidth = getWidth();
        mHeight = getHeight();
        // Radius leaves mPadding on each side of the smaller dimension, e.g. 300x400 px with 8 px
        // padding gives 150 - 8 = 142.
        mRadius = Math.min(mWidth, mHeight) / 2 - mPadding; // clock radius
        mPaint = new Paint();
        isInit = true;
        mRect = new Rect();

        if (mClockTime == null) {
            mClockTime = new ClockTime(); // create a clock time
            mClockTime.init();
        }

        // add the listener
        setOnTouchListener(this);
    }

    private int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }


    /**
     * convert the dp int to px(i)
     *
     * @param dip the dp int
     * @return the px
     */
    private int convertDipToInt(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    /**
     * convert the sp int to px(i)
     *
     * @param sp the sp int
     * @return the px
     */
    private int convertSpToInt(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * [TOUCH EVENT]
     * calculate the selected hour and minute
     *
     * @param x       the x coordinate
     * @param y       the y coordinate
     * @param isEnded the action is finish
     */
    public void calcDegree(int x, int y, boolean isEnded) {
        int mX = x - mWidth / 2;
        // Y is negated so the point is in math orientation (up is positive) relative to the view
        // centre, as CoordinateUtils.getRadianByPosition receives it.
        int mY = -(y - mHeight / 2);
        Point point = new Point(mX, mY);
        // Only the minute angle is set from the touch; calcTime derives hour and minute from it,
        // and isEnded marks the final position on finger up.
        mClockTime.mMinuteDegree = CoordinateUtils.getRadianByPosition(point);
        mClockTime.calcTime(isEnded);
        if (mClockChangeListener != null) {
            mClockChangeListener.onClockChange(mClockTime.mHour, mClockTime.mMinute);
        }
    }


    /*
     * the Methods below to draw the clock's component
     */

    /**
     * draw the outer circle
     *
     * @param canvas the canvas of the view
     */
    private void drawDialPlate(Canvas canvas) {
        mPaint.reset();

        // draw the outer ring, the paint set as the style of stroke
        mPaint.setColor(mRingColor);
        mPaint.setStrokeWidth(mRingWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true); // avoid the edge of crude
        // The stroke is centred on the circle, so a radius of mRadius + mPadding - mRingWidth/2
        // puts the outer ring edge exactly at the view's half size.
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius + mPadding - mRingWidth / 2, mPaint);

        // draw the dial plate, the paint set as the style of fill
        mPaint.setColor(mDialPlateColor);
        mPaint.setStyle(Paint.Style.FILL);
        // Fill is drawn after the ring at the same radius, so it covers the inner half of the ring
        // stroke.
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius + mPadding - mRingWidth / 2, mPaint);
    }

    /**
     * draw the dot of the clock
     *
     * @param canvas the canvas of the view
     */
    private void drawDots(Canvas canvas) {
        //draw the dots, each dot.x = centerX + cos(30x)*radius, each dot.y = centerY + sin(30x)* radius
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mDotColor);
        for (int i : mDotPositions) {
            // Position i is turned into an angle of 30 degrees per hour, offset by 3 so 12 points
            // up, e.g. i = 12 gives 9 * pi/6 = 3pi/2, straight up in screen coordinates.
            double degree = (i - 3) * (Math.PI / 6);
            int x = (int) (mWidth / 2 + (mRadius - mPadding) * Math.cos(degree));
            int y = (int) (mHeight / 2 + (mRadius - mPadding) * Math.sin(degree));
            canvas.drawCircle(x, y, mDotRadius, mPaint);
        }
    }

    /**
     * draw the clock numeral
     *
     * @param canvas the canvas of the view
     */
    private void drawNumeral(Canvas canvas) {
        mPaint.setTextSize(mNumberTextSize);
        mPaint.setColor(mNumberTextColor);
        mPaint.setFakeBoldText(true);
        for (int i : mNumbers) {
            String tmp = String.valueOf(i);
            mPaint.getTextBounds(tmp, 0, tmp.length(), mRect); // get the text bound of numeral
            double degree = (i - 3) * (Math.PI / 6); // calculate the position of center of the numeral
            // The text bounds centre the numeral horizontally on its point, and y adds half the
            // height because drawText uses the baseline.
            int x = (int) (mWidth / 2 + (mRadius - mPadding) * Math.cos(degree) - mRect.width() / 2); // calculate the position X of numeral
            int y = (int) (mHeight / 2 + (mRadius - mPadding) * Math.sin(degree) + mRect.height() / 2); // calculate the position Y of numeral
            canvas.drawText(tmp, x, y, mPaint);
        }
    }

    /**
     * this method draw the hand of second, minute and hour
     *
     * @param canvas     the canvas of the hand
     * @param degree     the position of the hand on a dial of 60 units per turn
     * @param length     the len of the hand
     * @param color      the color of the hand
     * @param width      the line width of the hand, The unit is 'dp'
     * @param onlyShowPositiveDirection is "draw one hand"
     */
    private void drawHand(Canvas canvas, double degree, int length, int color, int width, boolean onlyShowPositiveDirection) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        int strokeWidth = convertDipToInt(width);
        mPaint.setStrokeWidth(strokeWidth);
        double pi = Math.PI;
        // Dial units become radians at 60 per turn, so 15 gives pi/2; subtracting pi/2 turns 0 to
        // point up instead of right.
        double mDegree = pi * degree / 30;
        double mDegreeFix = mDegree - pi / 2; // fix the position
        float startX = mWidth / 2;
        float startY = mHeight / 2;
        //adjust the hand
        if (onlyShowPositiveDirection) {
            // For the single-line hand the start is moved back by a fifth of its length, so it
            // extends past the centre as a tail.
            startX = (float) (mWidth / 2 - length * Math.cos(mDegreeFix) / 5);
            startY = (float) (mHeight / 2 - length * Math.sin(mDegreeFix) / 5);
        }
        float endX = (float) (mWidth / 2 + length * Math.cos(mDegreeFix));
        float endY = (float) (mHeight / 2 + length * Math.sin(mDegreeFix));
        if (onlyShowPositiveDirection) {
            canvas.drawLine(startX, startY, endX, endY, mPaint);
            return;
        }
        // The four corners are offset by width perpendicular to the hand on each side, so the
        // shape is 2 * width wide; width here is already in pixels.
        float x1 = (float) (startX - width * Math.sin(mDegreeFix));
        float y1 = (float) (startY + width * Math.cos(mDegreeFix));
        float x2 = (float) (startX + width * Math.sin(mDegreeFix));
        float y2 = (float) (startY - width * Math.cos(mDegreeFix));
        float x3 = (float) (endX + width * Math.sin(mDegreeFix));
        float y3 = (float) (endY - width * Math.cos(mDegreeFix));

        float x4 = (float) (endX - width * Math.sin(mDegreeFix));
        float y4 = (float) (endY + width * Math.cos(mDegreeFix));

        // Control points 1.6 * width beyond each end round the two ends with quadratic curves.
        float x1c = (float) (startX - width * Math.cos(mDegreeFix) * 1.6);
        float y1c = (float) (startY - width * Math.sin(mDegreeFix) * 1.6);

        float x4c = (float) (endX + width * Math.cos(mDegreeFix) * 1.6);
        float y4c = (float) (endY + width * Math.sin(mDegreeFix) * 1.6);

        Path path = new Path();
        path.moveTo(x1, y1);
        path.quadTo(x1c, y1c, x2, y2);
        path.lineTo(x3, y3);
        path.quadTo(x4c, y4c, x4, y4);
        path.lineTo(x1, y1);
        path.close();
        // The style is switched to fill only for the path; the single-line case returns before
        // this and stays as a stroke.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true); // avoid the edge of crude
        canvas.drawPath(path, mPaint);
    }

    /**
     * draw the clock's hands, include hour hand, minute hand, second hand
     *
     * @param canvas the canvas of the hand
     */
    private void drawHands(Canvas canvas) {
        // draw the hour hand, translate hour(12hours) to the minute(60minutes), the second paramater is minute
        drawHand(canvas, mClockTime.mHourDegree / 6, (int) (mRadius * mHourHandRatio), mHourHandColor, convertDipToInt(3), false);
        // draw the minute hand
        drawHand(canvas, mClockTime.mMinute, (int) (mRadius * mMinuteHandRatio), mMinuteHandColor, convertDipToInt(2), false);
        // draw the second hand
        if(mSecondHandEnable){
            // The second hand is always drawn at 30, pointing down; it does not follow the time.
            drawHand(canvas, 30, (int) (mRadius * mSecondHandRatio), mSecondHandColor, 1, true);
        }
    }

    /**
     * draw the center of clock, that will coved by the hand center
     *
     * @param canvas the canvas of the center
     */
    private void drawCenterBottomLayer(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.GRAY);
        float centerR = convertDipToInt(6);
        canvas.drawCircle(mWidth / 2, mHeight / 2, centerR, mPaint);

    }

    /**
     * draw the center of clock, above the hand center
     *
     * @param canvas the canvas of the center
     */
    private void drawCenterTopLayer(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.RED);
        float centerR = convertDipToInt(3);
        canvas.drawCircle(mWidth / 2, mHeight / 2, centerR, mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isInit) {
            init();
        }
        // The order sets the stacking: dial, marks, bottom centre disc, hands, then the top centre
        // disc over the hand roots.
        drawDialPlate(canvas);
        drawNumeral(canvas);
        drawDots(canvas);
        drawCenterBottomLayer(canvas);
        drawHands(canvas);
        drawCenterTopLayer(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onTimeChange(long time) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);
        if (mClockTime == null) {
            mClockTime = new ClockTime();
            mClockTime.init();
        }
        mClockTime.update(hour, minute);
        postInvalidate();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Stops parents such as scroll containers from taking over the drag while the hands are
        // being set.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                calcDegree((int) event.getX(), (int) event.getY(), false);
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                calcDegree((int) event.getX(), (int) event.getY(), true);
                postInvalidate();// start the recycle of onDraw
                break;
            case MotionEvent.ACTION_MOVE:
                calcDegree((int) event.getX(), (int) event.getY(), false);
                postInvalidate();
                break;
        }
        // The event is always consumed, so touches do not reach other handlers of this view.
        return true;
    }

    public void setOnClockChangeListener(OnClockChangeListener clockChangeListener) {
        this.mClockChangeListener = clockChangeListener;
    }

}
