/*
 * Lists four chart standards, each paired with a fixed display text that getDescription returns
 * unchanged.
 */
package com.ralvedex.Main.data.model;

public enum  ChartStandard {

    who("WHO2006标准"),
    china("中国九城市2005标准"),
    fenton("fenton标准"),
    phoneAll("移动端所有标准");




    private String description;

    ChartStandard(String description){
        this.description  = description;
    }

    public String getDescription() {
        return description;
    }
}
