package com.dorvimex.freebee.framework.presentation.ui;

import android.app.Application;

import strings.Q;

/**
 * Application base that owns the Hilt component manager, which creates the root component on first
 * access.
 */
public abstract class BaseApplication extends Application
    implements dagger.hilt.internal.b<Object> {

    static {
        Q.b();
    }

    public final dagger.hilt.android.internal.managers.c componentManager =
        new dagger.hilt.android.internal.managers.c(new dagger.hilt.android.internal.managers.d() {
            static {
                Q.b();
            }
        });

    @Override
    public final Object j() {
       return componentManager.j();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) j()).inject((AppVNOApplication) this);
        super.onCreate();
    }
}
