/*
 * Sets the presenter field of an UploadPicForCallDetailActivity to a PhoneRecordPresenter from the
 * stored provider. That activity therefore loads record pictures through
 * PhoneRecordPresenter.getData, which reads the record id from the view.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPicForCallDetailActivityInjector implements MembersInjector<UploadPicForCallDetailActivity> {
  private final Provider<PhoneRecordPresenter> presenterProvider;

  public UploadPicForCallDetailActivityInjector(Provider<PhoneRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadPicForCallDetailActivity> create(Provider<PhoneRecordPresenter> presenterProvider) {
      return new UploadPicForCallDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadPicForCallDetailActivity instance) {
    // Null targets are rejected with a descriptive NullPointerException before the provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, so a null instance fails on the
   * field write.
   */
  public static void injectPresenter(UploadPicForCallDetailActivity instance, Provider<PhoneRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
