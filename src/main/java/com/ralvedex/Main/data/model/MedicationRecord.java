package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.List;

/**
 * A medication record row: the element fields plus its pictures.
 */
public class MedicationRecord extends BaseElement {
    /**
     * There is no setter; null when no picture list was filled.
     */
    private List<Pictures> picList;

    public List<Pictures> getPicList() {
        return picList;
    }
}
