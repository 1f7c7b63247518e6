/*
 * Fills the presenter field of NewIntelligentAnswerActivity from a Provider, either through an
 * injector instance or through the static injectPresenter helper.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIntelligentAnswerActivity_MembersInjector implements MembersInjector<NewIntelligentAnswerActivity> {
    private final Provider<NewIntelligentAnswerPresenter> presenterProvider;

    public NewIntelligentAnswerActivity_MembersInjector(Provider<NewIntelligentAnswerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewIntelligentAnswerActivity> create(Provider<NewIntelligentAnswerPresenter> presenterProvider) {
        return new NewIntelligentAnswerActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewIntelligentAnswerActivity instance) {
        // A null activity is rejected with an explicit message instead of failing on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Skips the null check, so a null instance fails with a plain NullPointerException on the
     * assignment.
     */
    public static void injectPresenter(NewIntelligentAnswerActivity instance, Provider<NewIntelligentAnswerPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
