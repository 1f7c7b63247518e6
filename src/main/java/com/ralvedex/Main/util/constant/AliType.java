/*
 * Holds two detail-page type strings as plain constants, with no logic.
 */
package com.ralvedex.Main.util.constant;

/**
 * 阿里云日志
 * <p>
 */

public class AliType {
    public static final String TYPE_INDIVIDUATION_DETAIL = "IndividuationDetail";
    public static final String TYPE_GROWING_DEVELOPMENT_INDIVIDUATION_DETAIL = "GrowingDevelopmentIndividuationDetail";
}
