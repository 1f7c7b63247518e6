/*
 * Builds AddDoctorPresenter objects on request. get takes a DataManager, a SchedulerProvider and a
 * CompositeDisposable from the three providers and passes them to the presenter's constructor. It
 * then runs the stored members injector on the new object and returns it. Every call to get
 * constructs a new presenter, and create only wraps the constructor. Whether the dependencies are
 * shared between presenters depends on what the providers return.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddDoctorPresenter_MembersInjector implements Factory<AddDoctorPresenter> {
    /**
     * Applied only after construction, so it can set fields on the finished presenter but cannot
     * affect the constructor arguments.
     */
    private final MembersInjector<AddDoctorPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AddDoctorPresenter_MembersInjector(MembersInjector<AddDoctorPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AddDoctorPresenter get() {
        // MembersInjectors.injectMembers hands the object to membersInjector and returns that same
        // object, so construction and field injection chain in one expression.
        return MembersInjectors.injectMembers(
                this.membersInjector,
                new AddDoctorPresenter(
                        this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get()));
    }

    public static Factory<AddDoctorPresenter> create(MembersInjector<AddDoctorPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AddDoctorPresenter_MembersInjector(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
