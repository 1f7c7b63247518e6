/*
 * Base for Services that builds a Dagger ServiceComponent in onCreate from the application's
 * component. Subclasses must call super.onCreate before using getComponent, which returns null
 * until then.
 */
package com.ralvedex.Main.service;

import android.app.Service;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.component.DaggerServiceComponent;
import com.ralvedex.Main.component.ServiceComponent;

public abstract class BaseService extends Service{

    private ServiceComponent component;

    public ServiceComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerServiceComponent
                .builder()
                .setComponent(((GrowthCommunityApp) getApplication()).getComponent())
                .build();
    }
}
