/*
 * Fills the two presenter fields of HealthReportActivity from separate providers. One presenter
 * loads the health report list and the other checks whether auxiliary records are enabled.
 * injectMembers sets both fields at once, while the two static helpers each set a single field and
 * skip the null check.
 */
package com.ralvedex.Main.ui.medicalreport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthReportActivityMembersInjector
    implements MembersInjector<HealthReportActivity> {
  private final Provider<HealthReportPresenter> healthReportPresenterProvider;
  private final Provider<AuxiliaryRecordPresenter> auxiliaryRecordPresenterProvider;

  public HealthReportActivityMembersInjector(
      Provider<HealthReportPresenter> healthReportPresenterProvider,
      Provider<AuxiliaryRecordPresenter> auxiliaryRecordPresenterProvider) {
    this.healthReportPresenterProvider = healthReportPresenterProvider;
    this.auxiliaryRecordPresenterProvider = auxiliaryRecordPresenterProvider;
  }

  public static MembersInjector<HealthReportActivity> create(
      Provider<HealthReportPresenter> healthReportPresenterProvider,
      Provider<AuxiliaryRecordPresenter> auxiliaryRecordPresenterProvider) {
    return new HealthReportActivityMembersInjector(
        healthReportPresenterProvider, auxiliaryRecordPresenterProvider);
  }

  @Override
  public void injectMembers(HealthReportActivity instance) {
    // Rejects a null activity before any provider is queried, so no presenter is created
    // needlessly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each call, so injecting twice may give the activity
    // different presenter instances, depending on provider scope.
    instance.healthReportPresenter = healthReportPresenterProvider.get();
    instance.auxiliaryRecordPresenter = auxiliaryRecordPresenterProvider.get();
  }

  public static void injectPresenter(
      HealthReportActivity instance, Provider<HealthReportPresenter> presenterProvider) {
    instance.healthReportPresenter = presenterProvider.get();
  }

  public static void injectAuxiliaryPresenter(
      HealthReportActivity instance, Provider<AuxiliaryRecordPresenter> auxiliaryPresenterProvider) {
    instance.auxiliaryRecordPresenter = auxiliaryPresenterProvider.get();
  }
}
