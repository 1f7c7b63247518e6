/*
 * Groups the option lists for a feeding entry form: formula and brand lists, additive brands, the
 * last feeding time, and the same excretion colour and shape lists as FecesConstant. No setter or
 * constructor argument assigns the fields, so each getter returns the stored value, or null if
 * nothing filled it.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class FeedRecordConstant {
    private List<IdName> feedingFormula;
    private List<IdName> milkBrand;
    private List<IdName> artificalAdditiveBrand;
    private LastFeedingTime lastFeedingTime;
    private List<IdName> peeColor;
    private List<IdName> shitColor;
    private List<IdNameIcon> shitShape;

    public List<IdName> getArtificalAdditiveBrand() {
        return artificalAdditiveBrand;
    }

    public List<IdName> getFeedingFormula() {
        return feedingFormula;
    }

    public LastFeedingTime getLastFeedingTime() {
        return lastFeedingTime;
    }

    public List<IdName> getMilkBrand() {
        return milkBrand;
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
}
