/*
 * Performs Dagger member injection for DoctorInfoActivity by setting its presenter field to the
 * value its provider returns.
 */
package com.ralvedex.Main.ui.doctorvf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorInfoActivity_MembersInjector implements MembersInjector<DoctorInfoActivity> {
  private final Provider<DoctorInfoPresenter> presenterProvider;

  public DoctorInfoActivity_MembersInjector(Provider<DoctorInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DoctorInfoActivity> create(
      Provider<DoctorInfoPresenter> presenterProvider) {
    return new DoctorInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DoctorInfoActivity instance) {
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
  public static void injectPresenter(DoctorInfoActivity instance,
      Provider<DoctorInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
