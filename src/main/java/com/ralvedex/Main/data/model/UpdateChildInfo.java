/*
 * Bundles a Tips object with a ChildInfo object through plain getters and setters; both stay null
 * until set.
 */
package com.ralvedex.Main.data.model;

/**
 * 修改boby的的信息
 */

public class UpdateChildInfo {

    private Tips tip;
    private ChildInfo childInfo;

    public ChildInfo getChildInfo() {
        return childInfo;
    }

    public Tips getTip() {
        return tip;
    }

    public void setChildInfo(ChildInfo childInfo) {
        this.childInfo = childInfo;
    }

    public void setTip(Tips tip) {
        this.tip = tip;
    }
}
