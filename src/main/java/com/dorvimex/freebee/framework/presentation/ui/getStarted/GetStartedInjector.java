package com.dorvimex.freebee.framework.presentation.ui.getStarted;

// Injects the dependencies of GetStartedActivity.
public interface GetStartedInjector {
    /**
     * The activity's fields are filled before its onCreate body runs.
     */
    void inject(GetStartedActivity activity);
}
