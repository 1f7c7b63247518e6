/*
 * Dagger members injector that fills the presenter field of a SpecialistVoiceSeriesInfoActivity
 * from the presenter provider. injectMembers refuses a null activity with a NullPointerException.
 * The static injectPresenter assigns the field directly and performs no null check.
 */
package com.ralvedex.Main.ui.specialistvoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialistVoiceSeriesInfoActivity_MembersInjector
    implements MembersInjector<SpecialistVoiceSeriesInfoActivity> {
  private final Provider<SpecialistVoiceSeriesInfoPresenter> presenterProvider;

  public SpecialistVoiceSeriesInfoActivity_MembersInjector(
      Provider<SpecialistVoiceSeriesInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SpecialistVoiceSeriesInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fetches a presenter from the provider at injection time and writes it into the activity
    // field.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SpecialistVoiceSeriesInfoActivity> create(
      Provider<SpecialistVoiceSeriesInfoPresenter> presenterProvider) {
    return new SpecialistVoiceSeriesInfoActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      SpecialistVoiceSeriesInfoActivity instance,
      Provider<SpecialistVoiceSeriesInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
