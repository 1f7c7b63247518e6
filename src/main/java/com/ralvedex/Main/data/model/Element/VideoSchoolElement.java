/*
 * Lecture element: an id, name, teacher, organizer, type, picture link, duration in minutes,
 * teaching date, sign-up and view counts, and notAllowedTips.
 */
package com.ralvedex.Main.data.model.Element;

/**
 * Its own id field sits next to the inherited resId and objectId. The int counts and duration
 * default to 0.
 */
public class VideoSchoolElement extends BaseElement {
    /**
     * 公开课id
     */
    public String id;

    /**
     * 讲座名称
     */
    public String lectureName;

    /**
     * 讲师名称
     */
    public String teacher;

    /**
     * 课程描述
     */
    public String lectureDesc;

    /**
     * 组织机构
     */
    public String organizer;

    /**
     * 讲座类型名称
     */
    public String lectureTypeName;

    /**
     * 讲座图片oss存储的链接
     */
    public String lecturePicAli;

    /**
     * 讲座时长（单位，分钟）
     */
    public int lectureDuration;

    /**
     * 授课日期
     */
    public String teachingDate;

    /**
     * 已报名参与课程的孩子数量
     */
    public int signUpChildCount;

    /**
     * 讲座用户浏览量
     */
    public int lectureUserCount;

    /**
     * 已报名参与课程服务号关注用户数目
     */
    public int signUpUserCount;

    /**
     * 原因
     */
    public String notAllowedTips;
}
