/*
 * Builds the Path shapes that ClipCornerLayout uses, from the view size and a curve depth. Each
 * method switches on clip state, then clip mode, and any value other than OFF takes the default
 * branch. With both OFF, the only combination ClipCornerLayout passes, the bottom path is the
 * region erased and the top path is the remaining visible shape used as the outline. The curves
 * are quadratic Béziers with the control point at mid-width. Because a quadratic's midpoint is a
 * quarter of start plus twice control plus end, the apex always lies cornerRadius away from the
 * line through the endpoints.
 */
package com.ralvedex.Main.custom;

import android.graphics.Path;

/**
 * curve paths factory
 */

public class CurvedPathFactory {

    /**
     * Returns the region to erase along the bottom edge. For 100x50 with radius 24, the curve runs
     * from (0,26) through control (50,74) to (100,26). The area between it and the bottom corners
     * is enclosed.
     */
    static Path createBottomCurvePath(int viewWidth, int viewHeight, int cornerRadius,
                                             int clipSate, int clipMode) {

        Path path = new Path();
        // clipSate is compared only against ClipState.OFF, so any other value, not just ON,
        // selects the default branch.
        switch (clipSate) {
            case ClipCornerLayout.ClipState.OFF:
                switch (clipMode) {

                    case ClipCornerLayout.ClipMode.OFF:
                        // curve along the bottom edge
                        path.moveTo(0, viewHeight - cornerRadius);
                        // The midpoint y is (26 + 2*74 + 26) / 4 = 50 for the 100x50 example. The
                        // curve touches the bottom edge at mid-width and rises to 26 at the sides.
                        path.quadTo(viewWidth /2, viewHeight + cornerRadius, viewWidth, viewHeight - cornerRadius);
                        path.lineTo(viewWidth, 0);
                        path.lineTo(viewWidth, viewHeight);
                        path.lineTo(0, viewHeight);
                        path.close();

                        break;
                    default:
                        // curve along the top edge
                        path.moveTo(0, 0);
                        path.lineTo(viewWidth, 0);
                        path.lineTo(viewWidth, cornerRadius);
                        path.quadTo(viewWidth/2, -cornerRadius, 0, cornerRadius);
                        path.lineTo(0, 0);
                        path.close();

                        break;

                }
                break;
            default:
                switch (clipMode) {

                    case ClipCornerLayout.ClipMode.OFF:
                        // curve along the bottom edge
                        path.moveTo(0, viewHeight);
                        // With endpoints at the bottom corners and the control at viewHeight -
                        // 2*cornerRadius, the apex sits cornerRadius above the bottom edge at
                        // mid-width.
                        path.quadTo(viewWidth/2, viewHeight - cornerRadius*2, viewWidth, viewHeight);
                        path.lineTo(viewWidth, viewHeight);
                        path.close();

                        break;
                    default:
                        // curve along the top edge
                        path.moveTo(0, 0);
                        path.lineTo(viewWidth, 0);
                        path.quadTo(viewWidth/2, cornerRadius*2, 0, 0);
                        path.lineTo(0, 0);
                        path.close();

                        break;

                }

            break;
        }

        return path;
    }

    /**
     * Returns the complement of createBottomCurvePath for the same inputs, meaning the area that
     * remains visible. For 100x50 with radius 24, the path is (0,0) down to (0,26), along the
     * curve through (50,50) to (100,26), then up to (100,0).
     */
    static Path createTopCurvePath(int viewWidth, int viewHeight, int cornerRadius,
                                          int clipSate, int clipMode) {
        Path path = new Path();

        switch (clipSate) {
            case ClipCornerLayout.ClipState.OFF:

                switch (clipMode) {
                    case ClipCornerLayout.ClipMode.OFF:
                        // area above a curved bottom edge
                        path.moveTo(0, 0);
                        path.lineTo(0, viewHeight - cornerRadius);
                        path.quadTo(viewWidth /2, viewHeight + cornerRadius, viewWidth, viewHeight - cornerRadius);
                        path.lineTo(viewWidth, 0);
                        path.lineTo(0, 0);
                        path.close();
                        break;
                    default:
                        // area below a curved top edge
                        path.moveTo(0, viewHeight);
                        path.lineTo(0, cornerRadius);
                        // The endpoints sit at y = cornerRadius and the control at -cornerRadius,
                        // so the midpoint is (r - 2r + r) / 4 = 0. The curve touches the top edge
                        // at mid-width.
                        path.quadTo(viewWidth /2, -cornerRadius, viewWidth, cornerRadius);
                        path.lineTo(viewWidth, viewHeight);
                        path.close();
                        break;

                }
                break;


            default:

                switch (clipMode) {
                    case ClipCornerLayout.ClipMode.OFF:
                        // area above a curved bottom edge
                        path.moveTo(0, 0);
                        path.lineTo(0, viewHeight);
                        // Mirrors the state-ON bottom curve, so this outline's lower boundary
                        // matches that erased area exactly.
                        path.quadTo(viewWidth /2, viewHeight - cornerRadius*2, viewWidth, viewHeight);
                        path.lineTo(viewWidth, 0);
                        path.lineTo(0, 0);
                        path.close();
                        break;
                    default:
                        // area below a curved top edge
                        path.moveTo(0, viewHeight);
                        path.lineTo(0, 0);
                        // This curve starts at the top-left corner and ends at the top-right
                        // corner, dipping symmetrically to match the erased region.
                        path.quadTo(viewWidth / 2, cornerRadius*2, viewWidth, 0);
                        path.lineTo(viewWidth, viewHeight);
                        path.lineTo(0, viewHeight);
                        path.close();
                        break;

                }

                break;

        }

        return path;
    }

}
