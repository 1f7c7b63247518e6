/*
 * Dagger members injector that sets the presenter field of a SpecialistVoicePayActivity to a value
 * from the presenter provider. The instance method rejects a null target with a
 * NullPointerException. The static injectPresenter makes the same assignment without that check.
 */
package com.ralvedex.Main.ui.specialistvoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialistVoicePayActivity_MembersInjector
    implements MembersInjector<SpecialistVoicePayActivity> {
  private final Provider<SpecialistVoicePayPresenter> presenterProvider;

  public SpecialistVoicePayActivity_MembersInjector(
      Provider<SpecialistVoicePayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SpecialistVoicePayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is assigned directly, so it must stay visible to this class in the same
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SpecialistVoicePayActivity> create(
      Provider<SpecialistVoicePayPresenter> presenterProvider) {
    return new SpecialistVoicePayActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      SpecialistVoicePayActivity instance,
      Provider<SpecialistVoicePayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
