/*
 * Application subclass that stores itself in a static field. In onCreate it sets up Timber logging
 * and Fresco, then builds the Dagger AppComponent from an AppModule.
 */
package com.ralvedex.Main;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ralvedex.Main.component.AppComponent;
import com.ralvedex.Main.component.DaggerAppComponent;
import com.ralvedex.Main.di.module.AppModule;

import java.io.File;

import timber.log.Timber;

/**
 * The application: holds the app-wide injection component that every screen, presenter and helper
 * reaches through {@link #getInstance()}.
 */
public class GrowthCommunityApp extends Application {

    private static GrowthCommunityApp instance;

    private AppComponent component;

    public static GrowthCommunityApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        // The tree is planted unconditionally, so Timber logs in every build.
        Timber.plant(new Timber.DebugTree());
        // 列表中的 SimpleDraweeView（托育照片、视频、商品）用 Fresco 加载图片
        Fresco.initialize(this);
        component = DaggerAppComponent.builder().setModule(new AppModule(this)).build();
    }

    public AppComponent getComponent() {
        return component;
    }

    /**
     * 外部缓存目录（语音、拍照、视频等文件存放于此），没有外部存储时用内部缓存目录
     */
    public String getExternalCacheDirPath() {
        File dir = getExternalCacheDir();
        return (dir != null ? dir : getCacheDir()).getAbsolutePath();
    }
}
