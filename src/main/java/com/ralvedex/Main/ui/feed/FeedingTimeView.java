/*
 * Feeding form parts shared by several pages: a checked feeding time, display of the last feeding
 * time, the chosen feeding action with its text, and a success callback.
 */
package com.ralvedex.Main.ui.feed;

/**
 * 喂养表单共有的部分：喂养时间（可选择，不能晚于现在）、上次喂养时间、喂养行动及反馈。
 */
public interface FeedingTimeView {

    /**
     * 所选喂养时间是否可用；不可用时已提示用户
     */
    boolean isTimeValid();

    /**
     * 所选喂养时间，yyyy-MM-dd HH:mm:ss
     */
    String getTimeString();

    /**
     * 显示上次喂养时间，0 表示没有记录
     */
    void setTimestamp(long timestamp);

    /**
     * 所选的喂养行动
     */
    String getSubtitle();

    /**
     * 喂养行动的说明文字
     */
    String getTimeTitle();

    void onSubmitSuccess();
}
