/*
 * Builds a new SolidFoodPresenter on each get call from three providers, then runs the members
 * injector on it before returning it.
 */
package com.ralvedex.Main.ui.solidfood;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SolidFoodPresenter_Factory implements Factory<SolidFoodPresenter> {
  /**
   * Applied after construction to any injectable members of the presenter.
   */
  private final MembersInjector<SolidFoodPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get.
   */
  public SolidFoodPresenter_Factory(
      MembersInjector<SolidFoodPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * A static entry point that only wraps the constructor.
   */
  public static Factory<SolidFoodPresenter> create(
      MembersInjector<SolidFoodPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
    return new SolidFoodPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }

  @Override
  public SolidFoodPresenter get() {
    // The providers are asked in constructor argument order (data manager, scheduler provider,
    // then disposables), and MembersInjectors.injectMembers returns the same presenter it was
    // given.
    return MembersInjectors.injectMembers(membersInjector, new SolidFoodPresenter(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }
}
