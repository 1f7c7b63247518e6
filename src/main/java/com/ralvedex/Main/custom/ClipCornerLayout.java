/*
 * Lays out children like a RelativeLayout, then erases a curved band along the bottom edge. On API
 * 21 and later it also gives itself an outline of the same shape for elevation shadows. onMeasure
 * stores the measured size and rebuilds clipPath from CurvedPathFactory. dispatchDraw draws the
 * children into an offscreen layer and paints clipPath over them in CLEAR mode. The outline
 * provider builds the complementary top-curve path from the same width, height and radius, so the
 * shadow follows the visible shape. The size fields and clipPath are only meaningful after the
 * first measure.
 */
package com.ralvedex.Main.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.ralvedex.Main.R;
import timber.log.Timber;

public class ClipCornerLayout extends RelativeLayout {

    private Context context;
    private PorterDuffXfermode xfermode;
    private Paint paint;
    private Path clipPath; // for clip mode
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * Without the attribute this stays 24 and is used directly as pixels. The dip-converted value
     * in init is only the fallback inside getDimension, and that call is reached only when the
     * attribute exists.
     */
    private int cornerRadius = 24;
    private Path outlinePath;
    /**
     * These constants select branches in CurvedPathFactory. This layout passes OFF for both
     * everywhere.
     */
    static class ClipMode {
        static final int ON = 1;
        static final int OFF = 0;
    }
    static class ClipState {
        static final int ON = 1;
        static final int OFF = 0;
    }

    public ClipCornerLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ClipCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read attributes
        init(context, attrs);
    }



    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        // CLEAR turns every pixel under the drawn path transparent regardless of the paint color,
        // so the color set below has no effect on the result.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);

        // for clip mode
        clipPath = new Path();
        outlinePath = new Path();

        // Read TypedArray
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClipCornerLayout, 0, 0);

        // Index 0 is the first entry of the ClipCornerLayout styleable. getDimension returns
        // pixels, and the cast truncates them.
        if (typedArray.hasValue(0)) {

            cornerRadius = (int) typedArray.getDimension(0, dipToPx(cornerRadius));

        }

        typedArray.recycle();
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {

        // Drawing into a separate layer limits the CLEAR pass to the children's pixels. Without
        // it, the erase would reach the window content drawn before this view. restoreToCount
        // composites the layer back.
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        super.dispatchDraw(canvas);
        paint.setXfermode(xfermode);
        canvas.drawPath(clipPath, paint);
        canvas.restoreToCount(sc);
        paint.setXfermode(null);

    }

    @TargetApi(21)
    @Override
    public ViewOutlineProvider getOutlineProvider() {

        return new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                try {
                    // setConvexPath rejects non-convex paths with an exception. The exception is
                    // logged at debug level and the outline is left as it was. For the OFF/OFF
                    // inputs the top path is the area above a downward-bowing curve, which is
                    // convex.
                    outline.setConvexPath(CurvedPathFactory.createTopCurvePath(viewWidth, viewHeight, cornerRadius,ClipState.OFF, ClipMode.OFF));
                } catch (Exception e) {
                    Timber.d(e.getMessage());
                }
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Rebuilt on every measure so the curve tracks size changes. With a measured size of
        // 300x200 and radius 24, the curve runs from (0,176) to (300,176) and touches the bottom
        // edge at (150,200). That erases a wedge up to 24 px tall at each bottom corner.
        clipPath = CurvedPathFactory.createBottomCurvePath(viewWidth, viewHeight, cornerRadius, ClipState.OFF, ClipMode.OFF);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            android.support.v4.view.ViewCompat.setElevation(this, android.support.v4.view.ViewCompat.getElevation(this));
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Installs a provider built from the size just measured, so the outline follows
                // each new measurement.
                setOutlineProvider(getOutlineProvider());
            } catch (Exception e) {
                Timber.d(e.getMessage());
            }
        }
    }

    /**
     * Converts dp to pixels with the display density. For example, 24 dp at density 3 gives 72 px.
     */
    private int dipToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

}
