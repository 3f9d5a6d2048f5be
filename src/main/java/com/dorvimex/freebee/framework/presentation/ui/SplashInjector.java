/*
 * Declares the inject method BaseActivity.onCreate calls on the activity component.
 */
package com.dorvimex.freebee.framework.presentation.ui;

public interface SplashInjector {
    void inject(SplashActivity splashActivity);
}
