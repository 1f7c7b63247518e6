/*
 * Assigns a VaccineSchedulePresenter from its provider to a VaccineTimeFragment's mPresenter
 * field.
 */
package com.ralvedex.Main.ui.medicalreport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccineTimeFragmentMembersInjector
    implements MembersInjector<VaccineTimeFragment> {
  private final Provider<VaccineSchedulePresenter> presenter;

  public VaccineTimeFragmentMembersInjector(Provider<VaccineSchedulePresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<VaccineTimeFragment> create(
      Provider<VaccineSchedulePresenter> presenter) {
    return new VaccineTimeFragmentMembersInjector(presenter);
  }

  @Override
  public void injectMembers(VaccineTimeFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenter.get();
  }

  /**
   * Performs the same assignment as injectMembers without the null guard.
   */
  public static void injectPresenter(
      VaccineTimeFragment instance, Provider<VaccineSchedulePresenter> presenter) {
    instance.mPresenter = presenter.get();
  }
}
