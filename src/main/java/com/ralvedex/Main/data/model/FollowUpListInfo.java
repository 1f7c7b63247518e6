/*
 * One page of follow-up entries with its pager; the nested FollowUpInfo adds nothing to
 * BaseElement except Serializable.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;

import java.io.Serializable;
import java.util.List;

public class FollowUpListInfo{
    private List<FollowUpInfo> dataList;
    private PagerElement pager;

    public List<FollowUpInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<FollowUpInfo> dataList) {
        this.dataList = dataList;
    }

    public PagerElement getPager() {
        return pager;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }

    /**
     * Static, so serialising an entry does not pull in an enclosing FollowUpListInfo instance.
     */
    public static class FollowUpInfo extends BaseElement implements Serializable {

    }
}
