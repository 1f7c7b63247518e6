/*
 * Pairs a page descriptor with one page of SystemMessageElement items.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

public class SystemMessageList {
    private PagerElement pager;
    private List<SystemMessageElement> dataList;

    /**
     * The accessors are named getList and setList while the field is dataList; the list is stored
     * and returned by reference, so callers share it.
     */
    public List<SystemMessageElement> getList() {
        return dataList;
    }

    public PagerElement getPager() {
        return pager;
    }

    public void setList(List<SystemMessageElement> dataList) {
        this.dataList = dataList;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }
}
