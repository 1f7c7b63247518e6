package com.ralvedex.Main.data.model;

/**
 * Whether the recommend code entry is offered to the current child.
 */
public class RecommendCodeData {
    /**
     * Defaults to false, so the entry is not offered unless this is set to true.
     */
    private boolean recommend;

    public boolean isRecommend() {
        return recommend;
    }
}
