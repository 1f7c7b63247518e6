/*
 * Dagger members injector for MedicationCalendarActivity that sets its presenter field from a
 * MedicationCalendarPresenter provider. onCreate relies on this running before it calls
 * attachView.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MedicationCalendarActivity_MembersInjector implements MembersInjector<MedicationCalendarActivity> {
    private final Provider<MedicationCalendarPresenter> provider;
  public MedicationCalendarActivity_MembersInjector(Provider<MedicationCalendarPresenter> provider){
        this.provider=provider;
    }
    @Override
    public void injectMembers(MedicationCalendarActivity instance) {
      // A null activity is rejected with a NullPointerException before any provider is called.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      } else {
        instance.presenter = this.provider.get();
      }
    }

    public static MembersInjector<MedicationCalendarActivity> create(Provider<MedicationCalendarPresenter> provider) {
      return new MedicationCalendarActivity_MembersInjector(provider);
    }

    /**
     * Static form for field-by-field injection; it skips the null check that injectMembers makes.
     */
    public static void injectPresenter(MedicationCalendarActivity instance, Provider<MedicationCalendarPresenter> provider) {
      instance.presenter=provider.get();
    }
}
