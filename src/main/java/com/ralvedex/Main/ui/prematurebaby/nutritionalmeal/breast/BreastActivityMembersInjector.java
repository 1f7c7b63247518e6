/*
 * Dagger member injector that fills BreastActivity's presenter field from a Provider.
 * injectMembers rejects a null target with a NullPointerException, while the static
 * injectPresenter sets the field without that check.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BreastActivityMembersInjector implements MembersInjector<BreastActivity> {
    private final Provider<BreastActivityPresenter> presenterProvider;

    public BreastActivityMembersInjector(Provider<BreastActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BreastActivity> create(
        Provider<BreastActivityPresenter> presenterProvider) {
        return new BreastActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BreastActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider.get is called on every injection, so whether activities share a presenter
        // instance depends on how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(BreastActivity instance,
                                       Provider<BreastActivityPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
