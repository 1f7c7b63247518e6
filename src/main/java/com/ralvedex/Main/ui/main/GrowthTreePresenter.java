/*
 * Loads the growth tree for a tree type and child id through TreeResultSubscriber, and shows the
 * session's current child. On error it runs the base handling and then calls showGrowthTree with
 * null, the failure case the contract describes.
 */
package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GrowthTreePresenter extends BasePresenter<GrowthTreeContract.View2> implements GrowthTreeContract.Presenter {

    @Inject
    public GrowthTreePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadGrowthTree(Integer treeType, String childId) {
        addSubscription(getDataManager().getGrowthTreeList2(treeType, childId),
                new TreeResultSubscriber(this));
    }

    @Override
    public void loadChildInfo() {
        ChildInfo info = getDataManager().getUserSession().getChildInfo();
        // When no view is attached the session is still read, but nothing is shown.
        if (getView() != null) {
            getView().showChildInfo(info);
        }
    }

    @Override
    protected void handleError(Throwable e) {
        // Base handling runs first; the null then tells the view the tree request failed.
        super.handleError(e);
        getView().showGrowthTree(null);
    }
}
