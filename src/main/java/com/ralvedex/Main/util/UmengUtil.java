package com.ralvedex.Main.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计事件
 */
public final class UmengUtil {

    private static final String KEY_POSITION = "position";
    private static final String KEY_NAME = "name";

    private UmengUtil() {
    }

    /**
     * 统计事件
     *
     * @param context 上下文
     * @param eventId 事件ID
     */
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * 统计带标签的事件
     *
     * @param context 上下文
     * @param eventId 事件ID
     * @param label   事件标签
     */
    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * 统计列表中某一项的点击事件
     *
     * @param context  上下文
     * @param eventId  事件ID
     * @param position 所在位置，-1 表示没有位置
     * @param name     名称，可为 null
     */
    public static void onEvent(Context context, String eventId, int position, String name) {
        // Values are strings because the map overload takes Map<String, String>.
        Map<String, String> map = new HashMap<>();
        // Only -1 means "no position". Other negative values are still sent.
        if (position != -1) {
            map.put(KEY_POSITION, String.valueOf(position));
        }
        if (name != null) {
            map.put(KEY_NAME, name);
        }
        // With neither position nor name, the plain event is sent instead of an empty map.
        if (map.isEmpty()) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEvent(context, eventId, map);
        }
    }
}
