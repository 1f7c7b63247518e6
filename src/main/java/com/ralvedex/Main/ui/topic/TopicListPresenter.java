package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads pages of topics for one resource type; setResType must be called before loadPage, or a
 * null type is sent.
 */
public class TopicListPresenter extends BasePresenter<ListContract.ListResultView>
        implements ListContract.ListLoader {
    private static final String RES_TYPE_KEY = "resType";

    private String resType;

    @Inject public TopicListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    @Override
    public void loadPage(int pageNum) {
        // A new subscription per page; results arrive through TopicListSubscriber.
        addSubscription(getDataManager().getTopicDetailList2(pageNum, resType), new TopicListSubscriber(this));
    }
}
