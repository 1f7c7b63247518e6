/*
 * Holds a tip text and a boolean flag through plain accessors; tipFlag starts false and tipDes
 * null.
 */
package com.ralvedex.Main.data.model;

public class Tips {

    private String tipDes;
    private boolean tipFlag;

    public String getTipDes() {
        return tipDes;
    }

    public boolean isTipFlag() {
        return tipFlag;
    }

    public void setTipDes(String tipDes) {
        this.tipDes = tipDes;
    }

    public void setTipFlag(boolean tipFlag) {
        this.tipFlag = tipFlag;
    }
}
