/*
 * Builds a new presenter on each get call. It asks each of the three providers for a value, passes
 * them to the constructor, then runs the members injector on the new object before returning it.
 */
package com.ralvedex.Main.ui.feed.nurse;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BottleBreastMilkPresenter_Factory implements Factory<BottleBreastMilkPresenter> {
  /**
   * Applied after construction, so it can only fill injectable members, not constructor arguments.
   */
  private final MembersInjector<BottleBreastMilkPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  public BottleBreastMilkPresenter_Factory(MembersInjector<BottleBreastMilkPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> subscriptionsProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public BottleBreastMilkPresenter get() {
    // Constructor arguments are fetched in declaration order: data manager, scheduler provider,
    // then the disposable container.
    return MembersInjectors.injectMembers(membersInjector, new BottleBreastMilkPresenter(dataManagerProvider.get(), schedulerProviderProvider.get(), subscriptionsProvider.get()));
  }

  /**
   * Only wraps the four arguments; nothing is resolved until get is called.
   */
  public static Factory<BottleBreastMilkPresenter> create(MembersInjector<BottleBreastMilkPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> subscriptionsProvider) {
    return new BottleBreastMilkPresenter_Factory(membersInjector, dataManagerProvider, schedulerProviderProvider, subscriptionsProvider);
  }
}
