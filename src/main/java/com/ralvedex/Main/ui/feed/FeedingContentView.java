/*
 * Record form parts shared by several pages: uploaded photo addresses, a note, and a success
 * callback.
 */
package com.ralvedex.Main.ui.feed;

/**
 * 记录表单共有的内容部分：上传后的图片地址（逗号分隔）和备注文字。
 */
public interface FeedingContentView {

    /**
     * 上传后的图片地址，逗号分隔；没有图片时为空
     */
    String getDescription();

    /**
     * 备注文字
     */
    String getInputText();

    void onSubmitSuccess();
}
