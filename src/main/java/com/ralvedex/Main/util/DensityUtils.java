/*
 * Converts dp and sp sizes to whole pixels using the display metrics of the given Context,
 * rounding to the nearest pixel.
 */
package com.ralvedex.Main.util;

import android.content.Context;
import android.util.TypedValue;

/*
 * class: DensityUtils
 *
 * description:
 * dp、sp与px之间的换算（AppUtils.dip2px为不带Context的dp换算）
 *
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp转px，四舍五入到整数像素，如density为1.5时3dp为5px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 3dp at density 1.5
        // is 4.5, which becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp转px，四舍五入到整数像素
     */
    public static int sp2px(Context context, float spValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
