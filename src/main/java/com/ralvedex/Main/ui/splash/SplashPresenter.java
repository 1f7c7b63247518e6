/*
 * Splash-screen logic: checkNextPage picks the route from the stored agreement flag and the login
 * state, and the countdown methods drive the advert timer. showProgress throws NoInternetException
 * when a request needs the network and the view reports no connection. handleError answers that
 * exception by opening the main screen three seconds later instead of using the default handling.
 * The CountDownTimer field is shared by startCountdown, its own onFinish and cancelCountdown, and
 * a null field marks the countdown as finished or cancelled.
 */
package com.ralvedex.Main.ui.splash;

import android.os.CountDownTimer;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.exception.NoInternetException;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.View2> implements SplashContract.Presenter {
    private CountDownTimer countDownTimer;

    @Inject
    SplashPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void checkNextPage() {
        if (!SPUtil.getBooleanConfig("show_guild_and_agree", false)) {
            //用户没有同意过协议
            // Not through addSubscription: the guide needs no network, so no connectivity check.
            getCompositeDisposable().add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(aLong -> {
                        // The view may have been detached during the one-second wait.
                        if (getView() != null) {
                            getView().openGuildActivity();
                        }
                    }));
        } else if (getDataManager().autoLogin()) {
            //已登录的用户加载启动广告，没有广告则进入主页
            addSubscription(getDataManager().getLoadings(), loadingsBeans -> {
                // Only the first advert is used; an empty result goes straight to the main screen.
                if (CollectionUtils.isNotEmpty(loadingsBeans)) {
                    getView().showAdvert(loadingsBeans.get(0));
                } else {
                    getView().openMainActivity();
                }
            });
        } else {
            //未登录的用户3秒后进入登录页
            addSubscription(Observable.timer(3, TimeUnit.SECONDS), aLong -> {
                // Re-checked because the activity may be destroyed during the three-second delay.
                if (getView() != null) {
                    getView().openLoginActivity();
                }
            });
        }
    }

    @Override
    public void startCountdown(int second) {
        // The length is second times 1010 ms with a 1000 ms interval; for example, 3 gives 3030
        // ms.
        countDownTimer = new CountDownTimer(second * 1010, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                if (getView() != null) {
                       // Integer division truncates to whole seconds, so 2999 ms remaining shows
                       // as 2.
                       getView().updateCountdown(millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    // Skips navigation when the field has already been cleared, for example by
                    // cancelCountdown.
                    if (countDownTimer != null) {
                        getView().updateCountdown(0);
                        getView().openMainActivity();
                        // Clearing the field after navigating turns any repeated onFinish into a
                        // no-op.
                        countDownTimer = null;
                    }
                }
            }
        }.start();
    }

    @Override
    public void cancelCountdown() {
        // Does nothing when no countdown is running; otherwise it stops the timer, so no further
        // ticks or onFinish arrive.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void handleError(final Throwable e) {
        Timber.e(e);
        // Errors that arrive after the view is detached are only logged.
        if (!isViewAttached()) {
            return;
        }
        if (e instanceof NoInternetException) {
            // Offline users still reach the main screen after three seconds on the main thread;
            // this timer is not added to the composite disposable, so the view is checked again
            // when it fires.
            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                if (isViewAttached()) {
                    getView().openMainActivity();
                }
            });
        } else {
            // All other errors go to the base presenter's handling.
            super.handleError(e);
        }
    }

    @Override
    protected void showProgress(final Disposable disposable) {
        // No check is made once the view is gone or the request is already disposed.
        if (isViewAttached() && !disposable.isDisposed()) {
            if (isNeedNetwork && !getView().isNetworkConnected()) {
                // This is the exception that handleError above handles separately.
                throw new NoInternetException();
            }
        }
    }

}
