/*
 * Builds DoctorDetailsPresenterImpl objects for the injection graph. get pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers and passes them to the
 * presenter's constructor. It then hands the new presenter to the members injector before
 * returning it, so the constructor arguments are in place before any field injection runs. create
 * is a static shortcut for the constructor.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DoctorDetailsPresenterFactory2 implements Factory<DoctorDetailsPresenterImpl> {
    /**
     * Runs after construction and fills anything the presenter receives outside its constructor.
     */
    private final MembersInjector<DoctorDetailsPresenterImpl> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public DoctorDetailsPresenterFactory2(MembersInjector<DoctorDetailsPresenterImpl> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public DoctorDetailsPresenterImpl get() {
        // Each call builds a fresh presenter; MembersInjectors.injectMembers runs the injector on
        // it and returns that same instance.
        return MembersInjectors
                .injectMembers(membersInjector,
                        new DoctorDetailsPresenterImpl(
                                dataManagerProvider.get(),
                                schedulerProvider.get(),
                                compositeDisposableProvider.get()));
    }

    public static Factory<DoctorDetailsPresenterImpl> create(MembersInjector<DoctorDetailsPresenterImpl> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new DoctorDetailsPresenterFactory2(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
