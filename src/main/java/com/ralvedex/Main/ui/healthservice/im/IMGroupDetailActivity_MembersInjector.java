/*
 * Fills the presenter field of an IMGroupDetailActivity from an IMChatPresenter provider, either
 * through the instance method or the static helper.
 */
package com.ralvedex.Main.ui.healthservice.im;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMGroupDetailActivity_MembersInjector
        implements MembersInjector<IMGroupDetailActivity> {
    private final Provider<IMChatPresenter> presenterProvider;

    public IMGroupDetailActivity_MembersInjector(Provider<IMChatPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(IMGroupDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    public static MembersInjector<IMGroupDetailActivity> create(
            Provider<IMChatPresenter> presenterProvider) {
        return new IMGroupDetailActivity_MembersInjector(presenterProvider);
    }

    /**
     * Has no explicit null check, so a null instance fails on the field write instead.
     */
    public static void injectPresenter(
            IMGroupDetailActivity instance, Provider<IMChatPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
