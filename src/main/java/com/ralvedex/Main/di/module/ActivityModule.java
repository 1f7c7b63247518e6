/*
 * Supplies per-activity dependencies from the one Activity given at construction: the activity
 * itself, that same object as a qualified Context, and a new CompositeDisposable and a new
 * AppScheduleProvider on every call.
 */
package com.ralvedex.Main.di.module;

import android.app.Activity;
import android.content.Context;

import com.ralvedex.Main.inject.ActivityQualifier;
import com.ralvedex.Main.util.rx.AppScheduleProvider;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

/**
 * The dependency provisions of an Activity
 */

@Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    io.reactivex.disposables.CompositeDisposable provideCompositeDisposable() {
        return new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * The qualifier keeps this Context apart from the application Context binding in AppModule, so
     * injection sites must name it.
     */
    @Provides
    @ActivityQualifier
    Context provideActivityContext() {
        return activity;
    }

    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppScheduleProvider();
    }
}
