/*
 * Dagger members injector that assigns LBListFragment.presenter from a Provider of
 * VideoListPresenter, a presenter from the knowledgebase package rather than LBListPresenter.
 * injectMembers throws NullPointerException on a null fragment; the static injectPresenter has no
 * such check.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.ui.knowledgebase.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LBListFragment_MembersInjector implements MembersInjector<LBListFragment> {
  private final Provider<VideoListPresenter> provider;

  public LBListFragment_MembersInjector(Provider<VideoListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<LBListFragment> create(Provider<VideoListPresenter> provider) {
    return new LBListFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(LBListFragment instance) {
    if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
    instance.presenter = provider.get();
  }

  public static void injectPresenter(LBListFragment instance, Provider<VideoListPresenter> provider) {
    instance.presenter = provider.get();
  }
}
