/*
 * Service whose only work is getting a DataManager injected in onCreate. onBind returns null, so
 * clients get no binding interface from it.
 */
package com.ralvedex.Main.service;

import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ralvedex.Main.repository.DataManager;

import javax.inject.Inject;

public class SyncService extends BaseService {

    @Inject
    DataManager repository;

    public SyncService() {
    }


    @Override
    public void onCreate() {
        super.onCreate();
        getComponent().injectSyncService(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
