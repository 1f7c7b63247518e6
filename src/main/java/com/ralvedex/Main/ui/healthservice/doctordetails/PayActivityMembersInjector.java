/*
 * Dagger members injector that sets a PayActivity's presenter field from a PayPresenterImpl
 * provider.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivityMembersInjector implements MembersInjector<PayActivity> {
    private final Provider<PayPresenterImpl> presenterProvider;

    public PayActivityMembersInjector(Provider<PayPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PayActivity> create(Provider<PayPresenterImpl> presenterProvider) {
        return new PayActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PayActivity instance) {
        // Fails fast with a described NullPointerException instead of writing to a null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form that sets the same field without the null check; a null instance fails at the
     * field write with a plain NullPointerException.
     */
    public static void injectPresenter(PayActivity instance, Provider<PayPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
