/*
 * Fills an UploadCaseSheetFragment's presenter field from a provider, either through this
 * MembersInjector instance or through the static injectPresenter helper.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCaseSheetFragmentInjector implements MembersInjector<UploadCaseSheetFragment> {

    private final Provider<UploadCaseSheetPresenter> presenterProvider;

    public UploadCaseSheetFragmentInjector(Provider<UploadCaseSheetPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UploadCaseSheetFragment> create(
            Provider<UploadCaseSheetPresenter> presenterProvider) {
        return new UploadCaseSheetFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UploadCaseSheetFragment instance) {
        // Rejects a null fragment with an explicit message; the static injectPresenter has no such
        // check.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(UploadCaseSheetFragment instance,
                                       Provider<UploadCaseSheetPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
