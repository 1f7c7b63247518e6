/*
 * Fills an UploadCriticalDataFragment's presenter field from a provider, either through this
 * MembersInjector instance or through the static injectPresenter helper.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCriticalDataFragmentInjector implements MembersInjector<UploadCriticalDataFragment> {

    private final Provider<UploadCriticalDataPresenter> presenterProvider;

    public UploadCriticalDataFragmentInjector(Provider<UploadCriticalDataPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UploadCriticalDataFragment> create(
            Provider<UploadCriticalDataPresenter> presenterProvider) {
        return new UploadCriticalDataFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UploadCriticalDataFragment instance) {
        // Rejects a null fragment with an explicit message; the static injectPresenter skips this
        // check.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(UploadCriticalDataFragment instance,
                                       Provider<UploadCriticalDataPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
