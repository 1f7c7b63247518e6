/*
 * Event wrapping one GrowthTaskElement, which getmElement reads and setmElement replaces, plus a
 * public string constant that other code can reference.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.Element.GrowthTaskElement;

public class VideoRecordEvent {
    public static final String TYPE_PHONE_RECORD = "type_video_record";
    private GrowthTaskElement mElement;

    public VideoRecordEvent(GrowthTaskElement element) {
        mElement = element;
    }

    public GrowthTaskElement getmElement() {
        return mElement;
    }

    public void setmElement(GrowthTaskElement mElement) {
        this.mElement = mElement;
    }
}
