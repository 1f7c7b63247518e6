/*
 * Dagger factory for MedicationRecordPresenter. It stores providers for the data manager,
 * scheduler provider and composite disposable, plus a members injector. Each get call builds a new
 * presenter from fresh provider values and then passes it through the members injector before
 * returning it. The static create method is the usual way the component obtains this factory.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MedicationRecordPresenter_Factory implements Factory<MedicationRecordPresenter> {
    /**
     * Applied to each new presenter after its constructor runs, to fill any field or method
     * injection.
     */
    private final MembersInjector<MedicationRecordPresenter> medicationRecordPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Nothing is fetched from the providers here; fetching happens on each get call.
     */
    public MedicationRecordPresenter_Factory(MembersInjector<MedicationRecordPresenter> medicationRecordPresenterMembersInjector,Provider<DataManager> dataManagerProvider,Provider<SchedulerProvider> schedulerProviderProvider,Provider<CompositeDisposable> compositeDisposableProvider) {
        this.medicationRecordPresenterMembersInjector=medicationRecordPresenterMembersInjector;
        this.dataManagerProvider=dataManagerProvider;
        this.schedulerProviderProvider=schedulerProviderProvider;
        this.compositeDisposableProvider=compositeDisposableProvider;
    }
    public static Factory<MedicationRecordPresenter> create(MembersInjector<MedicationRecordPresenter> medicationRecordPresenterMembersInjector,Provider<DataManager> dataManagerProvider,Provider<SchedulerProvider> schedulerProviderProvider,Provider<CompositeDisposable> compositeDisposableProvider){
        return new MedicationRecordPresenter_Factory(medicationRecordPresenterMembersInjector,dataManagerProvider,schedulerProviderProvider,compositeDisposableProvider);
    }

    @Override
    public MedicationRecordPresenter get() {
        // The arguments are taken from their providers in constructor order.
        // MembersInjectors.injectMembers returns the presenter it was given, now injected.
        return MembersInjectors.injectMembers(medicationRecordPresenterMembersInjector, new MedicationRecordPresenter(dataManagerProvider.get(),schedulerProviderProvider.get(),compositeDisposableProvider.get()));
    }
}
