/*
 * Drives the child home page. loadChildData requests DataManager.getChildInfoData2, and a
 * LoadChildCallback hands the ChildData to the view. queryChild sends the given id to
 * DataManager.uploadHeadImage2, and a HeadImageCallback reads an image URL from the reply.
 * queryChild uses a longer addSubscription form that also passes further handlers.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 宝贝主页
 */
public class ChildHomePresenter extends BasePresenter<ChildHomeContract.View2> implements ChildHomeContract.Presenter{

    @Inject
    public ChildHomePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
    @Override
    public void loadChildData() {
        // No id is passed, so this presenter does not choose which child's data comes back.
        addSubscription(getDataManager().getChildInfoData2(),new LoadChildCallback(this));
    }


    @Override
    public void queryChild(String childId) {
        // Besides the HeadImageCallback, this passes three more handlers: one that forwards a
        // Throwable to handleError, a reference to hideProgress, and one that receives the
        // Disposable.
        addSubscription(getDataManager().uploadHeadImage2(childId),new HeadImageCallback(ChildHomePresenter.this)
                ,throwable -> handleError(throwable)
                , this::hideProgress, disposable -> {
                    if (getView() != null) {
                        if (disposable.isDisposed()) {
                        }
                    }
                });
    }
}
