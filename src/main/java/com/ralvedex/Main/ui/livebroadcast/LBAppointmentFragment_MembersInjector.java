/*
 * Dagger members injector that fills LBAppointmentFragment.presenter with a new get result from
 * the held Provider on each call.
 */
package com.ralvedex.Main.ui.livebroadcast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LBAppointmentFragment_MembersInjector implements MembersInjector<LBAppointmentFragment> {
  private final Provider<LBAppointmentPresenter> provider;

  public LBAppointmentFragment_MembersInjector(Provider<LBAppointmentPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<LBAppointmentFragment> create(Provider<LBAppointmentPresenter> provider) {
    return new LBAppointmentFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(LBAppointmentFragment instance) {
    // injectMembers rejects a null fragment up front with NullPointerException.
    if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
    instance.presenter = provider.get();
  }

  /**
   * The static form has no null check, so a null instance fails on the field write itself.
   */
  public static void injectPresenter(LBAppointmentFragment instance, Provider<LBAppointmentPresenter> provider) {
    instance.presenter = provider.get();
  }
}
