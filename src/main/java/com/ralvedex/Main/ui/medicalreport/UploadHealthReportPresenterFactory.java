/*
 * Hands out UploadHealthReportPresenter instances to Dagger. Construction keeps the members
 * injector and three providers. Each get() draws the data manager, scheduler provider and
 * disposable container from those providers, creates the presenter, and runs member injection on
 * it before returning it. Presenters are never cached here, so each call returns a new one whose
 * dependencies are shared only as far as the providers share them.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UploadHealthReportPresenterFactory
    implements Factory<UploadHealthReportPresenter> {
  private final MembersInjector<UploadHealthReportPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UploadHealthReportPresenterFactory(
      MembersInjector<UploadHealthReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UploadHealthReportPresenter get() {
    // Member injection works on the fully constructed presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UploadHealthReportPresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<UploadHealthReportPresenter> create(
      MembersInjector<UploadHealthReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UploadHealthReportPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
