/*
 * Fills the home activity's presenter field from a provider, either through an injector instance
 * or through the static helper.
 */
package com.ralvedex.Main.ui.specialistvoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialistVoiceHomeActivityInjector implements MembersInjector<SpecialistVoiceHomeActivity> {
  private final Provider<SpecialistVoiceHomePresenter> presenter;

  public SpecialistVoiceHomeActivityInjector(
      Provider<SpecialistVoiceHomePresenter> presenterProvider) {
    this.presenter = presenterProvider;
  }

  public static MembersInjector<SpecialistVoiceHomeActivity> create(Provider<SpecialistVoiceHomePresenter> presenterProvider) {
    return new SpecialistVoiceHomeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialistVoiceHomeActivity instance) {
    // A null target is rejected up front with a descriptive exception, rather than failing later
    // on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenter.get();
  }

  /**
   * The static form writes the field directly, with no null check, and asks the provider again on
   * every call.
   */
  public static void injectPresenter(SpecialistVoiceHomeActivity instance, Provider<SpecialistVoiceHomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
