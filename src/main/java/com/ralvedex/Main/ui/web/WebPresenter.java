/*
 * Presenter for the web page's attend and cancel lecture actions. Each action subscribes to a
 * DataManager call through the base class; on success it shows a message and asks the view to
 * refresh.
 */
package com.ralvedex.Main.ui.web;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {
    @Inject
    public WebPresenter(DataManager dataManager, SchedulerProvider provider, CompositeDisposable compositeDisposable) {
        super(dataManager, provider, compositeDisposable);
    }

    @Override
    public void attendLecture(String levelId, int courseId) {
        // Subscription is held by the base presenter's CompositeDisposable; only the success path
        // is overridden here.
        addSubscription(getDataManager().attendLecture(levelId, courseId), new ResponseSubscriber<Void>() {
            @Override
            protected void success(Void data) {
                getView().showMessage("操作成功");
                getView().refreshUi();
            }
        });
    }

    @Override
    public void cancelLecture(String lectureId) {
        addSubscription(getDataManager().cancelLecture(lectureId), new ResponseSubscriber<Void>() {
            @Override
            protected void success(Void data) {
                getView().showMessage("取消成功");
                getView().refreshUi();
            }
        });
    }
}
