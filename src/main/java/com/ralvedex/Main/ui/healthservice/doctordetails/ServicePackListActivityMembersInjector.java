/*
 * Dagger members injector that assigns a ServicePackPresenterImpl from its provider to a
 * ServicePackListActivity's presenter field.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicePackListActivityMembersInjector implements MembersInjector<ServicePackListActivity> {
    private final Provider<ServicePackPresenterImpl> presenterProvider;

    public ServicePackListActivityMembersInjector(Provider<ServicePackPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ServicePackListActivity> create(Provider<ServicePackPresenterImpl> presenterProvider) {
        return new ServicePackListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ServicePackListActivity instance) {
        // A null activity is refused with a described NullPointerException before the provider is
        // asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static variant that skips the null check and writes the field directly from the given
     * provider.
     */
    public static void injectPresenter(ServicePackListActivity instance, Provider<ServicePackPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
