/*
 * Dagger factory that builds ImageUploadPresenter instances. Its get() asks each of the three
 * providers for a constructor argument, constructs the presenter, and runs the stored members
 * injector on it before returning it.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ImageUploadPresenterFactory implements Factory<ImageUploadPresenter> {
    /**
     * Applied to every presenter this factory builds, after its constructor runs.
     */
    private final MembersInjector<ImageUploadPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposablesProvider;

    public ImageUploadPresenterFactory(MembersInjector<ImageUploadPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposablesProvider = disposablesProvider;
    }

    /**
     * Static wrapper around the constructor; it performs no checks on the providers it receives.
     */
    public static Factory<ImageUploadPresenter> create(MembersInjector<ImageUploadPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
        return new ImageUploadPresenterFactory(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
    }

    @Override
    public ImageUploadPresenter get() {
        // injectMembers returns the instance it was given, so the result is the presenter just
        // constructed, now member-injected.
        return MembersInjectors.injectMembers(membersInjector, new ImageUploadPresenter(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
    }
}
