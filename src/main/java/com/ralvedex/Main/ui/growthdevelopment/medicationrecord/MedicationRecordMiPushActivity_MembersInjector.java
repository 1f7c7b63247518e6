/*
 * Dagger members injector for MedicationRecordMiPushActivity that sets its mPresenter field from a
 * MedicationRecordPresenter provider. Whether each injection gets a new presenter or a shared one
 * depends on how that provider is scoped.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MedicationRecordMiPushActivity_MembersInjector implements MembersInjector<MedicationRecordMiPushActivity> {
    private final Provider<MedicationRecordPresenter> provider;
    public MedicationRecordMiPushActivity_MembersInjector(Provider<MedicationRecordPresenter> provider){
        this.provider = provider;
    }
    @Override
    public void injectMembers(MedicationRecordMiPushActivity instance) {
        // A null activity fails fast with a NullPointerException instead of failing later when the
        // field is assigned.
        if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.provider.get();
        }
    }

    public static MembersInjector<MedicationRecordMiPushActivity> create(Provider<MedicationRecordPresenter> provider){
        return new MedicationRecordMiPushActivity_MembersInjector(provider );
    }
    /**
     * Static form used for field-by-field injection; unlike injectMembers it does not check the
     * instance for null.
     */
    public static void injectPresenter(MedicationRecordMiPushActivity instance, Provider<MedicationRecordPresenter> provider){
        instance.mPresenter=provider.get();
    }
}
