/*
 * Checks the phone number for the given account type, then requests a verification code and starts
 * a 60-second countdown when the server accepts. For account type 2 the phone must differ from the
 * type 1 phone, and the retry request is used instead. The loading indicator is driven by the
 * hideProgress and showProgress overrides, which are handed to addSubscription as hooks.
 */
package com.ralvedex.Main.phonelogin;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.exception.NoInternetException;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.RegexUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class VerificationCodePresenter extends BasePresenter<VerificationCodeContract.View2>
        implements VerificationCodeContract.Presenter {

    @Inject
    public VerificationCodePresenter(DataManager dataManager,
                                     SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void submitLogin(String accountType, String code) {
        String phone = getView().getPhoneNumber(accountType);

        // On failure this passes the account type to showInvalidPhone, not the phone.
        if (!RegexUtils.checkPhoneNumberIsValid(phone)) {
            getView().showInvalidPhone(accountType);
            return;
        }

        // 二级账号的时候，要排除一级账号的电话
        if ("2".equals(accountType)) {
            String phone1 = getView().getPhoneNumber("1");
            if (phone1.equals(phone)) {
                getView().showSamePhoneError();
                return;
            }
        }
        // An empty code ends the call silently, with no message to the view.
        if (StringUtils.isEmpty(code)) {
            return;
        }
        Observable<Resp> first = getDataManager().sendPhoneValidCode(phone, code);
        // Type 2 subscribes to the retry request instead; any other type, such as 1, uses the
        // first observable.
        Observable<Resp> tap = "2".equals(accountType)
                ? getDataManager().sendPhoneValidCodeRetry(phone, code)
                : first;
        // Errors go to handleError, and hideProgress and showProgress are handed over as further
        // hooks.
        addSubscription(tap,
                resp -> {
                    // 获取验证码成功
                    if (resp.isSuccessful()) {
                        getView().startCountdown(60, accountType);
                        getView().showMessage(R.string.hint_get_erification_success);
                    } else {
                        getView().showMessage(resp.getMessage());
                    }
                }, error -> handleError(error),
                this::hideProgress,
                this::showProgress);
    }

    @Override
    public void hideProgress() {
        if (!isViewAttached()) {
            return;
        }
        getView().setLoading(false);
    }

    @Override
    protected void showProgress(Disposable disposable) {
        // Skips the loading state when no view is attached or the subscription was already
        // disposed.
        if (!isViewAttached() || disposable.isDisposed()) {
            return;
        }

        // Throws instead of showing loading when the presenter needs network and the view reports
        // none.
        if (isNeedNetwork && !getView().isNetworkConnected()) {
            throw new NoInternetException();
        }

        getView().setLoading(true);
    }
}
