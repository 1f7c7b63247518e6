/*
 * Dagger members injector that sets LoginByAcountActivity's presenter field to an
 * AccountLoginPresenter. injectMembers uses the stored provider; the static injectPresenter does
 * the same assignment with a provider passed by the caller.
 */
package com.ralvedex.Main.ui.loginvf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByAcountActivity_MembersInjector implements MembersInjector<LoginByAcountActivity> {

    private final Provider<AccountLoginPresenter> presenterProvider;

    public LoginByAcountActivity_MembersInjector(Provider<AccountLoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LoginByAcountActivity loginByAcountActivity) {
        // A null activity fails with a NullPointerException before the provider is asked for a
        // presenter.
        if (loginByAcountActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        loginByAcountActivity.presenter = presenterProvider.get();
    }

    public static MembersInjector<LoginByAcountActivity> create(Provider<AccountLoginPresenter> presenterProvider) {
        return new LoginByAcountActivity_MembersInjector(presenterProvider);
    }

    /**
     * Takes its provider per call instead of using the one stored in the instance.
     */
    public static void injectPresenter(LoginByAcountActivity loginByAcountActivity,
            Provider<AccountLoginPresenter> presenter) {
        loginByAcountActivity.presenter = presenter.get();
    }
}
