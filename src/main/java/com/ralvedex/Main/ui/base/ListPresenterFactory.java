/*
 * Dagger factory for ListPresenterImpl. get() takes a DataManager, SchedulerProvider and
 * CompositeDisposable from its providers, passes them to the constructor, then runs the members
 * injector on the new object. Each get() call constructs a new presenter; nothing is cached here.
 */
package com.ralvedex.Main.ui.base;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ListPresenterFactory<T extends BaseElement> implements
    Factory<ListPresenterImpl<T>> {

  private final MembersInjector<ListPresenterImpl<T>> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ListPresenterFactory(MembersInjector<ListPresenterImpl<T>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ListPresenterImpl<T> get() {
    // Constructor injection happens first and members injection second, so injected fields are not
    // yet set while BasePresenter's constructor runs; injectMembers returns the same instance it
    // was given.
    return MembersInjectors.injectMembers(membersInjector,
        new ListPresenterImpl<T>(dataManagerProvider.get(), schedulerProviderProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that returns this factory typed as the Factory interface.
   */
  public static <T extends BaseElement> Factory<ListPresenterImpl<T>> create(
      MembersInjector<ListPresenterImpl<T>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ListPresenterFactory<T>(membersInjector, dataManagerProvider,
        schedulerProviderProvider, compositeDisposableProvider);
  }
}
