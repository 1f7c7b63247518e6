/*
 * Parses a list response from a Gson JsonObject into an optional pager and a list of BaseElement,
 * going through org.json by turning the object back into text first.
 */
package com.ralvedex.Main.data.model;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.PagerElement;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataListResult {

    public DataListResult(JsonObject jsonResult) {
        if (jsonResult == null) return;

        try {
            JSONObject result = new JSONObject(jsonResult.toString());

            JSONObject pager = result.optJSONObject("pager");
            if (pager != null) {
                this.pager = new PagerElement();
                com.ralvedex.Main.util.JsonUtil.getValueFromJson(this.pager, pager);
            }

            // dataList is already an empty ArrayList here because field initialisers run before
            // the constructor body. On null input or a JSONException it stays empty and pager
            // stays null.
            com.ralvedex.Main.util.JsonUtil.turnJsontoElementList(this.dataList, result.optJSONArray("dataList"));
        } catch (JSONException e) {
            Timber.e(e);
        }

    }

    public PagerElement pager;
    public List<BaseElement> dataList = new ArrayList<>();
}
