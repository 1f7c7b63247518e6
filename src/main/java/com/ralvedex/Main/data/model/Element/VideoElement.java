/*
 * Video item built on KnowledgeNormalElement. It adds payment state, price, a storage path,
 * counters, a doctor id, a video type, and two more praise flags besides the inherited praiseFlag.
 */
package com.ralvedex.Main.data.model.Element;

/**
 * Counters and flags are primitives that default to 0 or false; price is a Float and stays null
 * until set.
 */
public class VideoElement extends KnowledgeNormalElement {


    /**
     * 是否收费课程：笑脸说（专家音频）、医生音频
     */
    public boolean needPaidFlag;

    /**
     * 当前用户是否已购买，selectParameter:公共
     */
    public boolean paidFlag;

    /**
     * 价格，selectParameter:公共
     */
    public Float price;

    /**
     * 视频oss地址
     */
    public String filePathAli;

    /**
     * 浏览数，selectParameter:公共
     */
    public int viewCount;

    /**
     * 打赏次数，selectParameter:公共
     */
    public int tipCount;

    /**
     * 评论数
     */
    public int commentCount;

    /**
     * 收藏数
     */
    public int favoriteCount;

    /**
     * 所属医生元素id，selectParameter:公共
     */
    public String doctorId;

    /**
     * 当前孩子是否已点赞
     */
    public boolean isPraised;

    /**
     * 视频类型
     */
    public String videoType;


    /**
     * 是否已点赞
     */
    public boolean havePraised;
}
