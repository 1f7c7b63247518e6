/*
 * Places an UploadHealthReportPresenter from the provider into the activity's mPresenter field.
 * This happens either through injectMembers, which first rejects a null activity, or through the
 * static injectPresenter, which does not check for null.
 */
package com.ralvedex.Main.ui.medicalreport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadHealthReportActivityMembersInjector
    implements MembersInjector<UploadHealthReportActivity> {
  private final Provider<UploadHealthReportPresenter> presenter;

  public UploadHealthReportActivityMembersInjector(
      Provider<UploadHealthReportPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<UploadHealthReportActivity> create(
      Provider<UploadHealthReportPresenter> presenter) {
    return new UploadHealthReportActivityMembersInjector(presenter);
  }

  @Override
  public void injectMembers(UploadHealthReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, and whether that yields a new presenter depends on
    // its scope.
    instance.mPresenter = presenter.get();
  }

  public static void injectPresenter(
      UploadHealthReportActivity instance, Provider<UploadHealthReportPresenter> presenter) {
    instance.mPresenter = presenter.get();
  }
}
