package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * Entity of the "im_message" table, read and written by LocalIMMessageDao. linkedQuestionList is
 * not a column: the questions are stored in their own table and linkId holds their ids joined by
 * commas.
 */
public class LocalIMMessage {

    /**
     * Boxed so that null means "not yet inserted"; the DAO then lets AUTOINCREMENT pick the key.
     */
    private Long id;
    private String content;
    private int msgType;
    private int sentFlag;
    private int contentType;
    /**
     * For linked questions "a1" and "b2" this holds "a1,b2". Splitting on commas gives the ids
     * back, so an id must not contain a comma.
     */
    private String linkId;
    /**
     * 1 for the user's own question, 0 for a received message.
     */
    private int type;
    private long utime;
    private String userId;

    // 关联问题列表
    public List<LocalLinkedQuestion> linkedQuestionList;

    /**
     * Argument order must match the column order LocalIMMessageDao.readEntity passes.
     */
    public LocalIMMessage(Long id, String content, int msgType, int sentFlag, int contentType,
                          String linkId, int type, long utime, String userId) {
        this.id = id;
        this.content = content;
        this.msgType = msgType;
        this.sentFlag = sentFlag;
        this.contentType = contentType;
        this.linkId = linkId;
        this.type = type;
        this.utime = utime;
        this.userId = userId;
    }

    /**
     * For building an entity field by field. id stays null here, so the insert assigns the key.
     */
    public LocalIMMessage() {
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public Long getId() {
        return id;
    }

    public String getLinkId() {
        return linkId;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getSentFlag() {
        return sentFlag;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public long getUtime() {
        return utime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * Pass null to let the next insert pick a new key through AUTOINCREMENT.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSentFlag(int sentFlag) {
        this.sentFlag = sentFlag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }
}
