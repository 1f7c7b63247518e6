/*
 * Holds one page of goods results: a description string, a pager element and the list of goods
 * elements, each stored and returned as set.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.GoodsElement;
import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

public class GoodsListData {

    private String des;
    private PagerElement pager;
    private List<GoodsElement> dataList;

    public List<GoodsElement> getDataList() {
        return dataList;
    }

    public String getDes() {
        return des;
    }

    public PagerElement getPager() {
        return pager;
    }

    /**
     * Ignores this object's fields and tests only its argument: "" and null give true, anything
     * else false, so " " gives false. Putting "".equals first keeps the call null-safe before the
     * null test runs.
     */
    public boolean isEmpty(String str) {
        return "".equals(str) || str == null;
    }


    public void setDataList(List<GoodsElement> dataList) {
        this.dataList = dataList;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }


}
