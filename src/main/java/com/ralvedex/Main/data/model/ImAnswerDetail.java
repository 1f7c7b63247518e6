package com.ralvedex.Main.data.model;

/**
 * An answer message of a consultation. msgType is "text", "pic" or "voice"; pictures and voices
 * come as attachmentUrl, time is the voice length.
 */
public class ImAnswerDetail {
    /**
     * None of these fields has a setter, so only code that writes fields directly can fill them.
     */
    private String id;
    private String userId;
    private String msgType;
    private long date;
    private String content;
    private String attachmentUrl;
    private String thumbnailUrl;
    private String originalAttachmentName;
    /**
     * An int that reads 0 when never set.
     */
    private int time;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getMsgType() {
        return msgType;
    }

    public long getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getOriginalAttachmentName() {
        return originalAttachmentName;
    }

    public int getTime() {
        return time;
    }
}
