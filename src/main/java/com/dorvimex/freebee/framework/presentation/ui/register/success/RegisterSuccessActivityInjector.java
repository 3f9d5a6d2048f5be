/*
 * Declares the injection entry point for the registration success activity.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.success;

public interface RegisterSuccessActivityInjector {
    void inject(RegisterSuccessActivity activity);
}
