/*
 * Injects a ScaleHistoryPresenter from the stored provider into the presenter field of a
 * ScaleHistoryActivity. create only wraps the provider. The field is written when injectMembers or
 * the static injectPresenter runs.
 */
package com.ralvedex.Main.ui.scale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleHistoryActivityMembersInjector implements MembersInjector<ScaleHistoryActivity> {
  private final Provider<ScaleHistoryPresenter> presenterProvider;

  public ScaleHistoryActivityMembersInjector(Provider<ScaleHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScaleHistoryActivity> create(
      Provider<ScaleHistoryPresenter> presenterProvider) {
    return new ScaleHistoryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScaleHistoryActivity instance) {
    // Null instances stop here with a NullPointerException carrying this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ScaleHistoryActivity instance,
      Provider<ScaleHistoryPresenter> presenterProvider) {
    // This is the same field write as injectMembers, without the null guard.
    instance.presenter = presenterProvider.get();
  }
}
