/*
 * Loads and saves the parent profile through DataManager and passes the results to the attached
 * view.
 */
package com.ralvedex.Main.ui.personal.parentInfo;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ParentInfo;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CompleteParentInfoPresenter extends BasePresenter<CompleteParentInfoContract.View>
        implements CompleteParentInfoContract.Presenter {

    @Inject
    public CompleteParentInfoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadParentInfo() {
        // Only the success path is handled here. The loaded ParentInfo goes straight to
        // showParentInfo, which ignores null.
        addSubscription(getDataManager().getParentsInformation2(), new ResponseSubscriber<ParentInfo>() {
            @Override
            protected void success(ParentInfo data) {
                getView().showParentInfo(data);
            }
        });
    }

    @Override
    public void saveParentInfo(String nickname, String sex, String birthday) {
        // An empty nickname stops here with a hint message and sends no request. Sex and birthday
        // are sent even when empty.
        if (StringUtils.isEmpty(nickname)) {
            getView().showMessage(R.string.hint_input_nickname);
            return;
        }
        addSubscription(getDataManager().improveParentsInformation2(nickname, sex, birthday), new ResponseSubscriber<Void>() {
            @Override
            protected void success(Void data) {
                // The nickname from the request is passed back, so the view can post it without
                // reloading.
                getView().onParentInfoSaved(nickname);
            }
        });
    }
}
