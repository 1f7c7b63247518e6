/*
 * Event with a task id and an optional object id; the one-argument constructor leaves objId null.
 * The static fields are shared by the whole process and persist until overwritten.
 */
package com.ralvedex.Main.event;

/**
 * 今日任务完成后发送的Event，首页据此提交任务完成（resId 为任务id，objId 为任务对象id）。
 * 静态字段记录正在进行的任务（如观看视频），视频播完后据此发送完成事件。
 */
public class TodayTaskEvent {

    /**
     * 正在进行的任务类型，如 "video"
     */
    public static String mTaskType;
    /**
     * Set together with mTaskType by TodayTaskActions.dispatchTask for video actions.
     */
    public static String mCurrResId;
    public static String mCurrObjId;

    private String resId;
    private String objId;

    public TodayTaskEvent(String resId) {
        this.resId = resId;
    }

    public TodayTaskEvent(String resId, String objId) {
        this.resId = resId;
        this.objId = objId;
    }

    public String getResId() {
        return resId;
    }

    public String getObjId() {
        return objId;
    }
}
