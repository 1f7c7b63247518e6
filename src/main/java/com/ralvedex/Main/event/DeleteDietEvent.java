/*
 * Mutable event pairing a BaseElement with an int position. Both are set by the constructor and
 * can be read or replaced afterwards.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class DeleteDietEvent {

    private BaseElement mElement ;

    /**
     * Stored exactly as given, with no range check against any list.
     */
    private int position ;

    public DeleteDietEvent(BaseElement element, int position) {
        this.mElement = element;
        this.position = position;
    }

    public BaseElement getElement() {
        return mElement;
    }

    public int getPosition() {
        return position;
    }

    public void setElement(BaseElement element) {
        this.mElement = element;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
