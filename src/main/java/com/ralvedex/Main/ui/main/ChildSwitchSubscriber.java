/*
 * Handles a successful child switch on the growth home page. It refreshes the child list and the
 * current child, turns the returned JSON objects into elements and shows them with the session's
 * config data. It then restores the saved indexes and posts a DeleteOrSwitchChildEvent with false
 * on the default EventBus.
 */
package com.ralvedex.Main.ui.main;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.event.DeleteOrSwitchChildEvent;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class ChildSwitchSubscriber extends BasePresenter<GrowthCommunityContract.View2>.ResponseSubscriber<List<JsonObject>> {
    private final GrowthCommunityPresenter presenter;

    ChildSwitchSubscriber(GrowthCommunityPresenter presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so this qualified super call
        // makes the presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(List<JsonObject> response) {
        presenter.refreshChildren();
        JsonUtil.turnJsontoElementList(new ArrayList<>(), response);
        List<BaseElement> bases = JsonUtil.turnJsontoElementList(new ArrayList<>(), response);
        presenter.getView().showElements(bases);
        presenter.getView().showConfigData(presenter.getDataManager().getUserSession().getConfigData());
        presenter.restoreIndexes();
        EventBus.getDefault().post(new DeleteOrSwitchChildEvent(false));
    }
}
