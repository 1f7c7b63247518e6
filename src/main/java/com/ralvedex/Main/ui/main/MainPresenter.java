package com.ralvedex.Main.ui.main;

import com.google.gson.JsonObject;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.MainContractView>
        implements MainContract.MainContractPresenter {

    @Inject
    public MainPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 在后台查询，不显示加载提示；粘贴板内容不是口令时服务器返回失败，只记录日志
     */
    @Override
    public void loadElement(String clipText) {
        addSubscription(getDataManager().getCopyData2(clipText), new ResponseSubscriber<JsonObject>() {
            @Override
            protected void success(JsonObject element) {
                // 与列表相同，按 resType 转成对应的元素类
                getView().showElement(JsonUtil.turnJsontoElementList(null, Collections.singletonList(element)).get(0));
            }
        }, Timber::e, () -> { }, disposable -> { });
    }

    /**
     * 在后台上传，不显示加载提示，失败只记录日志
     */
    @Override
    public void loadCityNames(String records) {
        // The returned list is not used. Only success or a logged failure matters.
        addSubscription(getDataManager().uploadUserRecord2(records), new ResponseSubscriber<List<String>>() {
            @Override
            protected void success(List<String> data) {
            }
        }, Timber::e, () -> { }, disposable -> { });
    }
}
