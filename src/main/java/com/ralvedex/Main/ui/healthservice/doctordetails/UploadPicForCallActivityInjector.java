/*
 * Sets the presenter field of an UploadPicForCallActivity to an ImageUploadPresenter taken from
 * the stored provider. The instance method and the static helper perform the same assignment.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPicForCallActivityInjector implements MembersInjector<UploadPicForCallActivity> {
  private final Provider<ImageUploadPresenter> presenterProvider;

  public UploadPicForCallActivityInjector(Provider<ImageUploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadPicForCallActivity> create(Provider<ImageUploadPresenter> presenterProvider) {
      return new UploadPicForCallActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadPicForCallActivity instance) {
    // Rejects a null target up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection, so whether two activities share a presenter
    // depends on the provider's binding.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment without the null check, so a null instance fails on the field
   * write instead.
   */
  public static void injectPresenter(UploadPicForCallActivity instance, Provider<ImageUploadPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
