/*
 * Runs the avatar requests for the head-image screen. Each public method passes a DataManager
 * observable to addSubscription, together with a success callback and this presenter's
 * handleError, hideProgress and releaseIfDisposed hooks. GravatarCallback and AvatarsCallback are
 * built with this presenter as their outer instance and push results to getView().
 * uploadChildGravatar reuses the loadAvatars path, so its result arrives through showAvatars.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChangeHeadImagePresenter extends BasePresenter<ChangeHeadImageContract.View2> implements ChangeHeadImageContract.Presenter{

    @Inject
    public ChangeHeadImagePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    private void releaseIfDisposed(Disposable disposable) {
        ChangeHeadImageContract.View2 uiView = getView();
        if (uiView != null && disposable.isDisposed()) {
        }
    }

    @Override
    public void uploadGravatar(String gravatar) {
        // The upload result reaches the view through GravatarCallback, which reads only the
        // "gravatar" field.
        addSubscription(getDataManager().uploadGravatar(gravatar), new GravatarCallback(this),
                ChangeHeadImagePresenter.this::handleError,
                ChangeHeadImagePresenter.this::hideProgress,
                ChangeHeadImagePresenter.this::releaseIfDisposed);
    }

    /**
     * 孩子头像与 loadAvatars 走同一个请求，结果由 AvatarsCallback 交给 showAvatars
     */
    @Override
    public void uploadChildGravatar(String gravatar) {
        // The argument is passed on as the parentId of getAvatars.
        loadAvatars(gravatar);
    }

    @Override
    public void loadAvatars(String parentId) {
        // The AvatarsCallback is bound to this presenter, so its success path reaches this
        // presenter's current view.
        addSubscription(getDataManager().getAvatars(parentId), new AvatarsCallback(this),
                ChangeHeadImagePresenter.this::handleError,
                ChangeHeadImagePresenter.this::hideProgress,
                ChangeHeadImagePresenter.this::releaseIfDisposed);
    }

}
