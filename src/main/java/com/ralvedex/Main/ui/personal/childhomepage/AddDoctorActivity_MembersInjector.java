/*
 * Fills AddDoctorActivity's presenter field from a Provider of AddDoctorPresenter. An injector
 * made by create or by the constructor keeps the provider and fills each instance passed to
 * injectMembers. The static injectPresenter does the same write for a caller that holds its own
 * provider.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDoctorActivity_MembersInjector implements MembersInjector<AddDoctorActivity> {

    private final Provider<AddDoctorPresenter> presenterProvider;

    public AddDoctorActivity_MembersInjector(Provider<AddDoctorPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AddDoctorActivity instance) {
        // Null is rejected before the provider is asked, so a null instance never causes a
        // presenter to be obtained.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<AddDoctorActivity> create(Provider<AddDoctorPresenter> presenterProvider) {
        return new AddDoctorActivity_MembersInjector(presenterProvider);
    }

    /**
     * There is no null check here: with a null instance, get still runs first, and then the field
     * write throws NullPointerException.
     */
    public static void injectPresenter(AddDoctorActivity instance, Provider<AddDoctorPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
