/*
 * Turns a Gson JsonObject into a list of TuoyuRecordElement wrappers. The constructor re-parses
 * the input as org.json, reads the "list" array and wraps each entry in order. dataList stays
 * empty on null input or a missing array; a parse error is logged and leaves whatever was added so
 * far.
 */
package com.ralvedex.Main.data.model;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TuoyuRecordResult {
    public List<BaseElement> dataList = new ArrayList<>();

    /**
     * Being a non-static inner class, each element keeps a reference to its enclosing
     * TuoyuRecordResult.
     */
    public class TuoyuRecordElement extends BaseElement {
        public JSONObject jsonObj;
        public TuoyuRecordElement(JSONObject jsonObj) {
            this.jsonObj = jsonObj;
            // Both type fields get the same fixed value 9000001, so every element built here
            // carries an identical type.
            this.mouldType = this.resType = 9000001;
        }
    }

    public TuoyuRecordResult(JsonObject jsonObject) {
        if (jsonObject == null) return;
        try {
            JSONObject jsonObj = new JSONObject(jsonObject.toString());
            JSONArray jArray = jsonObj.optJSONArray("list");
            if (jArray == null) return;
            for (int i = 0; i < jArray.length(); i++) {
                // optJSONObject returns null for an entry that is not an object, so an element can
                // wrap a null jsonObj.
                TuoyuRecordElement m = new TuoyuRecordElement(jArray.optJSONObject(i));
                dataList.add(m);
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
    }
}
