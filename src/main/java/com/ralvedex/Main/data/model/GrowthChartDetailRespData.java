/*
 * Pairs a growth chart with its chart analysis summary, with accessors only.
 */
package com.ralvedex.Main.data.model;

public class GrowthChartDetailRespData {

    /**
     * The field is named chartAnalysisSumDto while its accessors say ChartAnalysis, so lookups by
     * field name and by property name see different keys.
     */
    private ChartAnalysis chartAnalysisSumDto;
    private GrowthChartData growthChart;

    public ChartAnalysis getChartAnalysis() {
        return chartAnalysisSumDto;
    }

    public GrowthChartData getGrowthChart() {
        return growthChart;
    }

    public void setChartAnalysis(ChartAnalysis chartAnalysisSumDto) {
        this.chartAnalysisSumDto = chartAnalysisSumDto;
    }

    public void setGrowthChart(GrowthChartData growthChart) {
        this.growthChart = growthChart;
    }
}
