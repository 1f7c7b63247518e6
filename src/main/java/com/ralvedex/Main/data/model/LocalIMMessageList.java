/*
 * Pairs one page of LocalIMMessage entries with the PagerElement that describes that page; both
 * fields are null until their setters run.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

public class LocalIMMessageList {
    private PagerElement       pager;
    private List<LocalIMMessage> messageList;

    public List<LocalIMMessage> getMessageList() {
        return messageList;
    }

    public PagerElement getPager() {
        return pager;
    }

    public void setMessageList(List<LocalIMMessage> messageList) {
        this.messageList = messageList;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }
}
