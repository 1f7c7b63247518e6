/*
 * Holds chart bounds for an age range as fourteen boxed Float fields: an age start and end, x and
 * y minimums, maximums and scales, further xz and yz min and max pairs, an x status and a y pivot.
 * All of them are nullable wrappers with plain accessors and no checks, so nothing compares xmin
 * with xmax or ageFrom with ageEnd.
 */
package com.ralvedex.Main.data.model;

public class ChartAgeXyRange {

    /**
     * Every field is a Float wrapper, so an unset bound is null rather than 0, and arithmetic such
     * as xmax minus xmin unboxes and throws NullPointerException when either is missing.
     */
    private Float ageEnd;
    private Float ageFrom;
    private Float xmax;
    private Float xmin;
    private Float xscale;
    /**
     * Typed Float like the bounds, and nothing here limits it to whole numbers.
     */
    private Float xstatus;
    private Float xzmax;
    private Float xzmin;
    private Float ymax;
    private Float ymin;
    private Float ypivot;
    private Float yscale;
    private Float yzmax;
    private Float yzmin;

    public Float getAgeEnd() {
        return ageEnd;
    }

    public Float getAgeFrom() {
        return ageFrom;
    }

    public Float getXmax() {
        return xmax;
    }

    public Float getXmin() {
        return xmin;
    }

    public Float getXscale() {
        return xscale;
    }

    public Float getXstatus() {
        return xstatus;
    }

    public Float getXzmax() {
        return xzmax;
    }

    public Float getXzmin() {
        return xzmin;
    }

    public Float getYmax() {
        return ymax;
    }

    public Float getYmin() {
        return ymin;
    }

    public Float getYpivot() {
        return ypivot;
    }

    public Float getYscale() {
        return yscale;
    }

    public Float getYzmax() {
        return yzmax;
    }

    public Float getYzmin() {
        return yzmin;
    }

    public void setAgeEnd(Float ageEnd) {
        this.ageEnd = ageEnd;
    }

    public void setAgeFrom(Float ageFrom) {
        this.ageFrom = ageFrom;
    }

    /**
     * Setters accept null and any float, including NaN or a maximum below its minimum.
     */
    public void setXmax(Float xmax) {
        this.xmax = xmax;
    }

    public void setXmin(Float xmin) {
        this.xmin = xmin;
    }

    public void setXscale(Float xscale) {
        this.xscale = xscale;
    }

    public void setXstatus(Float xstatus) {
        this.xstatus = xstatus;
    }

    public void setXzmax(Float xzmax) {
        this.xzmax = xzmax;
    }

    public void setXzmin(Float xzmin) {
        this.xzmin = xzmin;
    }

    public void setYmax(Float ymax) {
        this.ymax = ymax;
    }

    public void setYmin(Float ymin) {
        this.ymin = ymin;
    }

    public void setYpivot(Float ypivot) {
        this.ypivot = ypivot;
    }

    public void setYscale(Float yscale) {
        this.yscale = yscale;
    }

    public void setYzmax(Float yzmax) {
        this.yzmax = yzmax;
    }

    public void setYzmin(Float yzmin) {
        this.yzmin = yzmin;
    }
}
