/*
 * Fills the presenter field of a DoctorDetailsActivity from a provider. The instance method and
 * the static helper perform the same assignment.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorDetailsActivityInjector implements MembersInjector<DoctorDetailsActivity> {
  private final Provider<DoctorDetailsPresenter> presenterProvider;

  public DoctorDetailsActivityInjector(Provider<DoctorDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DoctorDetailsActivity> create(Provider<DoctorDetailsPresenter> presenterProvider) {
      return new DoctorDetailsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DoctorDetailsActivity instance) {
    // Rejects a null target explicitly, so the error names the cause instead of surfacing as a
    // field-write failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but skips the null check, so a null instance fails
   * on the field write.
   */
  public static void injectPresenter(DoctorDetailsActivity instance, Provider<DoctorDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
