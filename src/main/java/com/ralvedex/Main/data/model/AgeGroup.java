/*
 * Extends IdName with a single defaultFlag, which reads false until setDefaultFlag is called.
 */
package com.ralvedex.Main.data.model;

/**
 * 年龄段
 */
public class AgeGroup extends IdName{

    private boolean defaultFlag;

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
