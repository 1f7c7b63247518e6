/*
 * Turns a base message into an image message by copying its type, sender, content type, time,
 * message type and doctorImage, then storing the given URL as the local image path.
 */
package com.ralvedex.Main.data.model.im;

import java.io.Serializable;

/**
 * 本地图片消息对象
 */
public class ImageMessage extends IMMessage implements Serializable {

    public String thumbnailUrl;
    public String localImageUrl;
    public String smallImageUrl;

    public ImageMessage(IMMessage imMessage, String url) {
        this.type = imMessage.type;
        this.fromUser = imMessage.fromUser;
        this.contentType = imMessage.contentType;
        this.localImageUrl = url;
        this.utime = imMessage.utime;
        this.msgType = imMessage.msgType;
        this.doctorImage = imMessage.doctorImage;
    }
}
