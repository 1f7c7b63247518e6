/*
 * Sets the ItemViewCarePresenter field of an ExaminationTimeFragment from a provider, so the
 * fragment gets its schedule-list presenter after the fragment object already exists.
 */
package com.ralvedex.Main.ui.medicalreport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminationTimeFragmentMembersInjector
    implements MembersInjector<ExaminationTimeFragment> {
  private final Provider<ItemViewCarePresenter> presenter;

  public ExaminationTimeFragmentMembersInjector(Provider<ItemViewCarePresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<ExaminationTimeFragment> create(
      Provider<ItemViewCarePresenter> presenter) {
    return new ExaminationTimeFragmentMembersInjector(presenter);
  }

  @Override
  public void injectMembers(ExaminationTimeFragment instance) {
    // A null fragment fails fast here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenter.get();
  }

  /**
   * Static variant that assigns the field without the null check.
   */
  public static void injectPresenter(
      ExaminationTimeFragment instance, Provider<ItemViewCarePresenter> presenter) {
    instance.mPresenter = presenter.get();
  }
}
