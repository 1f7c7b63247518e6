/*
 * Column element that holds IndividualizedGuidance entries behind a getter and a setter.
 */
package com.ralvedex.Main.data.model.Element;

import com.ralvedex.Main.data.model.IndividualizedGuidance;

import java.util.ArrayList;
import java.util.List;

public class IndividualizedGuidanceColumn extends BaseElement {

    /**
     * Starts empty. setDataList swaps in the caller's list as is, and it also accepts null.
     */
    private List<IndividualizedGuidance> dataList = new ArrayList<>();

    public List<IndividualizedGuidance> getDataList() {
        return dataList;
    }

    public void setDataList(List<IndividualizedGuidance> dataList) {
        this.dataList = dataList;
    }
}
