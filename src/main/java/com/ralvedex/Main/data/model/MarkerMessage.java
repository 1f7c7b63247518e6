package com.ralvedex.Main.data.model;

/**
 * The three lines of a growth chart marker. The two-argument constructor leaves the bottom line
 * empty, which GrowthMarkerView hides.
 */
public class MarkerMessage {

    private String top;

    private String middle;

    /**
     * Never null. It starts as "", the constructor leaves it alone and there is no setter, so
     * getBottom always returns "".
     */
    private String bottom = "";

    public MarkerMessage(String top, String middle) {
        this.top = top;
        this.middle = middle;
    }

    public String getBottom() {
        return bottom;
    }

    public String getMiddle() {
        return middle;
    }

    public String getTop() {
        return top;
    }
}
