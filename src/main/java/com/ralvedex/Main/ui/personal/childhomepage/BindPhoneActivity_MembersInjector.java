/*
 * Fills two fields of BindPhoneActivity: bindPhonePresenter from a Provider of BindPhonePresenter,
 * and verificationPresenter from a Provider of VerificationCodePresenter. injectMembers sets both,
 * in that order. The static injectPresenter and injectHelper each set one field for callers that
 * hold their own provider.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.phonelogin.VerificationCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {

    private final Provider<BindPhonePresenter> presenterProvider;

    /**
     * Supplies verificationPresenter; the name helper, here and in injectHelper, refers to that
     * field.
     */
    private final Provider<VerificationCodePresenter> helperProvider;

    public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> presenterProvider, Provider<VerificationCodePresenter> helperProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(BindPhoneActivity instance) {
        // Null is refused before either provider runs, so no presenter is obtained for a null
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // bindPhonePresenter is written first, so if its provider throws, verificationPresenter
        // stays unset.
        instance.bindPhonePresenter = presenterProvider.get();
        instance.verificationPresenter = helperProvider.get();
    }

    public static MembersInjector<BindPhoneActivity> create(Provider<BindPhonePresenter> presenterProvider, Provider<VerificationCodePresenter> helperProvider) {
        return new BindPhoneActivity_MembersInjector(presenterProvider, helperProvider);
    }

    /**
     * Writes bindPhonePresenter. There is no null check, so with a null instance, get runs before
     * the NullPointerException.
     */
    public static void injectPresenter(BindPhoneActivity instance, Provider<BindPhonePresenter> presenterProvider) {
        instance.bindPhonePresenter = presenterProvider.get();
    }

    public static void injectHelper(BindPhoneActivity instance, Provider<VerificationCodePresenter> helperProvider) {
        instance.verificationPresenter = helperProvider.get();
    }
}
