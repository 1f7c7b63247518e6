/*
 * Public-field result of one chat update: push state, online and praise counts, a float bubble
 * flag with its resource, and a list of chat entries.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

import java.util.ArrayList;

public class LBChatResult {
    public boolean             liveIsPushing;
    public int                 onlineUserCount;
    public int                 praiseCount;
    public boolean             floatBubbleFlag;
    public BaseElement         floatBubbleResource;
    public ArrayList<ChatEmement> dataList;

    /**
     * This is a non-static inner class, so each ChatEmement holds a reference to an enclosing
     * LBChatResult and cannot be created without one.
     */
    public class ChatEmement extends BaseElement {
        public String id;
        public String username;
        public String registerUserId;
        public String type;
        public String liveId;
        public long   createTime;
    }
}
