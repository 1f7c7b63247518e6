/*
 * Mutable event holding one NutritionalSearchElement, set by the constructor and replaceable
 * through setSearchElement.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.Element.NutritionalSearchElement;

public class NutritionalSearchEvent {

    private NutritionalSearchElement mSearchElement ;

    public NutritionalSearchEvent(NutritionalSearchElement searchElement) {
        mSearchElement = searchElement;
    }

    public NutritionalSearchElement getSearchElement() {
        return mSearchElement;
    }

    public void setSearchElement(NutritionalSearchElement element) {
        this.mSearchElement = element;
    }
}
