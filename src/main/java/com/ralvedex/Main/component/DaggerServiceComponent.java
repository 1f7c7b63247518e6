/*
 * Implements ServiceComponent on top of a parent AppComponent. initialize wraps the parent's
 * dataManager() in a Provider and hands it to the SyncService and AlarmService members injectors,
 * and the two inject methods delegate to those injectors. The builder must receive the
 * AppComponent before build(). The ServiceModule setter only checks for null and does not keep the
 * module.
 */
package com.ralvedex.Main.component;

import com.ralvedex.Main.di.module.ServiceModule;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.service.AlarmService;
import com.ralvedex.Main.service.AlarmServiceMembersInjector;
import com.ralvedex.Main.service.SyncService;
import com.ralvedex.Main.service.SyncServiceMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<DataManager> dataManagerProvider;

  private MembersInjector<SyncService> syncServiceMembersInjector;

  private MembersInjector<AlarmService> alarmServiceMembersInjector;

  private DaggerServiceComponent(DaggerServiceComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerServiceComponentBuilder builder() {
    return new DaggerServiceComponentBuilder();
  }

  /**
   * The adapter must exist before the injectors are created, because both capture
   * dataManagerProvider when they are created.
   */
  private void initialize(final DaggerServiceComponentBuilder builder) {
    this.dataManagerProvider = new com_ralvedex_Main_component_AppComponent_dataManager(
        builder.component);


    this.syncServiceMembersInjector = SyncServiceMembersInjector
        .create(dataManagerProvider);


    this.alarmServiceMembersInjector = AlarmServiceMembersInjector
        .create(dataManagerProvider);
  }

  @Override
  public void injectSyncService(SyncService syncService) {
    syncServiceMembersInjector.injectMembers(syncService);
  }

  @Override
  public void injectAlarmService(AlarmService alarmService) {
    alarmServiceMembersInjector.injectMembers(alarmService);
  }

  /**
   * Each get() asks the parent again, so caching follows the parent. With DaggerAppComponent this
   * yields one shared DataManager.
   */
  private static class com_ralvedex_Main_component_AppComponent_dataManager  implements Provider<DataManager> {
    private final AppComponent appComponent;

    com_ralvedex_Main_component_AppComponent_dataManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataManager get() {
      // If the parent returns null, this throws a NullPointerException with this message instead
      // of injecting null.
      return Preconditions.checkNotNull(
          appComponent.dataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class DaggerServiceComponentBuilder {
    private AppComponent component;

    private DaggerServiceComponentBuilder() {
    }

    public ServiceComponent build() {
      // Throws an IllegalStateException naming AppComponent if setComponent was never called.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    /**
     * The module is null-checked and then discarded, so calling this has no effect on the built
     * component.
     */
    @Deprecated
    public DaggerServiceComponentBuilder setModule(ServiceModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerServiceComponentBuilder setComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
