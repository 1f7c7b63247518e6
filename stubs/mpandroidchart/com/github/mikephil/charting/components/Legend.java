/*
 * Stand-in for MPAndroidChart's Legend (MPAndroidChart is not served here), written for this app.
 * When enabled, the chart draws a row under the content with each line's colour and label.
 */
package com.github.mikephil.charting.components;

public class Legend {

    private boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
