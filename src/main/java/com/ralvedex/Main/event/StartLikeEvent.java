/*
 * Event built by one of three constructors, each setting position plus at most one optional field.
 * Fields a constructor leaves out keep Java defaults: resType 0 and resId null.
 */
package com.ralvedex.Main.event;

/**
 * 点赞（关注医生/团队）事件：列表行发出，列表页面按位置或资源id执行点赞。
 * resType 为 1 表示专家团队，否则为 0；resId 仅在带资源id的构造中设置。
 */
public class StartLikeEvent {

    private int position;
    private int resType;
    private String resId;

    public StartLikeEvent(int position) {
        this.position = position;
    }

    public StartLikeEvent(int position, int resType) {
        this.position = position;
        this.resType = resType;
    }

    /**
     * resType stays 0 here, so this form always reads as a non-team resource.
     */
    public StartLikeEvent(int position, String resId) {
        this.position = position;
        this.resId = resId;
    }

    public int getPosition() {
        return position;
    }

    public int getResType() {
        return resType;
    }

    public String getResId() {
        return resId;
    }
}
