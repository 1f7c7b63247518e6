/*
 * Mutable event pairing a NutritionalSearchElement with a tag string, both set by the only
 * constructor. Unlike NutritionalSearchEvent, it carries the extra tag.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.Element.NutritionalSearchElement;

public class NutritionalResultEvent {

    private NutritionalSearchElement mSearchElement ;
    private String mTag ;

    public NutritionalResultEvent(NutritionalSearchElement searchElement, String tag) {
        this.mSearchElement = searchElement;
        this.mTag = tag;
    }

    public NutritionalSearchElement getSearchElement() {
        return mSearchElement;
    }

    public String getTag() {
        return mTag;
    }

    public void setSearchElement(NutritionalSearchElement searchElement) {
        this.mSearchElement = searchElement;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

}
