/*
 * Gives paged list replies a typed body: ListResp<T> is a Resp whose body is a ListBody holding
 * the paging state and that page's items.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

/**
 * Response wrapper for paged lists: the body is a ListBody, {"pager": {...}, "dataList": [...]}.
 */
public class ListResp<T> extends Resp<ListResp.ListBody<T>> {

    public static class ListBody<T> {
        private PagerElement pager;
        /**
         * The element type follows ListResp's T, so a ListResp<OrderInfo> yields a List<OrderInfo>
         * here; it is null when the body carries no dataList.
         */
        private List<T> dataList;

        public PagerElement getPager() {
            return pager;
        }

        public void setPager(PagerElement pager) {
            this.pager = pager;
        }

        public List<T> getDataList() {
            return dataList;
        }

        public void setDataList(List<T> dataList) {
            this.dataList = dataList;
        }
    }
}
