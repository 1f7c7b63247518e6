/*
 * One page of feeding records with its pager and the request date, which can be turned into the
 * shared ListResp.ListBody shape.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.FeedRecordElement;
import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

public class FeedRecordList {
    private List<FeedRecordElement> dataList;
    private PagerElement pager;
    private String requestDate;

    public List<FeedRecordElement> getDataList() {
        return dataList;
    }

    private ListResp.ListBody<FeedRecordElement> mListData;

    /**
     * Builds a new ListBody on every call from the current pager and dataList, stores it in
     * mListData and returns it. A later setPager or setDataList call changes only the results of
     * later calls.
     */
    public ListResp.ListBody<FeedRecordElement> getListData() {
        mListData = new ListResp.ListBody<>();
        mListData.setPager(pager);
        mListData.setDataList(dataList);
        return mListData;
    }

    public PagerElement getPager() {
        return pager;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setDataList(List<FeedRecordElement> dataList) {
        this.dataList = dataList;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }
}
