/*
 * Fills PersonalInformationActivity's presenter field from a Provider of ChildHomePresenter, so
 * that activity is driven by the child home presenter type. create builds a reusable injector for
 * injectMembers, and the static injectPresenter writes the field directly.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationActivity_MembersInjector implements MembersInjector<PersonalInformationActivity> {

    private final Provider<ChildHomePresenter> presenterProvider;

    public PersonalInformationActivity_MembersInjector(Provider<ChildHomePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PersonalInformationActivity instance) {
        // Null is refused before the provider runs, so no presenter is obtained for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PersonalInformationActivity> create(Provider<ChildHomePresenter> presenterProvider) {
        return new PersonalInformationActivity_MembersInjector(presenterProvider);
    }

    /**
     * There is no null check: with a null instance, get still runs before the field write throws
     * NullPointerException.
     */
    public static void injectPresenter(PersonalInformationActivity instance, Provider<ChildHomePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
