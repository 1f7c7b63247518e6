/*
 * Supplies a DialConsActivity with its presenter: injectMembers and the static injectPresenter
 * both assign the activity's presenter field from the DoctorDetailsPresenterImpl provider, and
 * create wraps a provider in a new injector.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialConsActivityMembersInjector implements MembersInjector<DialConsActivity> {
    private final Provider<DoctorDetailsPresenterImpl> presenterProvider;

    public DialConsActivityMembersInjector(Provider<DoctorDetailsPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DialConsActivity> create(Provider<DoctorDetailsPresenterImpl> presenterProvider) {
        return new DialConsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DialConsActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is touched;
        // the static injectPresenter has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(DialConsActivity instance, Provider<DoctorDetailsPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
