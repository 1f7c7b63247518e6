/*
 * Sets the list activity's presenter field from a provider, through either the injector instance
 * or the static helper.
 */
package com.ralvedex.Main.ui.specialistvoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialistVoiceListActivityInjector implements MembersInjector<SpecialistVoiceListActivity> {
  private final Provider<SpecialistVoiceListPresenter> presenter;

  public SpecialistVoiceListActivityInjector(
      Provider<SpecialistVoiceListPresenter> presenterProvider) {
    this.presenter = presenterProvider;
  }

  public static MembersInjector<SpecialistVoiceListActivity> create(Provider<SpecialistVoiceListPresenter> presenterProvider) {
    return new SpecialistVoiceListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialistVoiceListActivity instance) {
    // Fails fast with a clear message when given a null activity, before the provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenter.get();
  }

  /**
   * The static variant skips the null check and pulls a value from the provider each time it is
   * called.
   */
  public static void injectPresenter(SpecialistVoiceListActivity instance, Provider<SpecialistVoiceListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
