/*
 * Dagger members injector that sets the activity's presenter field from a provider. create builds
 * one for a given provider, and injectMembers or the static injectPresenter does the assignment,
 * taking a fresh provider result on each call.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelligentAnswerActivity_MembersInjector implements MembersInjector<IntelligentAnswerActivity> {
    private final Provider<IntelligentAnswerPresenter> presenterProvider;

    public IntelligentAnswerActivity_MembersInjector(Provider<IntelligentAnswerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(IntelligentAnswerActivity instance) {
        // A null activity is rejected with NullPointerException before its field is touched; the
        // static injectPresenter below has no such check.
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<IntelligentAnswerActivity> create(
            Provider<IntelligentAnswerPresenter> presenterProvider) {
        return new IntelligentAnswerActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(
            IntelligentAnswerActivity instance, Provider<IntelligentAnswerPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
