/*
 * Application base that owns a Hilt ApplicationComponentManager. The manager's supplier builds
 * AppComponent, and onCreate injects the app from that component before calling the superclass.
 */
package com.dorvimex.freebee.framework.presentation.ui;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import strings.Q;

public abstract class BaseApplication extends Application
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    static {
        Q.b();
    }

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
        new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
            static {
                Q.b();
            }

            @Override
            public Object get() {
                // ApplicationContextModule wraps this application instance so the component can
                // provide it as the application context.
                return DaggerAppComponent.builder()
                        .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                        .build();
            }
        });

    @Override
    public final Object generatedComponent() {
       return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).inject((AppVNOApplication) this);
        // The superclass onCreate runs only after injection has filled the app's members.
        super.onCreate();
    }
}
