/*
 * Dagger members injector that sets GetPhoneCodeActivity's presenter field from a provider.
 * injectMembers is the instance path; injectPresenter is a static path that makes the same
 * assignment with a provider passed in.
 */
package com.ralvedex.Main.ui.loginvf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPhoneCodeActivity_MembersInjector implements MembersInjector<GetPhoneCodeActivity> {

    private final Provider<PhoneCodePresenter> presenterProvider;

    public GetPhoneCodeActivity_MembersInjector(Provider<PhoneCodePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(GetPhoneCodeActivity getPhoneCodeActivity) {
        // A null activity is rejected with a NullPointerException before the provider is asked for
        // a presenter.
        if (getPhoneCodeActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        getPhoneCodeActivity.presenter = presenterProvider.get();
    }

    public static MembersInjector<GetPhoneCodeActivity> create(Provider<PhoneCodePresenter> presenterProvider) {
        return new GetPhoneCodeActivity_MembersInjector(presenterProvider);
    }

    /**
     * Uses the provider given on each call rather than a stored one.
     */
    public static void injectPresenter(GetPhoneCodeActivity getPhoneCodeActivity, Provider<PhoneCodePresenter> presenterProvider) {
        getPhoneCodeActivity.presenter = presenterProvider.get();
    }
}
