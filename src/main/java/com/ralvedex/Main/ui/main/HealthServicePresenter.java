package com.ralvedex.Main.ui.main;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.JsonUtil;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HealthServicePresenter extends BasePresenter<HealthServiceContract.View2>
        implements HealthServiceContract.Presenter {

    @Inject
    public HealthServicePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 服务内容按当前城市（选择的城市，没有时为定位城市）返回
     */
    @Override
    public void loadHealthService() {
        // The city is read on every call, so a refresh after changing city loads that city.
        addSubscription(getDataManager().getHealthServiceHome(AppUtils.getCity()),
                new ResponseSubscriber<List<JsonObject>>() {
                    @Override
                    protected void success(List<JsonObject> data) {
                        // The converter fills a new list. An empty response gives an empty list,
                        // which the view shows as the no-service status.
                        List<BaseElement> elements = new ArrayList<>();
                        JsonUtil.turnJsontoElementList(elements, data);
                        getView().showElements(elements);
                    }
                });
    }

    @Override
    protected void handleError(Throwable e) {
        // After the default handling, an attached view gets null so it can stop refreshing while
        // keeping its items.
        super.handleError(e);
        if (isViewAttached()) {
            getView().showElements(null);
        }
    }
}
