/*
 * Dagger factory for LBAppointmentPresenter: get pulls a DataManager, SchedulerProvider and
 * CompositeDisposable from their providers, builds the presenter with them and runs the members
 * injector over it before returning it. Each get call queries every provider again, so whether
 * presenters share these objects depends on how those providers are scoped.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LBAppointmentPresenter_Factory implements Factory<LBAppointmentPresenter> {
  private final MembersInjector<LBAppointmentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LBAppointmentPresenter_Factory(MembersInjector<LBAppointmentPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LBAppointmentPresenter get() {
    // The constructor runs first and member injection second, so any field filled by the members
    // injector is still unset while the constructor executes.
    return MembersInjectors.injectMembers(membersInjector, new LBAppointmentPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static Factory<LBAppointmentPresenter> create(MembersInjector<LBAppointmentPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LBAppointmentPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
