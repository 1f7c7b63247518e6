/*
 * Fills BindChildActivity's presenter field from a Provider of BindChildPresenter. An injector
 * made by create or by the constructor fills each instance passed to injectMembers. The static
 * injectPresenter does the write for a caller that holds its own provider.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindChildActivity_MembersInjector implements MembersInjector<BindChildActivity> {

    private final Provider<BindChildPresenter> presenterProvider;

    public BindChildActivity_MembersInjector(Provider<BindChildPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BindChildActivity instance) {
        // Null is refused before the provider runs, so no presenter is obtained for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<BindChildActivity> create(Provider<BindChildPresenter> presenterProvider) {
        return new BindChildActivity_MembersInjector(presenterProvider);
    }

    /**
     * There is no null check: with a null instance, get still runs before the field write throws
     * NullPointerException.
     */
    public static void injectPresenter(BindChildActivity instance, Provider<BindChildPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
