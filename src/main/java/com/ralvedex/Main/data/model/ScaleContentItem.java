/*
 * Mutable pair of a scaleDicInfoId and a result string, filled by setters or by the two-argument
 * constructor.
 */
package com.ralvedex.Main.data.model;

public class ScaleContentItem {

    private String result;
    private String scaleDicInfoId;

    public ScaleContentItem() {
    }

    public String getResult() {
        return result;
    }

    public String getScaleDicInfoId() {
        return scaleDicInfoId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setScaleDicInfoId(String scaleDicInfoId) {
        this.scaleDicInfoId = scaleDicInfoId;
    }

    /**
     * Takes the id first and the result second, the reverse of the field declarations.
     */
    public ScaleContentItem(String scaleDicInfoId, String result) {
        this.scaleDicInfoId = scaleDicInfoId;
        this.result = result;
    }
}
