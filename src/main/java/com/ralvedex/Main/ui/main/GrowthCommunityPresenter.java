/*
 * Drives the growth home page. Most load methods start a DataManager request through
 * addSubscription with a subscriber that pushes its result to View2. The child list, current
 * child, config data, first-login flag and saved indexes come from the user session, which the
 * subscribers also read. loadElementList, switchChild and loadGrowthData each consume the
 * first-login flag, so only the first of them after a first-time login passes false.
 */
package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class GrowthCommunityPresenter extends BasePresenter<GrowthCommunityContract.View2> implements GrowthCommunityContract.Presenter {

    @Inject
    public GrowthCommunityPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadFirstElement() {
        addSubscription(getDataManager().getGrowupPackageReceive2(),
                new ElementSubscriber(this));
    }

    /**
     * The error, completion and subscribe callbacks are empty lambdas, so a failed version check
     * shows nothing and only a success reaches the view, through VersionSubscriber.
     */
    @Override
    public void checkVersion() {
        // network request,get version info
        addSubscription(getDataManager().getFamilyLastUpdateVersion(),
                new VersionSubscriber(this),
                throwable -> {
                },
                () -> {
                },
                disposable -> {
                });
    }

    @Override
    public void loadElementList() {
        // The second argument is false only on the first such call after a first-time login,
        // because consumeNewUserFlag clears the flag as it reads it.
        addSubscription(getDataManager().fetchingFamilyHomeData2(getView().getGrowthType(), consumeNewUserFlag()),
                new ElementListSubscriber(this));
    }


    @Override
    public void refreshChildren() {
        // Reads both values from the session without a request; the list subscribers call this on
        // success so the child header matches the session.
        ChildInfo currentChild = getDataManager().getUserSession().getChildInfo();
        List<ChildInfo> children = getDataManager().getUserSession().getUserList();
        getView().showChildren(children);
        getView().showChildInfo(currentChild);
    }

    /**
     * clear the new user flag if it is set
     *
     * @return {@code false} if the user was flagged as new user,
     * {@code true} otherwise
     */
    private boolean consumeNewUserFlag() {
        boolean newUser = getDataManager().getUserSession().isFirstTimeLogin();
        if (newUser) {
            getDataManager().getUserSession().setFirstTimeLogin(false);
        }
        // Example: with isFirstTimeLogin true, the flag is stored as false and this returns false;
        // the next call reads false and returns true, and keeps doing so until the flag is set to
        // true again.
        return !newUser;
    }

    @Override
    public void switchChild() {
        // The view's current child, not the session's, picks the child whose home data is
        // refreshed.
        String childId = getView().getCurrentChild().getChildId();
        // consumeNewUserFlag runs while the arguments are built, so the flag is cleared before the
        // request is made, even if that request later fails.
        addSubscription(getDataManager().refreshFamilyHome(AppUtils.getLocationInfo(),
                getView().getGrowthType(),
                consumeNewUserFlag(),
                childId),
                new ChildSwitchSubscriber(this));
    }

    @Override
    public void submitRecommendCode(String event, String recommendCode) {
        // A success, whatever its content, reloads the home data through loadGrowthData, which
        // consumes the first-login flag once more; failures are ignored.
        addSubscription(getDataManager().updateTodayTask2(event, recommendCode),
                resp -> loadGrowthData(),
                throwable -> {
                },
                () -> {
                },
                disposable -> {
                });
    }

    @Override
    public void loadGrowthData() {
        addSubscription(getDataManager().loadFamilyHome(AppUtils.getLocationInfo(),
                getView().getGrowthType(),
                consumeNewUserFlag()),
                new GrowthListSubscriber(this));
    }

    @Override
    public void checkRecommend() {
        // Unlike switchChild, this takes the child id from the session rather than from the view.
        String childId = getDataManager().getUserSession().getChildId();
        addSubscription(getDataManager().getRecommendCode2(childId), new RecommendSubscriber(this));
    }

    @Override
    public void checkProfileFill() {
        ConfigData configData = getDataManager().getUserSession().getConfigData();
        // With profile checks disabled in the session nothing is shown; otherwise the config's
        // fill-profile flag decides whether the dialog appears.
        if (!getDataManager().getUserSession().isProfileCheckEnabled()) {
            return;
        }
        if (configData.isNeedFillProfileForGrowingDevelopment()) {
            getView().showProfileFillDialog();
        }
    }

    /**
     * set new user flag to yes
     */
    private void setNewUserFlag() {
        getDataManager().getUserSession().setFirstTimeLogin(true);
    }

    /**
     * restore indexes from the user session and show them
     */
    final void restoreIndexes() {
        List<Integer> integers = getDataManager().getUserSession().getClockNumbers();
        // A null or empty list leaves the view's indexes as they are instead of showing an empty
        // list.
        if (integers == null || integers.size() == 0) {
            return;
        }
        getView().showIndexes(integers);
    }
}
