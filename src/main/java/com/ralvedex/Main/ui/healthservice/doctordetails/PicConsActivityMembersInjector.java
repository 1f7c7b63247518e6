/*
 * Dagger members injector that fills a PicConsActivity's presenter field with a
 * ConsultPresenterImpl taken from its provider.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicConsActivityMembersInjector implements MembersInjector<PicConsActivity> {
    private final Provider<ConsultPresenterImpl> presenterProvider;

    public PicConsActivityMembersInjector(Provider<ConsultPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PicConsActivity> create(Provider<ConsultPresenterImpl> presenterProvider) {
        return new PicConsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PicConsActivity instance) {
        // Null instances are rejected with a described exception before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets the same field as injectMembers with no null check; a null instance fails at the write.
     */
    public static void injectPresenter(PicConsActivity instance, Provider<ConsultPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
