/*
 * Dagger factory for MedicationCalendarPresenter. It holds providers for the three constructor
 * arguments and a members injector. Each get call builds a new presenter from the values the
 * providers currently return, then runs the members injector on it before returning it. The static
 * create method gives the component a ready factory.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MedicationCalendarPresenter_Factory implements Factory<MedicationCalendarPresenter> {
    /**
     * Runs on each new presenter after construction to fill any injected fields or methods.
     */
    private final MembersInjector<MedicationCalendarPresenter> medicationCalendarPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * The providers are only stored here; their values are fetched lazily on each get call.
     */
    public MedicationCalendarPresenter_Factory(MembersInjector<MedicationCalendarPresenter> medicationCalendarPresenterMembersInjector,Provider<DataManager> dataManagerProvider,Provider<SchedulerProvider> schedulerProviderProvider,Provider<CompositeDisposable> compositeDisposableProvider){
        this.medicationCalendarPresenterMembersInjector=medicationCalendarPresenterMembersInjector;
        this.dataManagerProvider=dataManagerProvider;
        this.schedulerProviderProvider=schedulerProviderProvider;
        this.compositeDisposableProvider=compositeDisposableProvider;
    }

    public static Factory<MedicationCalendarPresenter> create(MembersInjector<MedicationCalendarPresenter> medicationCalendarPresenterMembersInjector,Provider<DataManager> dataManagerProvider,Provider<SchedulerProvider> schedulerProviderProvider,Provider<CompositeDisposable> compositeDisposableProvider){
        return new MedicationCalendarPresenter_Factory(medicationCalendarPresenterMembersInjector, dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }
    @Override
    public MedicationCalendarPresenter get() {
        // MembersInjectors.injectMembers returns the instance it was given, so the newly built and
        // injected presenter is returned directly.
        return MembersInjectors.injectMembers(medicationCalendarPresenterMembersInjector, new MedicationCalendarPresenter(dataManagerProvider.get(),schedulerProviderProvider.get(),compositeDisposableProvider.get()));
    }
}
