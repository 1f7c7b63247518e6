/*
 * Converts a point's offset from the origin into an angle measured clockwise from the positive y
 * axis, as on a clock face. getRadianByPositionEx takes the arcsine of x over the distance, and
 * getQuadrant picks how to unfold it. getQuadrant numbers the quadrants clockwise from x>0,y>0 and
 * returns NONE on an axis or at the origin. getRadianByPosition turns the radian result into whole
 * degrees.
 */
package com.bralenix.android.widget.clock.util;

import android.graphics.Point;

/**
 * 角度（0～360），坐标系为坐标系为以（0,0）为中点，向右为x轴正方向，向上为y轴正方向。
 */
public class CoordinateUtils {
    public static int getRadianByPosition(Point point) {
        return (int) (getRadianByPositionEx(point) * (180 / Math.PI));
    }

    /**
     * 获得点point相对原点，在坐标系中的弧度（0～2π）
     */
    private static double getRadianByPositionEx(Point point) {
        double rad = 0;

        if (point.x != 0 ||point.y != 0) {
            // Example: (-1, -1) gives asin(-0.707) = -π/4 here, and the THIRD case turns it into π
            // + π/4 = 5π/4, which is 225 after conversion to degrees.
            rad = Math.asin(point.x / Math.sqrt(point.x * point.x + point.y * point.y));
        }

        switch (getQuadrant(point)) {
            case FIRST:
                // 0 < rad <= π/2
                break;
            case SECOND:
            case THIRD:
                // π/2 < rad <= 3π/2
                rad = Math.PI - rad;
                break;
            case FOURTH:
                // 3π/2 < rad <= 2π
                rad = 2 * Math.PI + rad;
                break;
            case NONE:
                // 0, π/2, π, 3π/2
                if (point.x == 0 && point.y == 0) {
                    rad = 0;
                } else if (point.x == 0) {
                    rad = point.y > 0 ? 0 : Math.PI;
                } else if (point.y == 0) {
                    rad = point.x > 0 ? Math.PI / 2 : (float) (3 * Math.PI / 2);
                }
                break;
        }
        return rad;
    }

    /**
     * @return Point point 所在的象限 NONE:原点，坐标轴
     */
    public static Quadrant getQuadrant(Point point) {
        if (point.x == 0 || point.y == 0) {
            return Quadrant.NONE;
        } else if (point.x > 0) {
            return point.y > 0 ? Quadrant.FIRST : Quadrant.SECOND;
        } else {
            return point.y < 0 ? Quadrant.THIRD : Quadrant.FOURTH;
        }
    }

    private enum Quadrant {
        NONE, FIRST, SECOND, THIRD, FOURTH
    }
}
