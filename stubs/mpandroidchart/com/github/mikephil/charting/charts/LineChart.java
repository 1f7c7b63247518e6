/*
 * Stand-in for MPAndroidChart's LineChart (MPAndroidChart is not served here), written for this
 * app. A View that holds its LineData, axes and renderers, draws them plainly on its canvas, and
 * handles touch: a tap highlights the nearest point (tapping it again clears it), one finger pans,
 * two fingers zoom, a double tap zooms in, and a fling keeps panning while it slows down.
 * All lines are plotted against the left axis; the right axis shows the same range.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Scroller;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View implements LineDataProvider {

    private LineData mData;
    /**
     * Empty by default here, so a chart without data shows blank text, unlike MPAndroidChart,
     * whose default no-data text is "No chart data available."
     */
    private String mNoDataText = "";

    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mTransformer = new Transformer(mViewPortHandler);
    private final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();

    private LineChartRenderer mRenderer;
    private XAxisRenderer mXAxisRenderer;
    private YAxisRenderer mAxisRendererLeft;
    private YAxisRenderer mAxisRendererRight;

    private MarkerView mMarker;
    private boolean mDrawMarkers = true;
    private Highlight mHighlight;
    private OnChartValueSelectedListener mSelectionListener;

    private float mExtraBottomOffset;
    private float mExtraRightOffset;

    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragDecelerationEnabled = true;

    /** Zoom and move calls made before the view has a size, run once it has one. */
    private final List<Runnable> mPendingJobs = new ArrayList<>();

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] mPointBuffer = new float[2];
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private final Scroller mFlingScroller;
    private int mFlingLastX;
    private int mFlingLastY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mTransformer);
        mGestureDetector = new GestureDetector(context, new GestureListener());
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mFlingScroller = new Scroller(context);
    }

    // ---- data ----

    public void setData(LineData data) {
        // Null data is not accepted in this stub, because its ranges are read at once and a null
        // data throws; MPAndroidChart's setData takes null and leaves the chart without data.
        mData = data;
        mHighlight = null;
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        float yMin = data.getYMin();
        float yMax = data.getYMax();
        if (xMin > xMax) {
            // no entries at all
            xMin = 0f;
            xMax = 1f;
            yMin = 0f;
            yMax = 1f;
        }
        mXAxis.mAxisMinimum = xMin;
        mXAxis.mAxisMaximum = xMax;
        // the Y range gets a tenth of the data range as room above and below
        float space = yMax > yMin ? (yMax - yMin) * 0.1f : 1f;
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            axis.mAxisMinimum = yMin - space;
            axis.mAxisMaximum = yMax + space;
        }
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /** Removes the data; the chart shows the no-data text until new data is set. */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    // ---- components and renderers ----

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Both axes share one transformer, since every line is plotted against the left axis. */
    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return mTransformer;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void setRenderer(LineChartRenderer renderer) {
        mRenderer = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public void setExtraBottomOffset(float offsetDp) {
        mExtraBottomOffset = Utils.convertDpToPixel(offsetDp);
    }

    public void setExtraRightOffset(float offsetDp) {
        mExtraRightOffset = Utils.convertDpToPixel(offsetDp);
    }

    // ---- markers and highlight ----

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /**
     * Highlights the entry of the data set nearest to x (and then to y) and tells the listener;
     * clears the highlight when there is no such entry.
     */
    public void highlightValue(float x, float y, int dataSetIndex) {
        ILineDataSet set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        Entry e = set == null ? null : set.getEntryForXValue(x, y);
        setHighlight(e, e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex));
    }

    private void setHighlight(Entry e, Highlight highlight) {
        mHighlight = highlight;
        if (mSelectionListener != null) {
            if (highlight == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, highlight);
            }
        }
        invalidate();
    }

    /** Highlights the entry nearest to the touched pixel among sets with highlighting on. */
    private void highlightAtPixel(float px, float py) {
        // Any tap here picks the nearest point however far away it is, unlike MPAndroidChart,
        // which ignores points beyond its maximum highlight distance.
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mPointBuffer[0] = e.getX();
                mPointBuffer[1] = e.getY();
                mTransformer.pointValuesToPixel(mPointBuffer);
                float distance = (float) Math.hypot(mPointBuffer[0] - px, mPointBuffer[1] - py);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null || (mHighlight != null && mHighlight.getDataSetIndex() == bestSet
                && mHighlight.getX() == best.getX() && mHighlight.getY() == best.getY())) {
            setHighlight(null, null);
        } else {
            setHighlight(best, new Highlight(best.getX(), best.getY(), bestSet));
        }
    }

    // ---- viewport ----

    /** Zooms by the factors around the pixel (x, y) of this view. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        runWhenSized(() -> mViewPortHandler.zoom(scaleX, scaleY,
                x - mViewPortHandler.contentLeft(), y - mViewPortHandler.contentTop()));
    }

    /** Pans so that xValue is at the left edge and yValue at the vertical centre of the content. */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        runWhenSized(() -> {
            float[] pts = {xValue, yValue};
            getTransformer(axis).pointValuesToPixel(pts);
            mViewPortHandler.translate(mViewPortHandler.contentLeft() - pts[0],
                    mViewPortHandler.getContentRect().centerY() - pts[1]);
        });
    }

    /** Queued like zoom when the view has no size yet, so calls apply in the order made. */
    public void resetZoom() {
        runWhenSized(mViewPortHandler::resetZoom);
    }

    public float getLowestVisibleX() {
        mPointBuffer[0] = mViewPortHandler.contentLeft();
        mPointBuffer[1] = mViewPortHandler.contentBottom();
        mTransformer.pixelsToValue(mPointBuffer);
        return Math.max(mXAxis.mAxisMinimum, mPointBuffer[0]);
    }

    public float getHighestVisibleX() {
        mPointBuffer[0] = mViewPortHandler.contentRight();
        mPointBuffer[1] = mViewPortHandler.contentBottom();
        mTransformer.pixelsToValue(mPointBuffer);
        return Math.min(mXAxis.mAxisMaximum, mPointBuffer[0]);
    }

    private void runWhenSized(Runnable job) {
        if (mViewPortHandler.hasChartDimens()) {
            calculateOffsets();
            job.run();
            invalidate();
        } else {
            mPendingJobs.add(job);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
        for (Runnable job : mPendingJobs) {
            job.run();
        }
        mPendingJobs.clear();
    }

    /** Keeps room around the content for the axis labels and legend, then maps values to it. */
    private void calculateOffsets() {
        float pad = Utils.convertDpToPixel(5f);
        float left = pad;
        float top = pad;
        float right = pad + mExtraRightOffset;
        float bottom = pad + mExtraBottomOffset;
        if (mData != null) {
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
            left += labelWidth(mAxisLeft);
            right += labelWidth(mAxisRight);
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                mTextPaint.setTextSize(mXAxis.getTextSize());
                bottom += Utils.calcTextHeight(mTextPaint, "A") + mXAxis.getYOffset();
            }
        }
        if (mLegend.isEnabled()) {
            bottom += Utils.convertDpToPixel(16f);
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mTextPaint.setTextSize(axis.getTextSize());
        return Utils.calcTextWidth(mTextPaint, axis.getLongestLabel()) + axis.getXOffset();
    }

    // ---- drawing ----

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        calculateOffsets();
        // labels follow the visible part of the data
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX());
        mPointBuffer[0] = 0f;
        mPointBuffer[1] = mViewPortHandler.contentBottom();
        mTransformer.pixelsToValue(mPointBuffer);
        float yLow = mPointBuffer[1];
        mPointBuffer[1] = mViewPortHandler.contentTop();
        mTransformer.pixelsToValue(mPointBuffer);
        mAxisRendererLeft.computeAxis(yLow, mPointBuffer[1]);
        mAxisRendererRight.computeAxis(yLow, mPointBuffer[1]);

        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);

        int saveId = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (mHighlight != null) {
            mRenderer.drawHighlighted(canvas, mHighlight);
        }
        canvas.restoreToCount(saveId);

        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mRenderer.drawExtras(canvas);

        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);

        drawMarker(canvas);
        drawLegend(canvas);
        if (mDescription.isEnabled()) {
            mTextPaint.setTextSize(Utils.convertDpToPixel(8f));
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentBottom() - Utils.convertDpToPixel(4f), mTextPaint);
        }
    }

    /** The marker is shown at the highlighted entry while it lies inside the content. */
    private void drawMarker(Canvas canvas) {
        if (!mDrawMarkers || mMarker == null || mHighlight == null) {
            return;
        }
        ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) {
            return;
        }
        // The animation phase is ignored here, so the marker can show at an entry that animateX
        // has not drawn yet; MPAndroidChart skips the marker for entries past the share drawn so
        // far.
        Entry e = set.getEntryForXValue(mHighlight.getX(), mHighlight.getY());
        if (e == null) {
            return;
        }
        mPointBuffer[0] = e.getX();
        mPointBuffer[1] = e.getY();
        mTransformer.pointValuesToPixel(mPointBuffer);
        if (!mViewPortHandler.isInBoundsX(mPointBuffer[0]) || !mViewPortHandler.isInBoundsY(mPointBuffer[1])) {
            return;
        }
        float x = mPointBuffer[0];
        float y = mPointBuffer[1];
        mMarker.refreshContent(e, mHighlight);
        mMarker.draw(canvas, x, y);
    }

    /** One row under everything: each data set's colour square and label. */
    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        float size = Utils.convertDpToPixel(8f);
        float x = Utils.convertDpToPixel(5f);
        float y = getHeight() - Utils.convertDpToPixel(5f);
        mTextPaint.setTextSize(Utils.convertDpToPixel(10f));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : mData.getDataSets()) {
            mTextPaint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, mTextPaint);
            x += size + Utils.convertDpToPixel(3f);
            mTextPaint.setColor(Color.BLACK);
            canvas.drawText(set.getLabel(), x, y, mTextPaint);
            x += Utils.calcTextWidth(mTextPaint, set.getLabel()) + Utils.convertDpToPixel(8f);
        }
    }

    // ---- touch ----

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /** When on, two fingers zoom both axes by the same factor; otherwise each axis by its own. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** When on, a fling keeps panning and slows down; otherwise panning stops with the finger. */
    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            // With touch off, Android's View handling decides the result here, which is true for a
            // clickable view; MPAndroidChart returns false.
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mFlingScroller.computeScrollOffset()) {
            mViewPortHandler.translate(mFlingScroller.getCurrX() - mFlingLastX,
                    mFlingScroller.getCurrY() - mFlingLastY);
            mFlingLastX = mFlingScroller.getCurrX();
            mFlingLastY = mFlingScroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            mFlingScroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Every tap highlights here, because this stub has no highlight-per-tap switch;
            // MPAndroidChart highlights on tap only while that switch is on, which is its default.
            highlightAtPixel(e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (mDoubleTapToZoomEnabled) {
                zoom(mScaleXEnabled ? 1.4f : 1f, mScaleYEnabled ? 1.4f : 1f, e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!mDragEnabled) {
                return false;
            }
            mViewPortHandler.translate(-distanceX, -distanceY);
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (!mDragEnabled || !mDragDecelerationEnabled) {
                return false;
            }
            mFlingLastX = 0;
            mFlingLastY = 0;
            // Android's Scroller sets how fast the fling slows down, unlike MPAndroidChart, which
            // slows the drag by its own deceleration friction coefficient (0.9 by default).
            mFlingScroller.fling(0, 0, (int) velocityX, (int) velocityY,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            postInvalidateOnAnimation();
            return true;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleX;
            float scaleY;
            if (mPinchZoom) {
                scaleX = detector.getScaleFactor();
                scaleY = scaleX;
            } else {
                // Without pinch zoom, both axes are zoomed here in one gesture, each by the ratio
                // of its own finger span, for example a horizontal span going from 100 to 150 px
                // gives 1.5 on X; MPAndroidChart instead zooms only the axis along which the
                // fingers are farther apart.
                scaleX = detector.getPreviousSpanX() > 0 ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : 1f;
                scaleY = detector.getPreviousSpanY() > 0 ? detector.getCurrentSpanY() / detector.getPreviousSpanY() : 1f;
            }
            zoom(mScaleXEnabled ? scaleX : 1f, mScaleYEnabled ? scaleY : 1f,
                    detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }
}
