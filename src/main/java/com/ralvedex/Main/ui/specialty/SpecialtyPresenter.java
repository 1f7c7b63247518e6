/*
 * Presenter for the specialty screen: each public call starts a DataManager request through
 * addSubscription and hands the result to a matching subscriber class, which then calls back into
 * the view. Home data is turned into list elements by buildElements, which HomeDataSubscriber
 * calls. Each raw JSON object is mapped to a concrete element class by its resType field, and
 * function elements also receive the home data's two questionnaire flags.
 */
package com.ralvedex.Main.ui.specialty;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.SpecialCommonFunctionElement;
import com.ralvedex.Main.data.model.SpecialHomeData;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.listview.ItemViewFactory;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;

public class SpecialtyPresenter extends BasePresenter<SpecialtyContract.View> implements SpecialtyContract.Presenter {
    private static final String RES_TYPE_KEY = "resType";

    @Inject
    public SpecialtyPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadSpecialtyElements(String dataParam) {
        addSubscription(getDataManager().getSpecialtyHomeData2(dataParam), new HomeDataSubscriber(this));
    }

    @Override
    public void startLike(String itemId) {
        // The item id is kept in the subscriber so the success callback can name which item
        // changed.
        addSubscription(getDataManager().likeDoctorTeam2(itemId), new DeleteSubscriber(this, itemId));
    }

    @Override
    public void praiseItem(String id, int resType) {
        // The third argument to addPraise is passed as null, and SaveSubscriber does not read the
        // result.
        addSubscription(getDataManager().addPraise(resType, id, null), new SaveSubscriber(this));
    }

    /**
     * Returns null when dataList is null or when any entry fails to parse as JSON. Otherwise each
     * entry is deserialised into the class that JsonUtil picks for its type, and the list then
     * goes through ItemViewFactory.expandCatalogs.
     */
    List<BaseElement> buildElements(List<JsonObject> dataList, SpecialHomeData homeData) {
        if (null == dataList) {
            return null;
        }
        List<BaseElement> list = new ArrayList<>();
        for (JsonObject element : dataList) {
            int type = 0;
            try {
                JSONObject jsonObject = new JSONObject(element.toString());
                // optInt yields 0 when resType is absent or not numeric, so such entries are
                // looked up as type 0.
                type = jsonObject.optInt(RES_TYPE_KEY);
                BaseElement elementByType = JsonUtil.getElementByType(type);
                // Gson reads the same JSON again into the runtime class of the element that
                // getElementByType returns; that element is used only for its class.
                BaseElement baseElement = new Gson().fromJson(element.toString(), elementByType.getClass());
                // Only function elements carry the two questionnaire flags, and they are copied
                // from the enclosing home data.
                if (baseElement instanceof SpecialCommonFunctionElement) {
                    ((SpecialCommonFunctionElement) baseElement).setHasCurrentHighRiskHomeQuestionnaire(
                            homeData.isHasCurrentHighRiskHomeQuestionnaire());
                    ((SpecialCommonFunctionElement) baseElement).setHasHighRiskHomeQuestionnaire(
                            homeData.isHasHighRiskHomeQuestionnaire());
                }
                list.add(baseElement);
            } catch (JSONException e) {
                Timber.d(e.toString());
                // One entry that cannot be parsed discards the whole list, so the view shows
                // nothing rather than a partial list.
                return null;
            }
        }

        return ItemViewFactory.expandCatalogs(list);
    }

}
