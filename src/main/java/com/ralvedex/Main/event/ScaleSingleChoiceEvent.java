/*
 * Event with two constructor forms: one carries a ScaleItem and a selection id, and the other
 * carries only a selected grade string. Whichever form is used, the fields of the other form keep
 * their defaults of null or 0.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.ScaleItem;

public class ScaleSingleChoiceEvent {

    private ScaleItem mScaleItem ;
    private int mSelectionId ;
    private String mSelectedGrade;

    public ScaleSingleChoiceEvent(ScaleItem item, int selectionId) {
        mScaleItem = item;
        mSelectionId = selectionId;
    }

    public ScaleItem getScaleItem() {
        return mScaleItem;
    }

    public String getSelectedGrade() {
        return mSelectedGrade;
    }

    public int getSelectionId() {
        return mSelectionId;
    }

    /**
     * With this constructor, mScaleItem is null and mSelectionId is 0.
     */
    public ScaleSingleChoiceEvent(String selectedGrade) {
        mSelectedGrade = selectedGrade;
    }
}
