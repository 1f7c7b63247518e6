/*
 * Buffers user-activity events as a JSON array string in preferences under the "record" key and
 * hands them off in batches. The onEvent overloads build a parameter map (the child id from the
 * preferences helper, plus name, position, resource id, type or play time when present) and pass
 * it to the private saveUserEvent, which appends one JSON object per event. Once the buffer holds
 * 20 or more entries and the network is up, the whole array is broadcast and the stored copy is
 * removed. upLoadingCord drains the stored buffer into an upload parameter map. Nothing is
 * recorded while the user is logged out.
 */
package com.ralvedex.Main.util;

import android.content.Intent;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.util.constant.AppConfig;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户事件添加
 */
public class UserRecord {

    /**
     * Preference key for the buffer; both reads here pass "[]" as the default, so a removed key
     * reads as an empty buffer.
     */
    public static final String KEY_RECORD = "record";
    /**
     * 上传用户事件标识
     */
    private static final String KEY_USER = "user";
    private static final String KEY_RESID = "resId";
    private static final String KEY_RESTYPE = "resType";
    private static final String KEY_NAME = "name";
    private static final String KEY_POSITION = "position";
    private static final String KEY_PLAYTIME = "playTime";
    private static final String KEY_ACCESSTIME = "accessTime";
    private static final String KEY_LEAVETIME = "leaveTime";
    private static final String KEY_EVENTID = "accessModuleCode";

    /**
     * Event id used when an event is logged from a BaseElement with only a position.
     */
    private static final String NORMAL = "normal";

    public static void clearUserEvent() {
        SPUtil.removeConfig(KEY_RECORD);
    }

    /**
     * 储存事件
     *
     * @param eventId    事件标志
     * @param accessTime 进入时间
     * @param leaveTime  离开时间
     */
    public static void saveUserEvent(String eventId, long accessTime, long leaveTime) {
        // Passes no extra fields, so the stored object holds only the event id and the times.
        saveUserEvent(eventId, accessTime, leaveTime, null);
    }

    /**
     * 储存事件
     *
     * @param eventId    事件标志
     * @param accessTime 进入时间
     * @param leaveTime  离开时间
     * @param params     存储参数
     */
    private static void saveUserEvent(String eventId, long accessTime, long leaveTime, Map<String, String> params) {

        if (!AppUtils.isLogin()) {
            return;
        }

        String record = SPUtil.getStringConfig(KEY_RECORD, "[]");
        JSONArray arr = null;

        try {
            arr = new JSONArray(record);

            // 记录数上限100，超出上限舍弃该条数据
            if (arr.length() < 100) {
                // This runs only while fewer than 100 entries are buffered; at 100 the new event
                // is dropped, but the existing array still goes through the save or broadcast step
                // below.
                JSONObject obj = new JSONObject();
                obj.put(KEY_EVENTID, eventId);
                // A zero access time means now, so passing 0 stores System.currentTimeMillis(); a
                // zero leave time leaves the leaveTime field out.
                obj.put(KEY_ACCESSTIME, accessTime == 0 ? System.currentTimeMillis() : accessTime);
                if (leaveTime != 0) {
                    obj.put(KEY_LEAVETIME, leaveTime);
                }

                // Params are copied after the fixed fields, so a param key equal to
                // accessModuleCode or a time key would replace that value.
                if (params != null) {
                    for (String key : params.keySet()) {
                        obj.put(key, params.get(key));
                    }
                }

                arr.put(obj);
            }

            String resultStr = arr.toString();

            // 记录数达到20条且网络可用时广播上传
            if (arr.length() >= 20) {
                // Example: 19 stored events plus this one gives a length of 20, so with a
                // connection the 20-element array is broadcast under the "userevent" extra;
                // offline it is saved, later calls keep growing it toward the cap, and it is
                // broadcast on the first online call.
                if (NetworkUtils.isNetworkConnected(GrowthCommunityApp.getInstance())) {
                    Intent intent = new Intent(AppConfig.INTENT_UPLOAD_USEREVENT);
                    intent.putExtra("userevent", resultStr);
                    GrowthCommunityApp.getInstance().sendBroadcast(intent);

                    // Removing the key means the next call starts from "[]"; the broadcast array
                    // is not kept locally.
                    clearUserEvent();
                } else {
                    // 保存记录到本地
                    SPUtil.setConfig(KEY_RECORD, resultStr);
                }
            } else {
                // 保存记录到本地
                SPUtil.setConfig(KEY_RECORD, resultStr);
            }

        } catch (JSONException e) {
            // A malformed stored string makes the JSONArray constructor throw, so this event is
            // lost and the stored string stays as it was.
            Timber.e(e);
        }
    }

