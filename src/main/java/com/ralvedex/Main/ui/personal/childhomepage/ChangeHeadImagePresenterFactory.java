/*
 * Dagger factory that builds a new ChangeHeadImagePresenter on each get(). It pulls a DataManager,
 * a SchedulerProvider and a CompositeDisposable from their providers and calls the constructor. It
 * then runs the members injector on the new object before returning it. The static create method
 * only wraps the four arguments in a new factory.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangeHeadImagePresenterFactory implements Factory<ChangeHeadImagePresenter> {
  /**
   * Applied to each presenter after construction, separately from the three constructor arguments.
   */
  private final MembersInjector<ChangeHeadImagePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ChangeHeadImagePresenterFactory(
      MembersInjector<ChangeHeadImagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public ChangeHeadImagePresenter get() {
    // The constructor runs first with the three provided values, and membersInjector runs
    // afterwards, so anything it sets is not yet present while the constructor executes.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChangeHeadImagePresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            disposablesProvider.get()));
  }

  public static Factory<ChangeHeadImagePresenter> create(
      MembersInjector<ChangeHeadImagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Each call returns a separate factory; the providers passed in are held, not called.
    return new ChangeHeadImagePresenterFactory(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
