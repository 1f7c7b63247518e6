/*
 * Implements AppComponent by building Dagger providers from a single AppModule. The builder must
 * receive a module before build(). The constructor then runs initialize, which creates the
 * providers in dependency order: first the module-backed context, application and two strings,
 * then AppPreferences, DatabaseHelper, LocalDataSourceImpl and GrowthCommunityService, and last
 * the DataManager made from three of them.
 */
package com.ralvedex.Main.component;

import android.app.Application;
import android.content.Context;

import com.ralvedex.Main.data.remote.GrowthCommunityService;
import com.ralvedex.Main.di.module.ApplicationContextFactory;
import com.ralvedex.Main.di.module.ApplicationFactory;
import com.ralvedex.Main.di.module.AppModule;
import com.ralvedex.Main.di.module.DbNameFactory;
import com.ralvedex.Main.di.module.GrowthCommunityServiceFactory;
import com.ralvedex.Main.di.module.PrefsNameFactory;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.di.GrowthCommunityRepositoryFactory;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.localdata.AppPreferences_Factory;
import com.ralvedex.Main.localdata.DatabaseHelper;
import com.ralvedex.Main.localdata.DatabaseHelper_Factory;
import com.ralvedex.Main.localdata.LocalDataSourceImpl;
import com.ralvedex.Main.localdata.LocalDataSourceImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<String> baseUrlProvider;

  /**
   * Holds the cached AppPreferences provider.
   */
  private Provider<AppPreferences> retrofitProvider;

  private Provider<String> tokenProvider;

  /**
   * Holds the cached DatabaseHelper provider.
   */
  private Provider<DatabaseHelper> apiServiceProvider;

  private Provider<LocalDataSourceImpl> repositoryProvider;

  private Provider<GrowthCommunityService> growthCommunityServiceProvider;

  private Provider<DataManager> dataManagerProvider;

  private DaggerAppComponent(DaggerAppComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerAppComponentBuilder builder() {
    return new DaggerAppComponentBuilder();
  }

  /**
   * Order matters here. Each factory captures the provider it is given at that moment, so every
   * provider must be assigned before a later line passes it on. If the DataManager step moved
   * above its inputs, it would receive null fields.
   */
  private void initialize(final DaggerAppComponentBuilder builder) {
    this.contextProvider = ApplicationContextFactory
        .create(builder.module);


    this.applicationProvider = ApplicationFactory
        .create(builder.module);


    this.baseUrlProvider = PrefsNameFactory.create(builder.module);


    // On the first get(), DoubleCheck.provider creates the AppPreferences from the context and the
    // PrefsNameFactory string. Later calls return that same instance, so it is a singleton per
    // component.
    this.retrofitProvider =
        DoubleCheck.provider(AppPreferences_Factory.create(contextProvider, baseUrlProvider));


    this.tokenProvider = DbNameFactory.create(builder.module);


    // The no-op members injector means nothing is field-injected into DatabaseHelper after it is
    // constructed. The DbNameFactory string is its second input.
    this.apiServiceProvider =
        DoubleCheck.provider(
          DatabaseHelper_Factory.create(
              MembersInjectors.<DatabaseHelper>noOp(), contextProvider, tokenProvider));


    this.repositoryProvider =
        DoubleCheck.provider(LocalDataSourceImpl_Factory.create(apiServiceProvider));


    this.growthCommunityServiceProvider = DoubleCheck.provider(GrowthCommunityServiceFactory
        .create(builder.module));


    // The DataManager comes from GrowthCommunityRepositoryFactory over three cached providers and
    // is itself cached, so every dataManager() call returns one shared object.
    this.dataManagerProvider =
        DoubleCheck.provider(
          GrowthCommunityRepositoryFactory.create(
               retrofitProvider,
               repositoryProvider,
               growthCommunityServiceProvider));
  }

  @Override
  public Context context() {
    // contextProvider is not wrapped in DoubleCheck, so each call reaches the module factory
    // again.
    return contextProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  public static final class DaggerAppComponentBuilder {
    private AppModule module;

    private DaggerAppComponentBuilder() {
    }

    public AppComponent build() {
      // Fails fast with an IllegalStateException naming AppModule when setModule was never called.
      if (module == null) {
        throw new IllegalStateException(com.ralvedex.Main.di.module.AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public DaggerAppComponentBuilder setModule(AppModule module) {
      // checkNotNull throws on null. A later call replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
