/*
 * Lists six growth chart kinds. Each constant carries a fixed description string that
 * getDescription returns, while name() and valueOf use the lowercase constant names.
 */
package com.ralvedex.Main.data.model;

public enum GrowthDataType {
    chestPerAge("月龄-胸围"),
    headPerAge("月龄-头围"),

    heightPerAge("月龄-身高"),

    weightPerAge("月龄-体重"),

    weightPerHeight("身高-体重"),

    bmiPerAge("月龄-bmi");

    private String description;

    GrowthDataType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }


}
