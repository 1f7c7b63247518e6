/*
 * Holds three int chart settings named after the who, china and fenton constants of ChartStandard;
 * each starts at 0 and changes only through its setter.
 */
package com.ralvedex.Main.data.model;

public  class ChartConfig {

    private int chartWho = 0;
    private int chartChina = 0;
    private int chartFenton = 0;

    public int getChartChina() {
        return chartChina;
    }

    public int getChartFenton() {
        return chartFenton;
    }

    public int getChartWho() {
        return chartWho;
    }

    public void setChartChina(int chartChina) {
        this.chartChina = chartChina;
    }

    public void setChartFenton(int chartFenton) {
        this.chartFenton = chartFenton;
    }

    public void setChartWho(int chartWho) {
        this.chartWho = chartWho;
    }
}
