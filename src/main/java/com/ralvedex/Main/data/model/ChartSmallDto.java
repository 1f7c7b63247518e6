/*
 * Groups four public, directly assignable GrowthChartData references, each null until assigned.
 */
package com.ralvedex.Main.data.model;

public class ChartSmallDto {
    public GrowthChartData bmiChart;
    public GrowthChartData headChart;
    public GrowthChartData heightChart;
    public GrowthChartData weightChart;

}
