/*
 * Builds ChildHomePresenter objects on request. get takes a DataManager, a SchedulerProvider and a
 * CompositeDisposable from the three providers and passes them to the presenter's constructor. It
 * then runs the stored members injector on the new object and returns it. Every call to get
 * constructs a new presenter, and create only wraps the constructor. Whether the dependencies are
 * shared depends on the providers.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChildHomePresenter_MembersInjector implements Factory<ChildHomePresenter> {
    /**
     * Applied only after construction, so it can set fields on the finished presenter but cannot
     * change the constructor arguments.
     */
    private final MembersInjector<ChildHomePresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ChildHomePresenter_MembersInjector(MembersInjector<ChildHomePresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ChildHomePresenter get() {
        // MembersInjectors.injectMembers hands the object to membersInjector and returns that same
        // object, so construction and field injection chain in one expression.
        return MembersInjectors.injectMembers(
                this.membersInjector,
                new ChildHomePresenter(
                        this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get()));
    }

    public static Factory<ChildHomePresenter> create(MembersInjector<ChildHomePresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ChildHomePresenter_MembersInjector(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
