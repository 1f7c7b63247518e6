/*
 * Describes a recorded phone call on top of the shared BaseElement fields: whether it is closed,
 * whether pictures and text may still be added, whether it has pictures, its length and its
 * picture list.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.List;

public class PhoneRecord extends BaseElement {
    private boolean canAddPicAndText;
    private boolean closed;
    private boolean hasPic;
    /**
     * Kept as a String and not parsed here, so whatever text was set is returned unchanged.
     */
    private String length;
    /**
     * Null until set. hasPic is a separate flag, and nothing here keeps it in step with this list.
     */
    private List<Pictures> pics;

    public String getLength() {
        return length;
    }

    public List<Pictures> getPics() {
        return pics;
    }

    public boolean isCanAddPicAndText() {
        return canAddPicAndText;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isHasPic() {
        return hasPic;
    }

    public void setCanAddPicAndText(boolean canAddPicAndText) {
        this.canAddPicAndText = canAddPicAndText;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setHasPic(boolean hasPic) {
        this.hasPic = hasPic;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setPics(List<Pictures> pics) {
        this.pics = pics;
    }
}
