/*
 * Declares a service-scoped Dagger component that depends on AppComponent and includes
 * ServiceModule. Its two methods inject dependencies into existing SyncService and AlarmService
 * instances.
 */
package com.ralvedex.Main.component;

import com.ralvedex.Main.di.module.ServiceModule;
import com.ralvedex.Main.inject.ServiceScope;
import com.ralvedex.Main.service.AlarmService;
import com.ralvedex.Main.service.SyncService;

import dagger.Component;

@ServiceScope
@Component(dependencies = {AppComponent.class},modules = {ServiceModule.class})
public interface ServiceComponent {

    void injectSyncService(SyncService syncService) ;

    void injectAlarmService(AlarmService alarmService) ;

}
