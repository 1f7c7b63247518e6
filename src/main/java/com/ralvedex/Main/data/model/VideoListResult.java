/*
 * Builds a video list from a Gson JsonObject by re-parsing it as org.json, reading tip1 and tip2
 * and passing the dataList array to JsonUtil.turnJsontoElementList together with this object's
 * dataList to fill.
 */
package com.ralvedex.Main.data.model;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.util.JsonUtil;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoListResult {
    public String tip1;
    public String tip2;
    public List<BaseElement> dataList = new ArrayList<>();

    public VideoListResult(JsonObject jsonObject) {
        if (jsonObject != null) {
            // On null input or a JSONException both tips stay null and dataList stays empty.
            try {
                JSONObject jsonObj = new JSONObject(jsonObject.toString());
                tip1 = jsonObj.optString("tip1");
                tip2 = jsonObj.optString("tip2");
                JsonUtil.turnJsontoElementList(dataList, jsonObj.optJSONArray("dataList"));
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
    }
}
