/*
 * Holds one page of ServicePackElement entries with its pager; the accessors are named getList and
 * setList though the field is dataList, so getter-based property lookup sees list.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.Element.ServicePackElement;

import java.util.List;

public class PacksTrainInfoList {
    private PagerElement pager;
    private List<ServicePackElement> dataList;

    public List<ServicePackElement> getList() {
        return dataList;
    }

    public PagerElement getPager() {
        return pager;
    }

    public void setList(List<ServicePackElement> dataList) {
        this.dataList = dataList;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }
}
