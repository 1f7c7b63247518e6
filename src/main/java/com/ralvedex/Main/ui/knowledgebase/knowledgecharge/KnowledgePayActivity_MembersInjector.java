/*
 * Fills the activity's presenter field from a provider of KnowledgePayPresenter. A dependency
 * graph builds one injector with create and calls injectMembers on each activity instance; the
 * static injectPresenter does the same field write for callers that hold their own provider.
 */
package com.ralvedex.Main.ui.knowledgebase.knowledgecharge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgePayActivity_MembersInjector implements
    MembersInjector<KnowledgePayActivity> {
  private final Provider<KnowledgePayPresenter> presenterProvider;

  public KnowledgePayActivity_MembersInjector(
      Provider<KnowledgePayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KnowledgePayActivity> create(
      Provider<KnowledgePayPresenter> presenterProvider) {
    return new KnowledgePayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KnowledgePayActivity instance) {
    // Rejects a null target up front with a clear message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(KnowledgePayActivity instance,
      Provider<KnowledgePayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
