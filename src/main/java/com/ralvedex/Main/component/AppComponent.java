/*
 * Declares the singleton-scoped root Dagger component assembled from AppModule. Its provision
 * methods pass the app-qualified Context, the Application and the DataManager on to components
 * that depend on it.
 */
package com.ralvedex.Main.component;

import android.app.Application;
import android.content.Context;

import com.ralvedex.Main.di.module.AppModule;
import com.ralvedex.Main.inject.AppContextQualifier;
import com.ralvedex.Main.repository.DataManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 1. @Singleton 是单例注解
 * 2. 在全局组件AppComponent中，我们使用modules把AppModule纳入进来
 *
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    //定义方法获取Context和Application对象，传递给依赖当前AppComponent的组件
    @AppContextQualifier
    public Context context();
    public Application application();

    // DaggerServiceComponent reads the DataManager through this method to inject services.
    public DataManager dataManager();

}
