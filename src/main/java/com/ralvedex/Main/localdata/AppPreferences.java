/*
 * Keeps login details, user choices, flags and cached server objects in one private
 * SharedPreferences file whose name is injected. Each public getter or setter is tied to one key
 * constant and goes through the typed putX and getX helpers. Those helpers end in putValue and
 * getValue, which choose the SharedPreferences call from the runtime type of the value or default.
 * Objects and lists are kept as Gson JSON strings and parsed again on every read, so each read
 * builds new objects. clearPreservingAccount depends on call order: it reads the account fields,
 * lets clearAll wipe the file, then writes them back.
 */
package com.ralvedex.Main.localdata;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.FecesConstant;
import com.ralvedex.Main.data.model.FeedRecordConstant;
import com.ralvedex.Main.data.model.InHospitalChildInfo;
import com.ralvedex.Main.data.model.LoadingData;
import com.ralvedex.Main.data.model.OpenUser;
import com.ralvedex.Main.data.model.SleepConstant;
import com.ralvedex.Main.data.model.SpecialHomeData;
import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.inject.AppContextQualifier;
import com.ralvedex.Main.inject.ListenerQualifier;
import com.ralvedex.Main.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferences {

    /**
     * Backing store for every key below; obtained once in the constructor and shared by all
     * helpers.
     */
    private final SharedPreferences preferences;
    /**
     * Most JSON getters and setters use this instance, which writes and parses Date fields with
     * the pattern set in the constructor. Config data is written, and loading beans, clock
     * numbers, tab types and doctor-team configs are both written and read, with a default new
     * Gson() instead.
     */
    private final Gson gson;

    @Inject
    public AppPreferences(@AppContextQualifier Context context, @ListenerQualifier String name) {
        // MODE_PRIVATE keeps the file to this app. The file name comes from the ListenerQualifier
        // binding, so a different name would give a separate, empty store.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Pattern with milliseconds and a time zone; it only affects Date fields handled through
        // this gson field.
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz").create();
    }

    /**
     * 用户名
     */
    private static final String keyLoginAccount = "pref_key_login_account";

    /**
     * 记住密码标记
     */
    private static final String keyRememberPassword = "pref_key_remember_password";

    /**
     * 登录密码
     */
    private static final String keyLoginPassword = "pref_key_login_password";

    /**
     * 引导页与协议是否已显示
     */
    public static final String keyShowGuildAndAgree = "show_guild_and_agree";
    /**
     * Read by isGuideEnabled with a default of true; no method in this class writes it.
     */
    private static final String keyGuideEnabled = "pref_key_guide_enabled";

    /**
     * 登录状态
     */
    private static final String keyLoginState = "pref_key_login_state";

    /**
     * OpenUser数据
     */
    private static final String keyOpenUser = "pref_key_open_user";

    /**
     * 所选城市
     */
    private static final String keySelectCity = "pref_key_select_city";

    /**
     * GPS定位城市
     */
    private static final String keyGpsCity = "pref_key_gps_city";

    /**
     * App Icon badge count
     */
    private static final String keyAppBadgeCount = "pref_key_app_badge_count";

    /**
     * 免费提问标记
     */
    private static final String keyFreeQuestionFlag = "pref_key_free_question_flag";

    /**
     * 配置数据
     */
    private static final String keyConfigData = "pref_key_config_data";

    /**
     * 客服电话
     */
    private static final String keyTelephone = "pref_telephone";

    /**
     * 密钥
     */
    private static final String keySecretKey = "pref_key_secret_key";

    /**
     * 开关状态
     */
    private static final String keySetSwitchState = "pref_key_set_switch_state";

    /**
     * 记录相关的常量数据
     */
    private static final String keyFeedRecordConstant = "pref_key_feed_record_constant";
    /**
     * Public so the key can be named outside this class; getLoadingBeans also reads it through the
     * class name.
     */
    public static final String keyLoadingBeans = "pref_key_loading_beans";

    /**
     * 用户列表数据
     */
    private static final String keyUserList = "pref_key_user_list";

    /**
     * 当前用户子id
     */
    private static final String keyChildId = "pref_key_child_id";

    /**
     * 当前孩子信息
     */
    private static final String keyChildInfo = "pref_key_child_info";

    /**
     * 隐藏关注提示
     */
    private static final String keyHideFocusTips = "pref_key_hide_focus_tips";

    /**
     * 哺乳开始时间
     */
    private static final String keyBreastStartTime = "pref_key_breast_start_time";

    /**
     * 服务器时间与本机时间之差（毫秒），没有时为 0
     */
    private static final String keyTimeOffset = "pref_key_time_offset";

    /**
     * 最后一次短信验证的时间与手机号
     */
    private static final String keyLastSmsAuthTime = "pref_key_last_sms_auth_time";
    private static final String keyLastSmsAuthPhone = "pref_key_last_sms_auth_phone";


    /**
     * 大便
     */
    private static final String keyFecesConstant = "pref_key_feces_constant";

    /**
     * 睡眠常量数据
     */
    private static final String keySleepConstant = "pref_key_sleep_constant";

    /**
     * 住院信息
     */
    private static final String keyInHospitalChildInfo = "pref_key_inhospital_child_info";

    /**
     * 第一次登录
     */
    private static final String keyFirstTimeLogin = "pref_key_first_time_login";

    /**
     * 用户名与密码的映射表
     */
    private static final String keyAccountPasswordMap = "pref_key_account_password_map";

    /**
     * 时间差
     */
    private static final String keyTimeDiffVal = "pref_key_time_diff_val";

    /**
     * 上一次选择类型
     */
    private static final String keyLastChildType = "pref_key_last_child_type";

    /**
     * 闹钟编号
     */
    public static final String keyClockNumber = "pref_key_clock_number";

    /**
     * tab类型列表
     */
    public static final String keySpecialType = "PREF_KEY_SPECIAL_TYPE";

    /**
     * 游客（未注册体验）登录标记
     */
    public static final String keyGuestLogin = "PREF_KEY_GUEST_LOGIN";

    /**
     * 开放用户类型
     */
    public static final String keyOpenUserType = "PREF_KEY_OPEN_USER_TYPE";

    /**
     * 登录方式（phone / weiXin）
     */
    private static final String keyLoginType = "pref_key_login_type";

    /**
     * 是否检查资料填写
     */
    private static final String keyProfileCheckEnabled = "pref_key_profile_check_enabled";

    /**
     * 登录方式
     */
    public void setLoginType(String loginType) {
        putString(keyLoginType, loginType);
    }

    public String getLoginType() {
        return getString(keyLoginType);
    }

    /**
     * 设置是否为第一次登录
     */
    public void setFirstTimeLogin(boolean isFirst) {
        putBoolean(keyFirstTimeLogin, isFirst);
    }

    public boolean isFirstTimeLogin() {
        // Defaults to false when the key was never written, so it reads false until
        // setFirstTimeLogin(true) is stored.
        return getBoolean(keyFirstTimeLogin);
    }

    /**
     * 设置客服电话
     */
    public void setTelephone(String telephone) {
        putString(keyTelephone, telephone);
    }

    public String getTelephone() {
        return getString(keyTelephone);
    }

    public void setHideFocusTips(boolean moreOrLess) {
        putBoolean(keyHideFocusTips, moreOrLess);
    }

    public boolean isHideFocusTips() {
        return getBoolean(keyHideFocusTips);
    }

    public void setTimeDiff(long timeDiff) {
        putLong(keyTimeDiffVal, timeDiff);
    }

    public long getTimeDiff() {
        // Returns 0 when no difference has been stored.
        return getLong(keyTimeDiffVal);
    }

    public void setGuestLogin(boolean guestLogin) {
        putBoolean(keyGuestLogin, guestLogin);
    }

    public boolean isGuestLogin() {
        // False by default; setLoginState also resets it to false.
        return getBoolean(keyGuestLogin);
    }

    /**
     * 用户名
     */
    public void setLoginAccount(String account) {
        putString(keyLoginAccount, account);
    }

    /**
     * 登录密码
     */
    public void setLoginPassword(String password) {
        putString(keyLoginPassword, password);
    }

    public void clearLoginPassword() {
        // Removes the stored password only; the account and the remember flag stay.
        removeKeys(keyLoginPassword);
    }

    /**
     * 设置记住密码标记
     */
    public void setRememberPassword(boolean remember) {
        putBoolean(keyRememberPassword, remember);
    }

    public boolean isRememberPassword() {
        // Uses true as the default instead of getBoolean's false, so remembering the password is
        // on until setRememberPassword(false) is stored.
        return getValue(keyRememberPassword, true, Boolean.class);
    }

    /**
     * 标记引导页已显示
     */
    public void markGuildAndAgreeShown() {
        putBoolean(keyShowGuildAndAgree, true);
    }

    /**
     * 是否显示新手引导（各条引导是否看过另记在 SPUtil 的 "guide" + 类型 中）
     */
    public boolean isGuideEnabled() {
        // Same true default as isRememberPassword when the key is absent.
        return getValue(keyGuideEnabled, true, Boolean.class);
    }

    public boolean shouldShowGuildAndAgree() {
        // Inverts the stored flag. An absent key reads as false, so this returns true until
        // markGuildAndAgreeShown or clearPreservingAccount stores true.
        return !Boolean.valueOf(getBoolean(keyShowGuildAndAgree));
    }

    /**
     * 设置登录状态，并清除游客登录标记
     */
    public void setLoginState(boolean loginState) {
        // The guest flag is cleared first, in its own edit, so any explicit login or logout also
        // ends guest mode.
        setGuestLogin(false);
        putBoolean(keyLoginState, loginState);
    }

    /**
     * 所选城市
     */
    public void setSelectCity(String selectCity) {
        putString(keySelectCity, selectCity);
    }

    /**
     * GPS定位城市
     */
    public void setGpsCity(String gpsCity) {
        putString(keyGpsCity, gpsCity);
    }

    /**
     * 设置App Icon Badge Count
     */
    public void setBadgeCount(int badgeCount) {
        putInt(keyAppBadgeCount, badgeCount);
    }

    public int getBadgeCount() {
        // 0 when no badge count has been saved.
        return getInt(keyAppBadgeCount);
    }

    /**
     * 免费提问标记
     */
    public void setFreeQuestionFlag(boolean flag) {
        putBoolean(keyFreeQuestionFlag, flag);
    }

    public boolean isFreeQuestionFlag() {
        return getBoolean(keyFreeQuestionFlag);
    }

    public String getGpsCity() {
        return getString(keyGpsCity);
    }

    /**
     * 当前用户子id
     */
    public String getChildId() {
        // Returns an empty string, not null, when no child id is stored; the same holds for every
        // getString-based getter here.
        return getString(keyChildId);
    }

    public long getBreastStartTime() {
        return getLong(keyBreastStartTime);
    }

    public long getTimeOffset() {
        return getLong(keyTimeOffset);
    }

    public String getSelectCity() {
        return getString(keySelectCity);
    }

    public String getLoginAccount() {
        return getString(keyLoginAccount);
    }

    public String getLoginPassword() {
        return getString(keyLoginPassword);
    }

    public String getCity() {
        // Reads the same key as getSelectCity, so both return the same value.
        return getString(keySelectCity);
    }

    public SleepConstant getSleepConstant() {
        // An absent key gives an empty string, which Gson parses to null, so these constant
        // getters return null until their setter has run.
        return gson.fromJson(getString(keySleepConstant), SleepConstant.class);
    }

    public FecesConstant getFecesConstant() {
        return gson.fromJson(getString(keyFecesConstant), FecesConstant.class);
    }

    public FeedRecordConstant getFeedRecordConstant() {
        return gson.fromJson(getString(keyFeedRecordConstant), FeedRecordConstant.class);
    }

    public boolean isLoggedIn() {
        return getBoolean(keyLoginState);
    }

    public ChildInfo getChildInfo() {
        String json = getString(keyChildInfo);
        // The explicit empty check returns null without calling Gson. setChildInfo(null) stores
        // the text null, which also parses back to null.
        if (json.isEmpty()) return null;
        return gson.fromJson(json, ChildInfo.class);
    }

    public OpenUser getOpenUser() {
        String json = getString(keyOpenUser);
        if (json.isEmpty()) return null;
        return gson.fromJson(json, OpenUser.class);
    }

    public String getOpenUserType() {
        return getString(keyOpenUserType);
    }

    public List<LoadingData.LoadingsBean> getLoadingBeans() {
        // An absent or empty key yields a new mutable empty list instead of null.
        if (StringUtils.isEmpty(getString(keyLoadingBeans))) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<List<LoadingData.LoadingsBean>>() {
        }.getType();
        // Reads the key a second time and parses it with a default Gson; the TypeToken keeps the
        // element type, so items come back as LoadingsBean.
        return new Gson().fromJson(getString(AppPreferences.keyLoadingBeans), listType);
    }

    public boolean isConfigLoaded() {
        // True as soon as any non-empty text is stored. The text is not parsed here, so a stored
        // null object (the text null) also counts as loaded.
        return !getString(keyConfigData).isEmpty();
    }

    public boolean isProfileCheckEnabled() {
        // Defaults to true; no method in this class writes this key.
        return getValue(keyProfileCheckEnabled, true, Boolean.class);
    }

    public ConfigData getConfigData() {
        String json = getString(keyConfigData);
        if (json.isEmpty()) return null;
        return gson.fromJson(json, ConfigData.class);
    }

    public List<Integer> getClockNumbers() {
        if (StringUtils.isEmpty(getString(keyClockNumber))) {
            // Empty list for an absent key, as in getLoadingBeans.
            return new ArrayList<>();
        }
        Type listType = new TypeToken<List<Integer>>() {
        }.getType();
        return new Gson().fromJson(getString(keyClockNumber), listType);
    }

    public List<ChildInfo> getUserList() {
        String json = getString(keyUserList);
        // Unlike the list getters above, an absent key gives null rather than an empty list, so
        // callers must check for null.
        if (json.isEmpty()) return null;
        Type listType = new TypeToken<List<ChildInfo>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    public InHospitalChildInfo getInHospitalChildInfo() {
        String json = getString(keyInHospitalChildInfo);
        // There is no empty check: an absent key reaches Gson as an empty string and returns null.
        return gson.fromJson(json, InHospitalChildInfo.class);
    }

    public String getSecretKey() {
        return getString(keySecretKey);
    }

    /**
     * 参数为true时切换开关状态
     *
     * @return 当前开关状态
     */
    public boolean toggleSetSwitchState(boolean testSet) {
        // Flips only when testSet is true. Stored false with testSet true writes true and returns
        // true; with testSet false the stored value is simply returned.
        if (testSet) {
            putBoolean(keySetSwitchState, !getBoolean(keySetSwitchState));
        }
        // apply updates the in-memory value at once, so this read already sees the toggled value.
        return getBoolean(keySetSwitchState);
    }

    public void clearInHospitalChildInfo() {
        removeKeys(keyInHospitalChildInfo);
    }

    public void setSecretKey(String secretKey) {
        putString(keySecretKey, secretKey);
    }

    public void setInHospitalChildInfo(InHospitalChildInfo info) {
        // Gson turns a null info into the text null, which getInHospitalChildInfo reads back as
        // null.
        putString(keyInHospitalChildInfo, gson.toJson(info));
    }

    public void setUserList(List<ChildInfo> userList) {
        // A null list is stored as the text null, and getUserList then returns null.
        putString(keyUserList, gson.toJson(userList));
    }

    public void setChildInfo(ChildInfo childInfo) {
        putString(keyChildInfo, gson.toJson(childInfo));
    }

    public void setChildId(String childId) {
        putString(keyChildId, childId);
    }

    public void setOpenUser(OpenUser openUser) {
        putString(keyOpenUser, gson.toJson(openUser));
    }

    public void setOpenUserType(String openUserType) {
        putString(keyOpenUserType, openUserType);
    }

    public void setConfigData(ConfigData data) {
        // Written with a default Gson, while getConfigData parses with the dated gson field.
        putString(keyConfigData, new Gson().toJson(data));
    }

    public void setLoadingBeans(List<LoadingData.LoadingsBean> loadingBeans) {
        putString(keyLoadingBeans, new Gson().toJson(loadingBeans));
    }

    public void clearLoadingBeans() {
        removeKeys(keyLoadingBeans);
    }

    public void setFeedRecordConstant(FeedRecordConstant data) {
        putString(keyFeedRecordConstant, gson.toJson(data));
    }

    public void setFecesConstant(FecesConstant data) {
        putString(keyFecesConstant, gson.toJson(data));
    }

    public void setSleepConstant(SleepConstant data) {
        putString(keySleepConstant, gson.toJson(data));
    }

    public void setBreastStartTime(long startTime) {
        putLong(keyBreastStartTime, startTime);
    }

    public void clearBreastStartTime() {
        // Removing the key makes getBreastStartTime return 0 again.
        removeKeys(keyBreastStartTime);
    }

    public void setClockNumbers(List<Integer> list) {
        putString(keyClockNumber, new Gson().toJson(list));
    }

    public List<TabType> getSpecialTypes() {
        String json = getString(keySpecialType);
        if (StringUtils.isEmpty(json)) {
            // Guava builds a new mutable empty list for an absent key.
            return Lists.newArrayList();
        }
        Type listType = new TypeToken<List<TabType>>() {
        }.getType();

        return new Gson().fromJson(json, listType);
    }

    public void setSpecialTypes(List<TabType> list) {
        putString(keySpecialType, new Gson().toJson(list));
    }

    /**
     * The caller chooses the key, so several configs can be kept side by side; the same key must
     * be given to getDoctorTeamSigningConfig.
     */
    public void setDoctorTeamSigningConfig(String kkey, SpecialHomeData.DoctorTeamSigningConfig config) {
        putString(kkey, new Gson().toJson(config));
    }

    public SpecialHomeData.DoctorTeamSigningConfig getDoctorTeamSigningConfig(String key) {
        // An unknown key reads as an empty string, which Gson parses to null.
        return new Gson().fromJson(getString(key), SpecialHomeData.DoctorTeamSigningConfig.class);
    }

    public Map<String, String> getAccountPasswordMap() {
        String value = getString(keyAccountPasswordMap);

        if (StringUtils.isEmpty(value)) {
            // Returns a new mutable map when nothing is stored, so callers can add entries and
            // pass it to setAccountPasswordMap.
            return new HashMap<>();
        }

        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        // The TypeToken preserves the String-to-String map type that Gson parses the stored JSON
        // object into.
        return gson.fromJson(value, type);
    }

    public void setAccountPasswordMap(Map<String, String> map) {
        putString(keyAccountPasswordMap, gson.toJson(map));
    }

    private void putInt(String key, int value) {
        // The int is boxed to Integer here, and putValue's instanceof checks rely on that to pick
        // putInt; the sibling helpers box the same way.
        putValue(key, value);
    }

    private void putLong(String key, long value) {
        putValue(key, value);
    }

    private void putFloat(String key, float value) {
        putValue(key, value);
    }

    private void putBoolean(String key, boolean value) {
        putValue(key, value);
    }

    private void putString(String key, String value) {
        putValue(key, value);
    }

    private <T> void putValue(String key, T value) {
        // A fresh editor per call, so each put is applied on its own.
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is kept as its toString text. A null value also ends up here, and its
            // toString call throws NullPointerException, so setters that store their argument
            // directly need non-null input.
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background but updates the in-memory map at once, so a
        // following get sees the new value.
        editor.apply();
    }

    private int getInt(String key) {
        // Each typed getter supplies the default, which both decides the read type in getValue and
        // is returned when the key is absent.
        return getValue(key, 0, Integer.class);
    }

    private long getLong(String key) {
        return getValue(key, 0L, Long.class);
    }

    private float getFloat(String key) {
        return getValue(key, 0.0f, Float.class);
    }

    private boolean getBoolean(String key) {
        return getValue(key, false, Boolean.class);
    }

    private String getString(String key) {
        return getValue(key, "", String.class);
    }

    /**
     * The runtime type of defaultValue picks the SharedPreferences getter. If the key holds a
     * different type than that getter expects, SharedPreferences throws ClassCastException, so a
     * key must be read with the type it was written with.
     */
    private <T> T getValue(String key, T defaultValue, Class<T> clazz) {
        Object value = null;
        if (defaultValue instanceof String) {
            value = preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = preferences.getLong(key, (Long) defaultValue);
        } else {
            // Defaults of any other type read the key as a string with an empty default.
            value = preferences.getString(key, "");
        }

        // Primitives.wrap maps a primitive class such as boolean.class to Boolean.class, so the
        // cast succeeds for either kind of class argument.
        return com.google.gson.internal.Primitives.wrap(clazz).cast(value);
    }


    /**
     * Each present key gets its own edit and apply; absent keys are skipped without opening an
     * editor.
     */
    private void removeKeys(String... key) {
        for (String aKey : key) {
            if (preferences.contains(aKey)) {
                preferences.edit().remove(aKey).apply();
            }
        }
    }

    /**
     * Removes every key in this file, account data included; clearPreservingAccount wraps this
     * call to keep the login fields.
     */
    void clearAll() {
        preferences.edit().clear().apply();
    }

    /**
     * 清除所有数据，保留账号、密码、记住密码标记和账号密码映射表
     */
    public void clearPreservingAccount() {

        // These reads must come before clearAll. Absent values come back as empty strings, true
        // for the remember flag and an empty map, and are written back as such, so after the call
        // these keys exist even if they did not before.
        String username = getLoginAccount();
        String password = getLoginPassword();
        boolean isRemember = isRememberPassword();
        Map<String, String> map = getAccountPasswordMap();

        clearAll();

        setLoginAccount(username);

        setLoginPassword(password);

        setRememberPassword(isRemember);

        setAccountPasswordMap(map);

        // Marks the guide and agreement as shown, so shouldShowGuildAndAgree keeps returning false
        // after the wipe.
        putBoolean(keyShowGuildAndAgree, true);
    }
}
