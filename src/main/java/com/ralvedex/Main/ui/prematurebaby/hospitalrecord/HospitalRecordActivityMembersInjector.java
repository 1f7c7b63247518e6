/*
 * Supplies the hospital-record activity's presenter from a provider. The instance method serves
 * the activity component's inject call, and the static helper performs the same write for a given
 * provider.
 */
package com.ralvedex.Main.ui.prematurebaby.hospitalrecord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalRecordActivityMembersInjector implements
    MembersInjector<HospitalRecordActivity> {
  private final Provider<HospitalRecordPresenter> presenterProvider;

  public HospitalRecordActivityMembersInjector(
      Provider<HospitalRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HospitalRecordActivity> create(
      Provider<HospitalRecordPresenter> presenterProvider) {
    return new HospitalRecordActivityMembersInjector(presenterProvider);
  }

  /**
   * A null activity fails at once. Otherwise every call asks the provider again, so the field
   * takes whatever instance the provider yields.
   */
  @Override
  public void injectMembers(HospitalRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This skips the null check done by injectMembers, so a null instance fails at the field write.
   */
  public static void injectPresenter(HospitalRecordActivity instance,
      Provider<HospitalRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
