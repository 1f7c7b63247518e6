/*
 * Two string keys naming the feeding and diet calendar kinds; the class holds nothing else.
 */
package com.ralvedex.Main.data.model;

public final class FeedCalendar {
    public static final String FEEDING = "feeding";
    public static final String DIET = "diet";
}
