/*
 * Fills the presenter field of an AppFileCompleteActivity from a Provider, in the form of a Dagger
 * MembersInjector. Each injection calls provider.get() once, so whether activities share one
 * presenter depends on that provider.
 */
package com.ralvedex.Main.ui.personal.appfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppFileCompleteActivity_MembersInjector implements MembersInjector<AppFileCompleteActivity> {
    private final Provider<AppFileCompletePresenter> provider;

    public AppFileCompleteActivity_MembersInjector(Provider<AppFileCompletePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AppFileCompleteActivity> create(Provider<AppFileCompletePresenter> provider) {
        return new AppFileCompleteActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AppFileCompleteActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = provider.get();
    }

    /**
     * Static form with no null check: a null instance fails on the field write itself, without the
     * explicit message that injectMembers gives.
     */
    public static void injectActivity(AppFileCompleteActivity instance, Provider<AppFileCompletePresenter> provider) {
        instance.presenter = provider.get();
    }
}
