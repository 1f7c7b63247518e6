/*
 * Holds the data for one growth chart: integer x values, a Ydata series, an age range for the
 * axes, an optional "today" value and strings for the title, standard, x type, y unit and option.
 * Fields are set one at a time through setters or, for the public ones, directly.
 * GrowthChartDataWithStandard extends this class and copies these fields through the same
 * accessors.
 */
package com.ralvedex.Main.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 生长监测图
 */
public class GrowthChartData {

    /**
     * A boxed Double, so it can be null when absent; unboxing a null into a double throws
     * NullPointerException.
     */
    public Double today;
    /**
     * ydata and chartAgeXYRange are public and also have plain accessors, so direct writes and
     * setter calls have the same effect.
     */
    public Ydata ydata;
    public ChartAgeXyRange chartAgeXYRange;
    /**
     * Starts as an empty list, but setXdata replaces it with whatever is passed, null included,
     * and getXdata returns that same reference.
     */
    public List<Integer> xdata = new ArrayList<>();
    private String chartStandard;
    private String xType;
    private String yunit;
    private String chartOption;
    private String chartTitle;

    public Double getToday() {
        return today;
    }

    public void setChartAgeXYRange(ChartAgeXyRange chartAgeXYRange) {
        this.chartAgeXYRange = chartAgeXYRange;
    }

    public void setChartOption(String chartOption) {
        this.chartOption = chartOption;
    }

    public void setChartStandard(String chartStandard) {
        this.chartStandard = chartStandard;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public void setToday(Double today) {
        this.today = today;
    }

    public void setXType(String xType) {
        this.xType = xType;
    }

    public void setXdata(List<Integer> xdata) {
        this.xdata = xdata;
    }

    public void setYdata(Ydata ydata) {
        this.ydata = ydata;
    }

    public void setYunit(String yunit) {
        this.yunit = yunit;
    }

    public ChartAgeXyRange getChartAgeXYRange() {
        return chartAgeXYRange;
    }

    public String getChartOption() {
        return chartOption;
    }

    public String getChartStandard() {
        return chartStandard;
    }

    public String getChartTitle() {
        return chartTitle;
    }



    public String getXType() {
        return xType;
    }

    public List<Integer> getXdata() {
        return xdata;
    }

    public Ydata getYdata() {
        return ydata;
    }

    public String getYunit() {
        return yunit;
    }
}
