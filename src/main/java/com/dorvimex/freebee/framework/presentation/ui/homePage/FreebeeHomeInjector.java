package com.dorvimex.freebee.framework.presentation.ui.homePage;

// Injects the dependencies of FreebeeHomeActivity.
public interface FreebeeHomeInjector {
    /**
     * The activity's fields are filled before its onCreate body runs.
     */
    void inject(FreebeeHomeActivity activity);
}
