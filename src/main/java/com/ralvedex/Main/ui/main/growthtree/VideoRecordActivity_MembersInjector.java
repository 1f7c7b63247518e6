/*
 * Sets a VideoRecordActivity's presenter field from a provider, either through the MembersInjector
 * interface or through the static helper.
 */
package com.ralvedex.Main.ui.main.growthtree;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecordActivity_MembersInjector implements MembersInjector<VideoRecordActivity> {
  private final Provider<GrowthTreePresenter2> presenterProvider;

  public VideoRecordActivity_MembersInjector(Provider<GrowthTreePresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoRecordActivity> create(
      Provider<GrowthTreePresenter2> presenterProvider) {
    return new VideoRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoRecordActivity instance) {
    if (instance == null) {
      // A null target fails here, before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      VideoRecordActivity instance, Provider<GrowthTreePresenter2> presenterProvider) {
    // Unlike injectMembers, this helper has no null check, so a null instance fails with a plain
    // NullPointerException on the assignment.
    instance.mPresenter = presenterProvider.get();
  }
}
