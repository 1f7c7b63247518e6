/*
 * Holds one page of hospital entries as BaseElement items plus a pager.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

public class HospitalInfoList {

    private PagerElement pager;

    private List<BaseElement> dataList;

    /**
     * The accessors are named setList and getList although the field is dataList, so mapping by
     * field name and mapping by property name use different keys.
     */
    public void setList(List<BaseElement> dataList) {
        this.dataList = dataList;
    }

    public List<BaseElement> getList() {
        return dataList;
    }

    public PagerElement getPager() {
        return pager;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }
}
