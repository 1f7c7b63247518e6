/*
 * Each method reads the stored date of one tracked event from the FeedRecordConstant held in
 * AppPreferences. Each public method fetches the record again through getLastFeedTime. It returns
 * that event's date only when the record exists and the event's flag is set; otherwise it returns
 * 0, which serves as the no-time value.
 */
package com.ralvedex.Main.util;

import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.data.model.FeedRecordConstant;
import com.ralvedex.Main.data.model.LastFeedingTime;

/**
 * 喂养记录的工具类
 */
public class FeedRecordUtils {
    /*最后喂配方奶时间*/
    public static long formulaLastFeedingTime(AppPreferences mAppPreferences) {
        long date = 0;
        LastFeedingTime times = getLastFeedTime(mAppPreferences);
        // checkLastFeedTime runs first and && short-circuits, so a missing record never reaches
        // the getter chain.
        if (checkLastFeedTime(times) && times.getFormula().getFlag()) {
            date = times.getFormula().getDate();
        }
        return date;
    }

    /*最后喂奶瓶母乳时间*/
    public static long bottleBreastMilkLastFeedingTime(AppPreferences mAppPreferences) {
        long date = 0;
        LastFeedingTime times = getLastFeedTime(mAppPreferences);
        if (checkLastFeedTime(times) && times.getBottleBreastMilk().getFlag()) {
            date = times.getBottleBreastMilk().getDate();
        }
        return date;
    }

    /*最后喂母乳时间*/
    public static long breastMilkLastFeedingTime(AppPreferences mAppPreferences) {
        long date = 0;
        LastFeedingTime times = getLastFeedTime(mAppPreferences);
        if (checkLastFeedTime(times) && times.getBreastMilk().getFlag()) {
            date = times.getBreastMilk().getDate();
        }
        return date;
    }

    /*最后拉大便时间*/
    public static long shitLastFeedingTime(AppPreferences mAppPreferences) {
        long date = 0;
        LastFeedingTime times = getLastFeedTime(mAppPreferences);
        if (checkLastFeedTime(times) && times.getShit().getFlag()) {
            date = times.getShit().getDate();
        }
        return date;
    }

    /*最后把小便时间*/
    public static long peeLastFeedingTime(AppPreferences mAppPreferences) {
        long date = 0;
        LastFeedingTime times = getLastFeedTime(mAppPreferences);
        if (checkLastFeedTime(times) && times.getPee().getFlag()) {
            date = times.getPee().getDate();
        }
        return date;
    }

    /*睡觉最后时间*/
    public static long sleepLastFeedingTime(AppPreferences mAppPreferences) {
        long date = 0;
        LastFeedingTime times = getLastFeedTime(mAppPreferences);
        if (checkLastFeedTime(times) && times.getSleep().getFlag()) {
            date = times.getSleep().getDate();
        }
        return date;
    }

    /*补充食物最后时间*/
    public static long supplementaryFoodLastFeedingTime(AppPreferences mAppPreferences) {
        long date = 0;
        LastFeedingTime times = getLastFeedTime(mAppPreferences);
        if (checkLastFeedTime(times) && times.getSupplementaryFood().getFlag()) {
            date = times.getSupplementaryFood().getDate();
        }
        return date;
    }

    /**
     * A missing FeedRecordConstant yields null, which the callers turn into 0. Preferences are
     * read again on every call, so nothing is cached.
     */
    private static LastFeedingTime getLastFeedTime(AppPreferences mAppPreferences) {
        FeedRecordConstant constant = mAppPreferences.getFeedRecordConstant();
        return constant == null ? null : constant.getLastFeedingTime();
    }

    /**
     * Only null is rejected. A present record whose flags are all false still passes, and each
     * public method then returns 0.
     */
    private static boolean checkLastFeedTime(LastFeedingTime times) {
        if (times == null) return false;
        return true;
    }
}
