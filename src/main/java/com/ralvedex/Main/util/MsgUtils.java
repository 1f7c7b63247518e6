/*
 * Reads and lowers the unread-message counters kept in the ConfigData of the user session
 * preferences. The has... methods read a counter through getConfigData, which supplies an empty
 * ConfigData when none is stored. readMsg instead reads the stored object directly, lowers one
 * counter, writes the whole ConfigData back and lowers the launcher badge.
 */
package com.ralvedex.Main.util;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.ReadMsgType;
import com.ralvedex.Main.localdata.AppPreferences;

/**
 * 未读消息：小红点的显示与已读后的计数
 */
public class MsgUtils {

    private static AppPreferences getUserSession() {
        return GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession();
    }

    /**
     * The fresh ConfigData is only returned, never saved, so the reminder checks below never see
     * null and leave the session unchanged.
     */
    private static ConfigData getConfigData() {
        ConfigData configData = getUserSession().getConfigData();
        return configData == null ? new ConfigData() : configData;
    }

    /**
     * 读了count条某种消息：减少该种未读数和桌面角标
     */
    public static void readMsg(ReadMsgType type, int count) {
        // Null types and counts of zero or less are ignored.
        if (type == null || count <= 0) {
            return;
        }
        ConfigData configData = getUserSession().getConfigData();
        // Unlike the getters, a missing config means there is nothing to lower, and the badge is
        // left alone too.
        if (configData == null) {
            return;
        }
        switch (type) {
            case unReadCount:
                // Each counter is clamped at zero: reading 5 messages while 3 are unread leaves 0,
                // not -2.
                configData.setUnReadCount(Math.max(0, configData.getUnReadCount() - count));
                break;
            case questionUnReadCount:
                configData.setQuestionUnReadCount(Math.max(0, configData.getQuestionUnReadCount() - count));
                break;
            case growingUnReadCount:
                configData.setGrowingUnReadCount(Math.max(0, configData.getGrowingUnReadCount() - count));
                break;
            case prematureBabyUnReadCount:
                configData.setPrematureBabyUnReadCount(Math.max(0, configData.getPrematureBabyUnReadCount() - count));
                break;
            case answerMultiUnReadCount:
                configData.setAnswerMultiUnReadCount(Math.max(0, configData.getAnswerMultiUnReadCount() - count));
                break;
        }
        // The changed ConfigData is written back after the switch. The badge is then lowered by
        // the full count, even when the counter was clamped.
        getUserSession().setConfigData(configData);
        AppUtils.deleteAppBadgeCount(GrowthCommunityApp.getInstance(), count);
    }

    public static boolean hasSysMsgReminder() {
        return getConfigData().getUnReadCount() > 0;
    }

    public static boolean hasFreeQuestionReminder() {
        return getConfigData().getQuestionUnReadCount() > 0;
    }

    /**
     * 医生团队（成长发育）的未读回复
     */
    public static boolean hasDoctorTeamReminder() {
        return getConfigData().getGrowingUnReadCount() > 0;
    }

    /**
     * 单个医生图文咨询的未读回复
     */
    public static boolean hasDoctorReminder() {
        return getConfigData().getAnswerMultiUnReadCount() > 0;
    }

    /**
     * True if either doctor counter is positive; the system and free-question counters do not
     * count here.
     */
    public static boolean hasPersonalCenterReminder() {
        return hasDoctorReminder() || hasDoctorTeamReminder();
    }
}
