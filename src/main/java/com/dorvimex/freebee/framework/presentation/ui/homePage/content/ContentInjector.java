package com.dorvimex.freebee.framework.presentation.ui.homePage.content;

// Injects the dependencies of PromoRewardsDetailsFragment.
public interface ContentInjector {
    /**
     * The fragment's fields are filled on its first attach.
     */
    void inject(PromoRewardsDetailsFragment fragment);
}
