/*
 * Declares the two string codes for a loading screen type, home and startup, plus a source-only
 * annotation for marking such values.
 */
package com.ralvedex.Main.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 启动页类型
 */
public class LoadingType {
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadingCodeType {
    }

    public static final String TYPE_HOME       = "home";    // 首页
    public static final String TYPE_START_UP = "startup";    // 启动页
}
