/*
 * Dagger members injector that sets the presenter field of a StudyKnowledgeFragment from a
 * provider. injectMembers rejects a null fragment, while the static injectPresenter makes the same
 * assignment without that check.
 */
package com.ralvedex.Main.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyKnowledgeFragment_MembersInjector implements MembersInjector<StudyKnowledgeFragment> {
  private final Provider<KnowledgePresenter> presenterProvider;

  public StudyKnowledgeFragment_MembersInjector(Provider<KnowledgePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StudyKnowledgeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again rather than reusing an earlier presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<StudyKnowledgeFragment> create(Provider<KnowledgePresenter> presenterProvider) {
    return new StudyKnowledgeFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(StudyKnowledgeFragment instance, Provider<KnowledgePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
