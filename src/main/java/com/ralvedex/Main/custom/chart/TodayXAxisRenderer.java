/*
 * X-axis renderer that adds a day marker after the normal labels. When highlightX is 0 or more, it
 * converts that X to pixels and draws a filled label badge below the content area if the point is
 * horizontally visible. It then draws a vertical line from the content top to just below its
 * bottom. Paints are created lazily on the first marker draw, and canvas state is saved and
 * restored around the marker.
 */
package com.ralvedex.Main.custom.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Utils;

public class TodayXAxisRenderer extends XAxisRenderer {

    /**
     * Shared colour of the marker line and the badge fill.
     */
    private int lineColor = Color.rgb(39, 204, 171);
    /**
     * Reused buffer holding one (x, y) value for conversion to pixels.
     */
    private float[] pointBuffer = new float[2];
    private RectF clipRect = new RectF();
    /**
     * A negative value means no marker; setting -1 turns it off.
     */
    private float highlightX = -1;

    private Paint fillPaint;
    private Paint linePaint;
    private Paint textPaint;

    public TodayXAxisRenderer(LineChart chart) {
        super(chart.getViewPortHandler(),
                chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT));
    }

    private void initPaints() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setPathEffect(null);
        textPaint.setStrokeWidth(0.5f);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.convertDpToPixel(10f));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(2.0f);
        linePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setColor(lineColor);
        fillPaint.setStrokeWidth(0f);
        fillPaint.setAlpha(180);
    }

    public void setHighlightX(float highlightX) {
        this.highlightX = highlightX;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
        drawTodayMarker(c);
    }

    private void drawTodayMarker(Canvas canvas) {
        if (highlightX < 0) {
            return;
        }

        // Creates the paints on first use.
        if (linePaint == null || textPaint == null) {
            initPaints();
        }

        pointBuffer[0] = highlightX;
        // Only the X pixel is used afterwards; Y is a placeholder for the conversion.
        pointBuffer[1] = 0;

        int saveCount = canvas.save();
        clipRect.set(mViewPortHandler.getContentRect());
        // The clip is widened 100px above and below the content, so the line can reach 20px below
        // the content bottom.
        clipRect.inset(0, -100);
        mTrans.pointValuesToPixel(pointBuffer);
        // The label is drawn only for an X inside the content width; the line is always drawn,
        // clipped to that width.
        if (mViewPortHandler.isInBoundsX(pointBuffer[0])) {
            drawTodayLabel(canvas, pointBuffer);
        }

        // The clip is applied after the label, so the label below the content is never clipped.
        canvas.clipRect(clipRect);
        drawTodayLine(canvas, pointBuffer);
        // Restoring removes the clip before later axis rendering.
        canvas.restoreToCount(saveCount);
    }

    private void drawTodayLabel(Canvas canvas, float[] position) {
        String label = "今天";
        float textHeight = Utils.calcTextHeight(textPaint, label);
        float textWidth = Utils.calcTextWidth(textPaint, label);
        // The badge is 1.5 times the text width. With text 40 wide and 12 high at x 200, it spans
        // 170 to 230 and runs from contentBottom + 27.3 to contentBottom + 48.
        Path anchorPath = createRoundedRectPath(position[0] - (textWidth / 2 * 1.5F),
                mViewPortHandler.contentBottom() + 30 - textHeight / 4.5F,
                position[0] + (textWidth / 2 * 1.5F), mViewPortHandler.contentBottom() + 30 + (textHeight) * 1.5F,
                10, 10);
        canvas.drawPath(anchorPath, fillPaint);
        // Text baseline at contentBottom + 30 + textHeight, which places the text inside the
        // badge.
        canvas.drawText(label, position[0], mViewPortHandler.contentBottom() + 30 + (textHeight), textPaint);
    }

    /**
     * Builds a rounded rectangle with a triangular peak in the middle of its top edge. The radii
     * are clamped to at least 0 and at most half the width and height. For a 60 × 20.67 box with
     * radius 10, the straight widths are 40 and 0.67, so the peak is 20 wide and about 0.33 tall.
     */
    private Path createRoundedRectPath(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        Path path = new Path();

        if (radiusX < 0) {
            radiusX = 0;
        }
        if (radiusY < 0) {
            radiusY = 0;
        }

        float width = right - left;
        float height = bottom - top;

        if (radiusX > width / 2) {
            radiusX = width / 2;
        }

        if (radiusY > height / 2) {
            radiusY = height / 2;
        }

        float widthMinusCorners = (width - (2 * radiusX));
        float heightMinusCorners = (height - (2 * radiusY));

        path.moveTo(right, top + radiusY);
        // All later moves are relative: the top-right corner, then a quarter of the straight width
        // toward the peak.
        path.rQuadTo(0, -radiusY, -radiusX, -radiusY);//TR
        path.rLineTo(-(widthMinusCorners / 2 - widthMinusCorners / 4), 0);
        // Rises by half the straight height over a quarter width, then falls back, forming the
        // peak.
        path.rLineTo(-widthMinusCorners / 4, -heightMinusCorners / 2);
        path.rLineTo(-widthMinusCorners / 4, heightMinusCorners / 2);
        path.rLineTo(-(widthMinusCorners / 2 - widthMinusCorners / 4), 0);
        path.rQuadTo(-radiusX, 0, -radiusX, radiusY);//TL
        path.rLineTo(0, heightMinusCorners);

        path.rQuadTo(0, radiusY, radiusX, radiusY);//BL
        path.rLineTo(widthMinusCorners, 0);
        path.rQuadTo(radiusX, 0, radiusX, -radiusY);//BR
        path.rLineTo(0, -heightMinusCorners);

        path.close();
        return path;
    }

    private void drawTodayLine(Canvas canvas, float[] position) {
        Path linePath = new Path();
        linePath.reset();
        linePath.moveTo(position[0], mViewPortHandler.contentTop());
        // Extends 20px below the content bottom, inside the widened clip.
        linePath.lineTo(position[0], mViewPortHandler.contentBottom() + 20);
        canvas.drawPath(linePath, linePaint);
    }
}
