/*
 * Dagger factory that builds MedicationRecordListPresenter instances, despite the detail name of
 * the class. It keeps one provider for each constructor argument and one members injector. Each
 * get call builds a new presenter from the current provider values and then runs the members
 * injector on it. The static create method is the entry point the component uses to obtain the
 * factory.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MedicationRecordDetailPresenter_Factory implements Factory<MedicationRecordListPresenter> {
    /**
     * Runs after construction to fill any injected fields or methods of the new presenter.
     */
    private final MembersInjector<MedicationRecordListPresenter> medicationRecordDetailPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * The providers are only stored here; no values are fetched until get is called.
     */
    public MedicationRecordDetailPresenter_Factory(MembersInjector<MedicationRecordListPresenter> medicationRecordDetailPresenterMembersInjector,Provider<DataManager> dataManagerProvider,Provider<SchedulerProvider> schedulerProviderProvider,Provider<CompositeDisposable> compositeDisposableProvider) {
        this.medicationRecordDetailPresenterMembersInjector=medicationRecordDetailPresenterMembersInjector;
        this.dataManagerProvider=dataManagerProvider;
        this.schedulerProviderProvider=schedulerProviderProvider;
        this.compositeDisposableProvider=compositeDisposableProvider;
    }
    public static Factory<MedicationRecordListPresenter> create(MembersInjector<MedicationRecordListPresenter> medicationRecordDetailPresenterMembersInjector,Provider<DataManager> dataManagerProvider,Provider<SchedulerProvider> schedulerProviderProvider,Provider<CompositeDisposable> compositeDisposableProvider){
        return new MedicationRecordDetailPresenter_Factory(medicationRecordDetailPresenterMembersInjector,dataManagerProvider,schedulerProviderProvider,compositeDisposableProvider);
    }

    @Override
    public MedicationRecordListPresenter get() {
        // The constructor arguments are fetched in the order data manager, scheduler provider,
        // composite disposable. MembersInjectors.injectMembers returns the same instance after
        // injection, so the caller receives a fully injected presenter.
        return MembersInjectors.injectMembers(medicationRecordDetailPresenterMembersInjector, new MedicationRecordListPresenter(dataManagerProvider.get(),schedulerProviderProvider.get(),compositeDisposableProvider.get()));
    }
}
