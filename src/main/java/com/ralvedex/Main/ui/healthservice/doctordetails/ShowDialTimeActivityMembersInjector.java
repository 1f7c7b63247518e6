/*
 * Supplies a ShowDialTimeActivity with its presenter by assigning the activity's presenter field
 * from a ShowDialTimePresenterImpl provider; create wraps a provider in a new injector, and the
 * static injectPresenter does the same assignment directly.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowDialTimeActivityMembersInjector implements MembersInjector<ShowDialTimeActivity> {
    private final Provider<ShowDialTimePresenterImpl> presenterProvider;

    public ShowDialTimeActivityMembersInjector(Provider<ShowDialTimePresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShowDialTimeActivity> create(Provider<ShowDialTimePresenterImpl> presenterProvider) {
        return new ShowDialTimeActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShowDialTimeActivity instance) {
        // A null activity fails with NullPointerException before the provider is used;
        // injectPresenter skips this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(ShowDialTimeActivity instance, Provider<ShowDialTimePresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
