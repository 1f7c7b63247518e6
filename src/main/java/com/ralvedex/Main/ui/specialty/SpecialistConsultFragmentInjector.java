/*
 * Injects the presenter field of SpecialistConsultFragment from a Provider. It asks the Provider
 * for a SpecialistConsultPresenter on every injection rather than holding one itself.
 */
package com.ralvedex.Main.ui.specialty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialistConsultFragmentInjector implements MembersInjector<SpecialistConsultFragment> {
  private final Provider<SpecialistConsultPresenter> presenterProvider;

  public SpecialistConsultFragmentInjector(Provider<SpecialistConsultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialistConsultFragment> create(Provider<SpecialistConsultPresenter> presenterProvider) {
    return new SpecialistConsultFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialistConsultFragment instance) {
    // Rejects a null fragment with an explicit NullPointerException before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check. It also calls the provider each time, so whether repeated
   * calls share a presenter depends on the provider.
   */
  public static void injectFragment(SpecialistConsultFragment instance, Provider<SpecialistConsultPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
