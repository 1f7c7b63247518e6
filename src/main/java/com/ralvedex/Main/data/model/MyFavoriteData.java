package com.ralvedex.Main.data.model;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok accessors; entries stay untyped Gson elements of class JsonObject.
 */
@Setter
@Getter
public class MyFavoriteData {
    private PagerElement pager;
    private List<JsonObject> dataList;
}
