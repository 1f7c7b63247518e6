/*
 * Dagger factory that builds a fresh IntelligentAnswerPresenter on every get(). It passes the
 * current value of each of the three providers to the constructor, then runs the members injector
 * over the result. create is a static shorthand for the constructor.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class IntelligentAnswerPresenter_Factory implements Factory<IntelligentAnswerPresenter> {
    /**
     * Applied after construction, so any field injection happens on the already-built presenter.
     */
    private final MembersInjector<IntelligentAnswerPresenter> membersInjector;

    /**
     * The constructor call uses the providers in the presenter's parameter order: data manager,
     * scheduler provider, then disposable container.
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public IntelligentAnswerPresenter_Factory(
            MembersInjector<IntelligentAnswerPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public IntelligentAnswerPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new IntelligentAnswerPresenter(
                        dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
    }

    public static Factory<IntelligentAnswerPresenter> create(
            MembersInjector<IntelligentAnswerPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new IntelligentAnswerPresenter_Factory(
                membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }
}
