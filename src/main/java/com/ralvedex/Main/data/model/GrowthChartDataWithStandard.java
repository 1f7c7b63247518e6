/*
 * Extends the growth chart with a name and a list of extra Ydata series. The copy constructor
 * moves each base field from an existing chart through its getters and setters.
 */
package com.ralvedex.Main.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标准线的生长监测图
 */
public class GrowthChartDataWithStandard extends GrowthChartData {
    /**
     * Starts as "" rather than null, so callers reading the name need not null-check unless
     * setChartName(null) is called.
     */
    private String chartName="";

    public GrowthChartDataWithStandard(){
        super();
    }


    /**
     * Keeps the given list reference in place of the default empty list; a null argument is stored
     * as null.
     */
    public GrowthChartDataWithStandard(List<Ydata> standardYdataList){
        super();
        this.standardYdataList = standardYdataList;
    }

    /**
     * The copy is shallow: the Ydata, xdata list and range object are shared with data, so
     * changing their contents shows in both. chartName and standardYdataList keep their defaults,
     * and a null data throws NullPointerException at the first getter.
     */
    public GrowthChartDataWithStandard(GrowthChartData data) {
        super();
        setXType(data.getXType());
        setYunit(data.getYunit());
        setChartTitle(data.getChartTitle());
        setChartStandard(data.getChartStandard());
        setChartAgeXYRange(data.getChartAgeXYRange());
        setYdata(data.getYdata());
        setXdata(data.getXdata());
        setToday(data.getToday());
        setChartOption(data.getChartOption());
    }

    public String getChartName() {
        return chartName;
    }

    public void setChartName(String chartName) {
        this.chartName = chartName;
    }

    public List<Ydata> getStandardYdataList() {
        return standardYdataList;
    }

    public void setStandardYdataList(List<Ydata> standardYdataList) {
        this.standardYdataList = standardYdataList;
    }

    /**
     * Field initializers run after super() and before the rest of a constructor body, so the
     * one-argument constructor's assignment still replaces this empty list.
     */
    private List<Ydata> standardYdataList = new ArrayList<>();
}
