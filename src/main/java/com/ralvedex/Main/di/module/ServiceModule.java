/*
 * Dagger module that keeps the Service passed to its constructor.
 */
package com.ralvedex.Main.di.module;

import android.app.Service;

import dagger.Module;

@Module
public class ServiceModule {
    private final Service service;

    public ServiceModule(Service service){
        this.service = service;
    }
}
