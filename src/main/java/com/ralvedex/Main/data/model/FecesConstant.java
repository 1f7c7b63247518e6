/*
 * Bundles the lookup data an excretion entry needs: the last feeding time, pee and stool colour
 * options as IdName lists, and stool shape options with icons as IdNameIcon. Each field is null
 * until its setter runs, and each getter returns the stored reference.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class FecesConstant {
    private LastFeedingTime lastFeedingTime;
    private List<IdName> peeColor;
    private List<IdName> shitColor;
    private List<IdNameIcon> shitShape;

    public LastFeedingTime getLastFeedingTime() {
        return lastFeedingTime;
    }

    public List<IdName> getPeeColor() {
        return peeColor;
    }

    public List<IdName> getShitColor() {
        return shitColor;
    }

    public List<IdNameIcon> getShitShape() {
        return shitShape;
    }

    public void setLastFeedingTime(LastFeedingTime lastFeedingTime) {
        this.lastFeedingTime = lastFeedingTime;
    }

    public void setPeeColor(List<IdName> peeColor) {
        this.peeColor = peeColor;
    }

    public void setShitColor(List<IdName> shitColor) {
        this.shitColor = shitColor;
    }

    public void setShitShape(List<IdNameIcon> shitShape) {
        this.shitShape = shitShape;
    }
}
