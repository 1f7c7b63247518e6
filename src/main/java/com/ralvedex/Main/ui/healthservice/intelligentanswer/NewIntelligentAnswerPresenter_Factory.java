/*
 * Dagger factory for NewIntelligentAnswerPresenter. Each get() constructs a new presenter from the
 * current values of the data manager, scheduler and disposable providers, then runs the members
 * injector on it before returning it. The static create method only wraps the constructor.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NewIntelligentAnswerPresenter_Factory implements Factory<NewIntelligentAnswerPresenter> {
    /**
     * Runs on each new instance after the constructor, through MembersInjectors.injectMembers,
     * which returns that same instance.
     */
    private final MembersInjector<NewIntelligentAnswerPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public NewIntelligentAnswerPresenter_Factory(
            MembersInjector<NewIntelligentAnswerPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public NewIntelligentAnswerPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new NewIntelligentAnswerPresenter(
                        dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
    }

    /**
     * Returns the same object the public constructor would build.
     */
    public static Factory<NewIntelligentAnswerPresenter> create(
            MembersInjector<NewIntelligentAnswerPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new NewIntelligentAnswerPresenter_Factory(
                membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }
}
