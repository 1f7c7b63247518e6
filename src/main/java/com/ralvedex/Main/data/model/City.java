/*
 * Holds one city name, which is null until set.
 */
package com.ralvedex.Main.data.model;

/**
 * 位置信息
 */
public class City {

    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
