/*
 * Fills SpecialtyFragment's presenter field with a SpecialtyPresenter obtained from the Provider
 * whenever injection runs.
 */
package com.ralvedex.Main.ui.specialty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialtyFragmentInjector implements MembersInjector<SpecialtyFragment> {
  private final Provider<SpecialtyPresenter> presenterProvider;

  public SpecialtyFragmentInjector(Provider<SpecialtyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialtyFragment> create(Provider<SpecialtyPresenter> presenterProvider) {
    return new SpecialtyFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialtyFragment instance) {
    // A null fragment triggers an explicit NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static helper that skips the null check and asks the provider again on each call.
   */
  public static void injectFragment(SpecialtyFragment instance, Provider<SpecialtyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
