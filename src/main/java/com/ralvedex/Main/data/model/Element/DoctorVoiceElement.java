/*
 * Paid or free audio item: BaseElement plus payment state, price, duration, share text, view,
 * praise, tip, comment and favourite counters, and the owning doctor's id. Every field is boxed,
 * so each stays null until assigned, and reading one as a primitive needs a null check first.
 */
package com.ralvedex.Main.data.model.Element;

/**
 * price is a whole Integer here, while VideoElement keeps its price as a Float.
 */
public class DoctorVoiceElement extends BaseElement{

    /**
     * 视频元素------------
     * 是否收费课程：笑脸说（专家音频）、医生音频
     */
    public Boolean needPaidFlag;

    /**
     * 视频元素------------
     * 当前用户是否已购买，selectParameter:公共
     */
    public Boolean paidFlag;

    /**
     * 视频元素------------
     * 价格，selectParameter:公共
     */
    public java.lang.Integer price;

    /**
     * 视频元素------------
     * 时长，selectParameter:公共
     */
    public String fileDuration;

    /**
     * 视频元素------------
     * 分享时标题，selectParameter:公共
     */
    public String shareDes;

    /**
     * 视频元素------------
     * 分享时后台生成访问分享页面的页面url
     */
    public String shareUrl;

    /**
     * 视频元素------------
     * 浏览数，selectParameter:公共
     */
    public java.lang.Integer viewCount;

    /**
     * 视频元素------------
     * 点赞数，selectParameter:公共
     */
    public java.lang.Integer praiseCount;

    /**
     * 视频元素------------
     * 打赏次数，selectParameter:公共
     */
    public java.lang.Integer tipCount;

    /**
     * 视频元素------------
     * 评论数
     */
    public java.lang.Integer commentCount;

    /**
     * 视频元素------------
     * 收藏数
     */
    public java.lang.Integer favoriteCount;

    /**
     * 视频元素------------
     * 所属医生元素id，selectParameter:公共
     */
    public String doctorId;

    /**
     * 是否限时免费
     * knowledge_normal,knowledge_video
     */
    public Boolean freeForTimeFlag;
}
