/*
 * Sets the two injected fields of a ResetPasswordByPhoneActivity: presenter from a
 * ResetPasswordByPhonePresenter provider and smsPresenter from a PhoneInputPresenter provider.
 * injectMembers fills both after rejecting a null activity, while the static injectPresenter and
 * injectDependency each fill one field from a provider passed in.
 */
package com.ralvedex.Main.ui.password;

import com.ralvedex.Main.phonelogin.PhoneInputPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordByPhoneActivity_MembersInjector
    implements MembersInjector<ResetPasswordByPhoneActivity> {
  private final Provider<ResetPasswordByPhonePresenter> presenterProvider;

  /**
   * Supplies the activity's smsPresenter field.
   */
  private final Provider<PhoneInputPresenter> dependencyProvider;

  public ResetPasswordByPhoneActivity_MembersInjector(
      Provider<ResetPasswordByPhonePresenter> presenterProvider,
      Provider<PhoneInputPresenter> dependencyProvider) {
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<ResetPasswordByPhoneActivity> create(
      Provider<ResetPasswordByPhonePresenter> presenterProvider,
      Provider<PhoneInputPresenter> dependencyProvider) {
    return new ResetPasswordByPhoneActivity_MembersInjector(presenterProvider, dependencyProvider);
  }

  @Override
  public void injectMembers(ResetPasswordByPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before smsPresenter, and each field gets the result of its own
    // provider's get().
    instance.presenter = presenterProvider.get();
    instance.smsPresenter = dependencyProvider.get();
  }

  public static void injectPresenter(
      ResetPasswordByPhoneActivity instance,
      Provider<ResetPasswordByPhonePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Like injectPresenter, this does no null check on the instance.
   */
  public static void injectDependency(
      ResetPasswordByPhoneActivity instance,
      Provider<PhoneInputPresenter> dependencyProvider) {
    instance.smsPresenter = dependencyProvider.get();
  }
}
