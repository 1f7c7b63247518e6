/*
 * Pairs a PagerElement with a list of BaseElement items; the list is read and written through
 * getList and setList, whose names differ from the field dataList.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

public class BaseElementList {

    private PagerElement pager;
    private List<BaseElement> dataList;

    public List<BaseElement> getList() {
        return dataList;
    }

    public PagerElement getPager() {
        return pager;
    }

    public void setList(List<BaseElement> dataList) {
        this.dataList = dataList;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }
}
