/*
 * Injects the list activity's two presenter fields. injectMembers fills both from the providers
 * held here, and each static method sets one field from a given provider. Each field gets whatever
 * its provider's get() returns, so whether presenters are shared depends on how those providers
 * are bound.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationremind;

import com.ralvedex.Main.growthdevelopment.GrowthDevelopmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationRemindListActivityMembersInjector implements MembersInjector<MedicationRemindListActivity> {
  private final Provider<MedicationRemindPresenter> remindPresenterProvider;
  private final Provider<GrowthDevelopmentPresenter> doctorTeamPresenterProvider;

  public MedicationRemindListActivityMembersInjector(
          Provider<MedicationRemindPresenter> remindPresenterProvider,
          Provider<GrowthDevelopmentPresenter> doctorTeamPresenterProvider) {
    this.remindPresenterProvider = remindPresenterProvider;
    this.doctorTeamPresenterProvider = doctorTeamPresenterProvider;
  }

  public static MembersInjector<MedicationRemindListActivity> create(
      Provider<MedicationRemindPresenter> remindPresenterProvider,
      Provider<GrowthDevelopmentPresenter> doctorTeamPresenterProvider) {
    return new MedicationRemindListActivityMembersInjector(remindPresenterProvider, doctorTeamPresenterProvider);
  }

  @Override
  public void injectMembers(MedicationRemindListActivity instance) {
    if (instance == null) {
      // A null target fails at once with NullPointerException instead of leaving the fields unset.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which needs them to be visible in this package rather than
    // private.
    instance.remindPresenter = remindPresenterProvider.get();
    instance.doctorTeamPresenter = doctorTeamPresenterProvider.get();
  }

  public static void injectRemindPresenter(MedicationRemindListActivity instance,
      Provider<MedicationRemindPresenter> remindPresenterProvider) {
    instance.remindPresenter = remindPresenterProvider.get();
  }

  public static void injectDoctorTeamPresenter(MedicationRemindListActivity instance, Provider<GrowthDevelopmentPresenter> doctorTeamPresenterProvider) {
    instance.doctorTeamPresenter = doctorTeamPresenterProvider.get();
  }
}
