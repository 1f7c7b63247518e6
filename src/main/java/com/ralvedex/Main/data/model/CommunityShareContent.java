/*
 * Immutable share payload assembled through its nested Builder. Each optional setter on the
 * Builder stores one value and returns the same Builder for chaining, and build copies every value
 * into a new instance. Any value that was never set stays null, and type stays 0.
 */
package com.ralvedex.Main.data.model;

import android.graphics.Bitmap;

/**
 * 分享的内容：标题、描述、链接、图片地址或截图，由 Builder 组装后交给 BaseActivity.share / sharePicture
 */
public class CommunityShareContent {

    private String title;
    private String content;
    private String targetUrl;
    private String imgUrl;
    private Bitmap bitmap;
    private int type;

    /**
     * Private, so instances come only from Builder.build. It copies the fields one by one, so
     * changing the Builder afterwards does not alter content that has already been built. The
     * bitmap reference itself is shared.
     */
    private CommunityShareContent(Builder builder) {
        this.title = builder.title;
        this.content = builder.content;
        this.targetUrl = builder.targetUrl;
        this.imgUrl = builder.imgUrl;
        this.bitmap = builder.bitmap;
        this.type = builder.type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getType() {
        return type;
    }

    /**
     * Reusable: each build call makes a new content object from the values the Builder holds at
     * that time.
     */
    public static class Builder {
        private String title;
        private String content;
        private String targetUrl;
        private String imgUrl;
        private Bitmap bitmap;
        private int type;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder targetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        public Builder imgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder bitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public CommunityShareContent build() {
            return new CommunityShareContent(this);
        }
    }
}
