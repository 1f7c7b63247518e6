/*
 * Loads and deletes diet records through DataManager, and LoadSubscriber or DeleteSubscriber
 * handles each response and calls back into this presenter's view. parseElements turns the raw
 * JSON items of a load into typed BaseElement subclasses, picking the class for each item from its
 * resType value.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.JsonUtil;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类名含义:营养餐记录
 * <p>
 */
public class DietRecordListPresenter extends ListPresenterImpl<BaseElement> {

    /**
     * Key read from each raw JSON item to choose which element class Gson builds.
     */
    private static final String RES_TYPE_KEY = "resType";

    @Inject
    public DietRecordListPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadList(Params.Builder builder) {
        addSubscription(getDataManager().getDietRecordList(builder), new LoadSubscriber(this));
    }

    public void deleteRecord(String resId, String resType, int pos) {
        addSubscription(getDataManager().deleteFeedingRecord2(resId, resType), new DeleteSubscriber(this, pos));
    }

    /**
     * A null input gives null, an empty input gives an empty list, and one item that fails to
     * parse as JSON makes the whole result null, not a partial list.
     */
    final List<BaseElement> parseElements(List<JsonObject> elementsJsonObject) {
        if (elementsJsonObject == null) {
            return null;
        }
        List<BaseElement> tempList = new ArrayList<>();
        JSONObject jsonObject;
        BaseElement baseElement;
        for (JsonObject element : elementsJsonObject) {
            try {
                jsonObject = new JSONObject(element.toString());
                // optInt returns 0 when resType is missing or not numeric, so such an item gets
                // whatever class JsonUtil maps to 0.
                int mouldType = jsonObject.optInt(RES_TYPE_KEY);
                baseElement = JsonUtil.getElementByType(mouldType);
                // The element from JsonUtil serves only for its runtime class: Gson builds a new
                // object of that class from the item's text.
                tempList.add(new Gson().fromJson(element.toString(), baseElement.getClass()));
            } catch (JSONException e) {
                Timber.d(e.toString());
                return null;
            }
        }
        return tempList;
    }
}
