/*
 * Supplies NutritionalSearchPresenter for dependency injection. Each get() draws one value apiece
 * from the DataManager, SchedulerProvider and CompositeDisposable providers, builds the presenter,
 * and then runs the members injector on it, so every call returns a separate presenter.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NutritionalSearchPresenterFactory
    implements Factory<NutritionalSearchPresenter> {
  /**
   * Used on the presenter only after its constructor has run with the three provided values.
   */
  private final MembersInjector<NutritionalSearchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public NutritionalSearchPresenterFactory(
      MembersInjector<NutritionalSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NutritionalSearchPresenter get() {
    // Member injection acts on the already constructed object, so the constructor sees only its
    // three arguments.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NutritionalSearchPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Only stores the providers; none of them is called before get().
   */
  public static Factory<NutritionalSearchPresenter> create(
      MembersInjector<NutritionalSearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new NutritionalSearchPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
