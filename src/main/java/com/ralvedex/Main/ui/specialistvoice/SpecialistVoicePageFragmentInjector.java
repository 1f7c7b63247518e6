/*
 * Assigns the page fragment's presenter field from a provider, via the injector instance or the
 * static helper.
 */
package com.ralvedex.Main.ui.specialistvoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialistVoicePageFragmentInjector implements MembersInjector<SpecialistVoicePageFragment> {
  private final Provider<SpecialistVoicePagePresenter> presenter;

  public SpecialistVoicePageFragmentInjector(
      Provider<SpecialistVoicePagePresenter> presenterProvider) {
    this.presenter = presenterProvider;
  }

  public static MembersInjector<SpecialistVoicePageFragment> create(Provider<SpecialistVoicePagePresenter> presenterProvider) {
    return new SpecialistVoicePageFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialistVoicePageFragment instance) {
    // A null fragment is refused with an explicit exception, before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenter.get();
  }

  /**
   * The static helper assigns directly, with no null check, and calls the provider once per
   * invocation.
   */
  public static void injectPresenter(SpecialistVoicePageFragment instance, Provider<SpecialistVoicePagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
