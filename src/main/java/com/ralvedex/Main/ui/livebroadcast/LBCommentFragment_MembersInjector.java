/*
 * Dagger members injector that sets LBCommentFragment.commentPresenter from the held Provider,
 * taking a new get result on every call. injectMembers throws NullPointerException for a null
 * fragment; the static injectPresenter skips that check and fails on the field write instead.
 */
package com.ralvedex.Main.ui.livebroadcast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LBCommentFragment_MembersInjector implements MembersInjector<LBCommentFragment> {
  private final Provider<LBCommentPresenter> provider;

  public LBCommentFragment_MembersInjector(Provider<LBCommentPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<LBCommentFragment> create(Provider<LBCommentPresenter> provider) {
    return new LBCommentFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(LBCommentFragment instance) {
    if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
    instance.commentPresenter = provider.get();
  }

  public static void injectPresenter(LBCommentFragment instance, Provider<LBCommentPresenter> provider) {
    instance.commentPresenter = provider.get();
  }
}
