/*
 * Performs Dagger member injection for DoctorListMoreActivity by setting its presenter field to
 * the value its provider returns.
 */
package com.ralvedex.Main.ui.doctorvf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorListMoreActivity_MembersInjector implements MembersInjector<DoctorListMoreActivity> {
  private final Provider<DoctorVfPresenter> presenterProvider;

  public DoctorListMoreActivity_MembersInjector(Provider<DoctorVfPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DoctorListMoreActivity> create(
      Provider<DoctorVfPresenter> presenterProvider) {
    return new DoctorListMoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DoctorListMoreActivity instance) {
    // A null target is rejected with NullPointerException; the static injectPresenter below does
    // not check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that takes the provider as an argument instead of using the stored field.
   */
  public static void injectPresenter(DoctorListMoreActivity instance,
      Provider<DoctorVfPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
