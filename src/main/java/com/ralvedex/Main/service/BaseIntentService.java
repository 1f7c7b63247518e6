package com.ralvedex.Main.service;

import android.app.IntentService;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.component.DaggerServiceComponent;
import com.ralvedex.Main.component.ServiceComponent;

/**
 * Base for intent services that need a per-service Dagger component built on top of the
 * application component.
 */
public abstract class BaseIntentService extends IntentService {

    private ServiceComponent component;

    /**
     * Returns null until onCreate has run.
     */
    public ServiceComponent getComponent() {
        return component;
    }

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the application class to be GrowthCommunityApp; otherwise a
        // ClassCastException is thrown.
        component = DaggerServiceComponent
                .builder()
                .setComponent(((GrowthCommunityApp) getApplication()).getComponent())
                .build();
    }
}
