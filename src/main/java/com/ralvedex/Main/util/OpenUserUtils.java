/*
 * Answers questions about the current login from the user session preferences. One asks whether an
 * OpenUser with a non-empty key is stored. The other asks whether the stored login type is
 * "phone".
 */
package com.ralvedex.Main.util;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.data.model.OpenUser;
import com.ralvedex.Main.localdata.AppPreferences;

/**
 * 当前登录的用户类型
 */
public class OpenUserUtils {

    private static AppPreferences getUserSession() {
        return GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession();
    }

    /**
     * 是否以家长账号（openUser，手机号或微信）登录，可管理、切换多个宝宝
     */
    public static boolean isOpenUser() {
        OpenUser openUser = getUserSession().getOpenUser();
        return openUser != null && !StringUtils.isEmpty(openUser.getOpenUserKey());
    }

    /**
     * 是否以手机号登录
     */
    public static boolean isPhoneUser() {
        // Calling equals on the literal means a null login type simply gives false.
        return "phone".equals(getUserSession().getLoginType());
    }
}
