/*
 * Event that submits either a scale JSON array string or a HeightPredictionData together with its
 * flag. Three constructors and the setters choose which of these are filled.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.HeightPredictionData;

public class ScaleSubmitEvent {

    private String scaleJsonArray;

    /**
     * Defaults to false. Only the two-argument constructor and setHeightPrediction change it, so
     * receivers can branch on it before reading mPredictionData.
     */
    private boolean isHeightPrediction = false;

    private HeightPredictionData mPredictionData;

    /**
     * All fields stay at their defaults: null data, null string and a false flag.
     */
    public ScaleSubmitEvent() {
    }

    public HeightPredictionData getPredictionData() {
        return mPredictionData;
    }

    public String getScaleJsonArray() {
        return scaleJsonArray;
    }

    public boolean isHeightPrediction() {
        return isHeightPrediction;
    }

    public void setHeightPrediction(boolean heightPrediction) {
        isHeightPrediction = heightPrediction;
    }

    public void setPredictionData(HeightPredictionData predictionData) {
        mPredictionData = predictionData;
    }

    /**
     * Leaves isHeightPrediction false and mPredictionData null.
     */
    public ScaleSubmitEvent(String scaleJsonArray) {
        this.scaleJsonArray = scaleJsonArray;
    }

    public ScaleSubmitEvent(boolean isHeightPrediction, HeightPredictionData predictionData) {
        this.isHeightPrediction = isHeightPrediction;
        mPredictionData = predictionData;
    }
}
