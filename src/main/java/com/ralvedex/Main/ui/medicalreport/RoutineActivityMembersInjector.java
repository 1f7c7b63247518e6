/*
 * Gives a RoutineActivity its RoutinePresenter by writing the provider's result into the
 * activity's mPresenter field, either through injectMembers or through the static helper.
 */
package com.ralvedex.Main.ui.medicalreport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutineActivityMembersInjector implements MembersInjector<RoutineActivity> {
  private final Provider<RoutinePresenter> presenter;

  public RoutineActivityMembersInjector(Provider<RoutinePresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<RoutineActivity> create(
      Provider<RoutinePresenter> presenter) {
    return new RoutineActivityMembersInjector(presenter);
  }

  @Override
  public void injectMembers(RoutineActivity instance) {
    // Null instances are refused with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenter.get();
  }

  /**
   * Performs the same assignment as injectMembers but has no null guard.
   */
  public static void injectPresenter(
      RoutineActivity instance, Provider<RoutinePresenter> presenter) {
    instance.mPresenter = presenter.get();
  }
}
