/*
 * Dagger factory for ConsultPresenterImpl. It holds providers for the three constructor arguments
 * plus a members injector, and each get() builds a presenter from values requested from those
 * providers, then runs the members injector on it.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ConsultPresenterMembersInjector implements Factory<ConsultPresenterImpl> {
    /**
     * Run on each instance after construction.
     */
    private final MembersInjector<ConsultPresenterImpl> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposablesProvider;

    public ConsultPresenterMembersInjector(MembersInjector<ConsultPresenterImpl> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposablesProvider = disposablesProvider;
    }

    /**
     * Static entry point that only wraps the four arguments in a new factory.
     */
    public static Factory<ConsultPresenterImpl> create(MembersInjector<ConsultPresenterImpl> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
        return new ConsultPresenterMembersInjector(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
    }

    @Override
    public ConsultPresenterImpl get() {
        // MembersInjectors.injectMembers runs the injector on the new presenter and returns that
        // same instance, so callers get a constructed and member-injected object.
        return MembersInjectors.injectMembers(membersInjector, new ConsultPresenterImpl(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
    }
}
