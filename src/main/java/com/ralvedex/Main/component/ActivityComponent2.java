/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and builds an
 * ActivityComponent from an ActivityModule.
 */
package com.ralvedex.Main.component;

import com.ralvedex.Main.di.module.ActivityModule;
import com.ralvedex.Main.inject.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class})
public interface ActivityComponent2 {
    ActivityComponent createActivityComponent(ActivityModule module) ;
}
