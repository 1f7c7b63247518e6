/*
 * A checkable list item that holds a text and a selected flag; the list reads and flips the flag
 * through the overridden accessors.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.custom.checkable.CheckableList;

public class DiagnosisCheckAble extends CheckableList.CheckableItem {
    private boolean isSelected;

    private String mContent;

    /**
     * Starts unselected, since isSelected defaults to false.
     */
    public DiagnosisCheckAble(String content) {
        this.mContent = content;
    }

    public DiagnosisCheckAble(String content, boolean itemState) {
        this.mContent = content;
        this.isSelected = itemState;
    }

    @Override
    protected boolean isChecked() {
        return isSelected;
    }

    @Override
    protected void setChecked(boolean tag) {
        isSelected = tag;
    }

    @Override
    protected String getItemContent() {
        return mContent;
    }

    @Override
    public boolean equals(Object obj) {
        // Anything that is not a DiagnosisCheckAble, null included, is never equal; a null content
        // still throws.
        if (!(obj instanceof DiagnosisCheckAble)) {
            return false;
        }
        // Equality and hashCode use the content alone, so two items with the same text but
        // different selection states are equal and collapse to one entry in a HashSet.
        return ((DiagnosisCheckAble) obj).getItemContent().equals(mContent);
    }

    @Override
    public int hashCode() {
        return mContent.hashCode();
    }
}
