/*
 * Fills the presenter15 field of a SignDoctorFragment with a SignDoctorPresenter taken from a
 * provider. create wraps a provider in an injector, and injectPresenter makes the same assignment
 * through a static call.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignDoctorFragment_MembersInjector
    implements MembersInjector<SignDoctorFragment> {
  private final Provider<SignDoctorPresenter> presenterProvider;

  public SignDoctorFragment_MembersInjector(Provider<SignDoctorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SignDoctorFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of failing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // the provider's scope.
    instance.presenter15 = presenterProvider.get();
  }

  public static MembersInjector<SignDoctorFragment> create(
      Provider<SignDoctorPresenter> presenterProvider) {
    return new SignDoctorFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      SignDoctorFragment instance, Provider<SignDoctorPresenter> presenterProvider) {
    instance.presenter15 = presenterProvider.get();
  }
}
