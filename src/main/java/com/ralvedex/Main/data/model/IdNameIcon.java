package com.ralvedex.Main.data.model;

/**
 * An IdName option that also carries an icon.
 */
public class IdNameIcon extends IdName {

    /**
     * Stays null for options that were given no icon.
     */
    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
