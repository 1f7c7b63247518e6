/*
 * Dagger factory for LBCommentPresenter that builds a new presenter on every get call, taking a
 * DataManager, SchedulerProvider and CompositeDisposable from its providers and then running the
 * members injector over the instance. The static create only wraps the four arguments in a new
 * factory without checking them.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LBCommentPresenter_Factory implements Factory<LBCommentPresenter> {
  private final MembersInjector<LBCommentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LBCommentPresenter_Factory(MembersInjector<LBCommentPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LBCommentPresenter get() {
    // Providers are read in constructor-parameter order; member injection happens after
    // construction, so injected fields are unset inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new LBCommentPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static Factory<LBCommentPresenter> create(MembersInjector<LBCommentPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LBCommentPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
