/*
 * Supplies RxJava schedulers by handing back the library defaults: the shared computation and io
 * pools from Schedulers, and the Android main-thread scheduler for ui().
 */
package com.ralvedex.Main.util.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * ui() 在主线程运行
 *
 * {@link AndroidSchedulers#mainThread()}
 *
 */
public class AppScheduleProvider implements SchedulerProvider {

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
