/*
 * Stand-in for MPAndroidChart's Description (MPAndroidChart is not served here), written for this
 * app. When enabled, the chart draws its text in the bottom-right corner; the app never sets a
 * text and turns it off, so the text stays empty.
 */
package com.github.mikephil.charting.components;

public class Description {

    private boolean mEnabled = true;
    private final String mText = "";

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public String getText() {
        // Always empty; the library's text is settable.
        return mText;
    }
}
