/*
 * Turns a doctor's accepted phone hours into display strings for DialConsActivity. The hours are
 * kept as a JSON object keyed by lower-case weekday names.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DoctorDialTime;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生接听电话的时间：按周一到周日生成七条文字，例如 "08:00-12:00    14:00-18:00"，
 * 当天没有时间段时为 "全天不接诊"。
 */
final class DialTimeTexts {

    /**
     * Parallel to WEEK_KEYS: index 0 is Monday in both, which is how callers pair a label with a
     * text.
     */
    static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] WEEK_KEYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    private DialTimeTexts() {
    }

    /**
     * Always returns seven texts, one per key. A null dialTime, a missing object, a missing key, a
     * non-array value or an empty array all give the no-hours text. A day with a single slot from
     * 09:00 to 11:30 gives "09:00-11:30".
     */
    static List<String> build(DoctorDialTime dialTime) {
        List<String> texts = new ArrayList<>();
        JsonObject json = dialTime != null ? dialTime.getAcceptServiceTime() : null;
        for (String key : WEEK_KEYS) {
            JsonElement day = json != null ? json.get(key) : null;
            if (day == null || !day.isJsonArray() || ((JsonArray) day).size() == 0) {
                texts.add("全天不接诊");
                continue;
            }
            StringBuilder text = new StringBuilder();
            for (JsonElement slot : (JsonArray) day) {
                DoctorDialTime.DialTime time = new Gson().fromJson(slot, DoctorDialTime.DialTime.class);
                if (text.length() > 0) {
                    text.append("    ");
                }
                text.append(time.getStartTime()).append('-').append(time.getEndTime());
            }
            texts.add(text.toString());
        }
        return texts;
    }
}
