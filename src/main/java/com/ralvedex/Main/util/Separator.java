/*
 * Holds string constants for common separators so callers share one spelling; COMMA_CHINESE is the
 * enumeration comma used in Chinese text.
 */
package com.ralvedex.Main.util;

/**
 * class: Separator
 *
 * description:
 *  这是一个工具类，主要用来提供少数常用的分隔符，如 ","（逗号），"."（点号），"-"（减号）等。
 *
 */
public final class Separator {

    public static final String COMMA = ",";

    public static final String DOT = ".";

    public static final String MINUS = "-";

    public static final String COLON = ":";

    public static final String AMPERSAND = "&";

    public static final String RETURN = "\n";

    public static final String PERCENT = "%";

    public static final String COMMA_CHINESE = "、";
    public static final String OCTOTHORPE = "#";
}
