/*
 * Dagger factory producing PayPresenterImpl. The presenter is built from the data manager,
 * scheduler provider and disposable container supplied by three providers, and the stored members
 * injector is then applied to it.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PayPresenterMembersInjector implements Factory<PayPresenterImpl> {
    /**
     * Runs against each new presenter once its constructor has finished.
     */
    private final MembersInjector<PayPresenterImpl> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposablesProvider;

    public PayPresenterMembersInjector(MembersInjector<PayPresenterImpl> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposablesProvider = disposablesProvider;
    }

    /**
     * Static creation method beside the public constructor; it only forwards its arguments.
     */
    public static Factory<PayPresenterImpl> create(MembersInjector<PayPresenterImpl> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
        return new PayPresenterMembersInjector(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
    }

    @Override
    public PayPresenterImpl get() {
        // Provider values are requested on each call to get(), and injectMembers hands back the
        // same presenter it received.
        return MembersInjectors.injectMembers(membersInjector, new PayPresenterImpl(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
    }
}
