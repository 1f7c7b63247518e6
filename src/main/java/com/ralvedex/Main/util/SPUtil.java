/*
 * Stores and reads app settings in one private SharedPreferences file. The getters and setConfig
 * open that file through the application instance from GrowthCommunityApp.getInstance(). Writes go
 * through dosetConfig on the caller's thread, or through SetConfigRunnable on a new thread. Both
 * pick the editor put method from the runtime type of the value, then commit. Reads return the
 * given default when the key is absent. The saved login account and password are kept as two
 * string keys.
 */
package com.ralvedex.Main.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvedex.Main.GrowthCommunityApp;

import timber.log.Timber;

public class SPUtil {

    public static String mCurrId = "";
    /**
     * Name of the preferences file that every method here reads and writes, always opened with
     * MODE_PRIVATE.
     */
    private static final String configName = "Community_SP";

    /**
     * Stored key strings; changing their spelling makes previously saved account and password
     * values unreachable.
     */
    private static final String LOGIN_ACCOUNT = "loginAcount";
    private static final String LOGIN_PASS = "loginPass";

    /**
     * Returns false without touching storage when the key is null or empty, and falls back to the
     * application instance for a null context. A null value removes the key. A value of a type
     * with no matching branch, such as a Double, changes nothing, and the commit carries no edit.
     */
    private static boolean dosetConfig(Context context, String name, Object value) {
        if (android.text.TextUtils.isEmpty(name)) {
            return false;
        }
        if (context == null) {
            context = GrowthCommunityApp.getInstance();
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(configName,
                Context.MODE_PRIVATE).edit();
        if (value == null) {
            editor.remove(name);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(name, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        }
        try {
            // commit writes synchronously on the calling thread and returns whether it succeeded;
            // if it throws, the exception is logged and the method returns false.
            return editor.commit();
        } catch (Exception e) {
            Timber.e(e);
        }
        return false;
    }

    /**
     * Each getter reopens the same file; SharedPreferences throws ClassCastException when the key
     * holds another type, for example an Integer saved with setConfig and read here as a boolean.
     */
    public static boolean getBooleanConfig(String name, boolean defaultValue) {
        Context context = GrowthCommunityApp.getInstance();
        SharedPreferences settings = context.getSharedPreferences(configName,
                Context.MODE_PRIVATE);
        return settings.getBoolean(name, defaultValue);
    }

    public static int getIntConfig(String name, int defaultValue) {
        Context context = GrowthCommunityApp.getInstance();
        SharedPreferences settings = context.getSharedPreferences(configName,
                Context.MODE_PRIVATE);
        return settings.getInt(name, defaultValue);
    }

    public static long getLongConfig(String name, long defaultValue) {

        Context context = GrowthCommunityApp.getInstance();
        SharedPreferences settings = context.getSharedPreferences(configName,
                Context.MODE_PRIVATE);
        return settings.getLong(name, defaultValue);
    }

    public static String getStringConfig(String name, String defaultValue) {
        Context context = GrowthCommunityApp.getInstance();
        SharedPreferences settings = context.getSharedPreferences(configName,
                Context.MODE_PRIVATE);
        return settings.getString(name, defaultValue);
    }

    /**
     * Removes the key and commits synchronously; any exception is logged and swallowed, so callers
     * see no failure.
     */
    public static void removeConfig(String name) {
        try {
            Context context = GrowthCommunityApp.getInstance();
            SharedPreferences settings = context.getSharedPreferences(
                    configName, Context.MODE_PRIVATE);
            settings.edit().remove(name).commit();
            settings.edit().commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Synchronous write that discards the boolean result of dosetConfig, so the caller cannot tell
     * whether the commit succeeded.
     */
    public static void setConfig(String name, Object value) {
        dosetConfig(null, name, value);
    }

    /**
     * Starts a new thread for every call. Two calls for the same key race, so the value that ends
     * up stored is whichever thread commits last, not necessarily the later call.
     */
    public static void setConfigByThread(String name, Object value) {
        new Thread(new SetConfigRunnable(name, value)).start();
    }

    /**
     * Captures the application context at construction. Unlike dosetConfig, a null value does not
     * remove the key: no branch matches, and the commit carries no change.
     */
    private static class SetConfigRunnable implements Runnable {

        private String mConfigKey;
        private Object mConfigValue;
        private Context mContext;

        public SetConfigRunnable(String configKey, Object configvalue) {
            mConfigKey = configKey;
            mConfigValue = configvalue;
            mContext = GrowthCommunityApp.getInstance();
        }

        @Override
        public void run() {
            // configName is a non-empty constant, so in practice only an empty or null key ends
            // the run here.
            if (android.text.TextUtils.isEmpty(configName) || android.text.TextUtils.isEmpty(mConfigKey)) {
                return;
            }

            SharedPreferences.Editor editor = mContext.getSharedPreferences(configName,
                    Context.MODE_PRIVATE).edit();
            if (mConfigValue instanceof Integer) {
                editor.putInt(mConfigKey, (Integer) mConfigValue);
            } else if (mConfigValue instanceof String) {
                editor.putString(mConfigKey, (String) mConfigValue);
            } else if (mConfigValue instanceof Boolean) {
                editor.putBoolean(mConfigKey, (Boolean) mConfigValue);
            } else if (mConfigValue instanceof Float) {
                editor.putFloat(mConfigKey, (Float) mConfigValue);
            } else if (mConfigValue instanceof Long) {
                editor.putLong(mConfigKey, (Long) mConfigValue);
            }

            try {
                editor.commit();
            } catch (Exception e) {
                Timber.e(e);
            }
        }

    }

    /**
     * 清除账户密码
     */
    public static void clearAccountPassword() {
        // Overwrites both keys with empty strings instead of removing them;
        // isLoginAccountPasswordExists treats that as not saved.
        setConfig(LOGIN_ACCOUNT, "");
        setConfig(LOGIN_PASS, "");
    }

    /**
     * 判断登录账户和密码是否已保存
     */
    public static boolean isLoginAccountPasswordExists() {
        // Resolves to StringUtils.isEmpty(String), which also treats whitespace-only values as
        // empty, so an account of "  " counts as not saved.
        return !StringUtils.isEmpty(getLoginAccount()) && !StringUtils.isEmpty(getLoginPassword());
    }

    /**
     * 获取登录用户名
     */
    public static String getLoginAccount() {
        return getStringConfig(LOGIN_ACCOUNT, "");
    }

    /**
     * 获取登录密码
     */
    public static String getLoginPassword() {
        return getStringConfig(LOGIN_PASS, "");
    }
}
