package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

/**
 * Reply of getOrderList: one page of the user's orders (service, VIP, knowledge and goods orders).
 */
public class OrderInfoData {

    private PagerElement pager;
    /**
     * Same shape as ListResp.ListBody<OrderInfo> but a separate class; null when the page has no
     * list.
     */
    private List<OrderInfo> dataList;

    public PagerElement getPager() {
        return pager;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }

    public List<OrderInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<OrderInfo> dataList) {
        this.dataList = dataList;
    }
}