    public static void onEvent(BaseElement element) {
        // -1 marks no position, so the position field is left out.
        onEvent(-1, element);
    }

    public static void onEvent(String moduleFrag, BaseElement element) {
        // Reads the element's fields directly and uses moduleFrag as the event id instead of
        // "normal".
        onEvent(moduleFrag, -1, element.resName, element.resId, element.resType);
    }

    public static void onEvent(int position, BaseElement element) {

        // A null element is ignored here, before any of its fields is read.
        if (element == null) {
            return;
        }

        onEvent(NORMAL, position, element.resName, element.resId, element.resType);
    }

    public static void onEvent(String eventId, String name) {
        // With no resource id and a resType of 0, the stored params are user, name (if non-null)
        // and resType "0".
        onEvent(eventId, -1, name, null, 0);
    }

    public static void onEvent(String eventId, int position, String resName, String resId, int resType) {

        // This check runs here as well as in saveUserEvent, so the child id is not fetched for a
        // logged-out user.
        if (!AppUtils.isLogin()) {
            return;
        }

        Map<String, String> params = new HashMap<>();

        params.put(KEY_USER, ParamsFactory.getPreferencesHelper().getChildId());

        if (resName != null) {
            params.put(KEY_NAME, resName);
        }

        // Position 0 is kept; only negatives such as the -1 sentinel are skipped.
        if (position >= 0) {
            params.put(KEY_POSITION, String.valueOf(position));
        }

        if (resId != null) {
            params.put(KEY_RESID, resId);
        }

        // resType is always written here, even when it is 0, unlike in the play-time overload.
        params.put(KEY_RESTYPE, String.valueOf(resType));

        // Passing 0 for both times stamps the event with the current time and writes no leave
        // time.
        saveUserEvent(eventId, 0, 0, params);
    }

    public static void onEvent(String eventId, String resName, String resId, int resType, int playTime) {

        if (!AppUtils.isLogin()) {
            return;
        }

        Map<String, String> params = new HashMap<>();

        params.put(KEY_USER, ParamsFactory.getPreferencesHelper().getChildId());

        if (resName != null) {

            params.put(KEY_NAME, resName);
        }

        if (resId != null) {
            params.put(KEY_RESID, resId);
        }

        // In this overload a resType of 0 is left out.
        if (resType != 0) {
            params.put(KEY_RESTYPE, String.valueOf(resType));
        }

        // playTime is written for any non-negative resType, including 0 where the type field
        // itself is omitted; a negative resType drops playTime but still stores the type.
        if (resType >= 0) {
            params.put(KEY_PLAYTIME, String.valueOf(playTime));
        }

        saveUserEvent(eventId, 0, 0, params);
    }

    public static void upLoadingCord(JSONArray allRecord) {

        // With a null argument the stored buffer is used and reset to "[]" before parsing, so if
        // parsing fails the error is logged and the stored events are not restored.
        if (allRecord == null) {
            String record = SPUtil.getStringConfig(KEY_RECORD, "[]");

            SPUtil.setConfig(KEY_RECORD, "[]");

            JSONArray arr;

            try {
                arr = new JSONArray(record);
            } catch (JSONException e) {
                Timber.e(e);
                return;
            }

            allRecord = arr;
        }

        // An empty array, whether passed in or stored, ends the call before any parameters are
        // built.
        if (allRecord.length() == 0) {
            return;
        }

        Map<String, String> params = new HashMap<>();

        // The whole array is serialized into one string under userAccessLogsjson.
        params.put("userAccessLogsjson", allRecord.toString());
    }

}
