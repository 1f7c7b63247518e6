package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

/**
 * A hospital record row: the element fields plus the hospital name.
 */
public class HospitalRecordData extends BaseElement {
    /**
     * There is no setter, so only code that writes fields directly can fill it.
     */
    private String hospitalName;

    public String getHospitalName() {
        return hospitalName;
    }
}
