package com.dorvimex.freebee.framework.presentation.ui.getStarted;

// Injects the dependencies of OnBoardingActivity.
public interface OnBoardingInjector {
    /**
     * The activity's fields are filled before its onCreate body runs.
     */
    void inject(OnBoardingActivity activity);
}
