/*
 * Event carrying the chosen city name, set once in the constructor.
 */
package com.ralvedex.Main.event;

/**
 * 选择城市后发送的Event
 */
public class SelectCityEvent {

    private String city;

    public SelectCityEvent(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
