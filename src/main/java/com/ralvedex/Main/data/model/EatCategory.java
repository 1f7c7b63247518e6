/*
 * Mutable pair of a category id and a name, both strings. Each stays null until its setter is
 * called.
 */
package com.ralvedex.Main.data.model;

/**
 * A food category of the "can eat" lists.
 */
public class EatCategory {
    private String resId;
    private String resName;

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }
}
