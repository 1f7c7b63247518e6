package com.ralvedex.Main.util.rx;

import io.reactivex.Scheduler;

/**
 * Provides the {@link Scheduler}s used by the app.
 *
 */
public interface SchedulerProvider {

    /**
     * Schedulers come through this interface, so each implementation decides which threads each
     * kind of work uses.
     */
    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
