/*
 * Self-nesting function element: each item can hold a list of the same type.
 */
package com.ralvedex.Main.data.model.Element;

import java.util.List;

public class HorizontalFunctionElement extends BaseElement {

    /**
     * Null until setDataList runs, unlike the lists that sibling elements create empty.
     */
    private List<HorizontalFunctionElement> dataList;

    public List<HorizontalFunctionElement> getDataList() {
        return dataList;
    }

    public void setDataList(List<HorizontalFunctionElement> dataList) {
        this.dataList = dataList;
    }
}
