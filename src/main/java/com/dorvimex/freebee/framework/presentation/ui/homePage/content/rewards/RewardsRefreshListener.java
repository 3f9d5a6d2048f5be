/*
 * On a pull to refresh, asks the fragment's view model to load content with the sync flag true and
 * a tag read from NativeUtils. The result is delivered to a new RewardsStateObserver.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.rewards;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import strings.NativeUtils;

public final class RewardsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PromoRewardsFragment fragment;

    @Override
    public final void onRefresh() {
        final PromoRewardsFragment rewardsFragment = fragment;
        boolean sync = true;
        String tag = NativeUtils.getString(30291);
        // The observation is tied to the view lifecycle owner, so it ends when the fragment's view
        // is destroyed. getViewLifecycleOwner throws if the fragment has no view.
        rewardsFragment.getViewModel().loadContent(sync, tag)
                .observe(rewardsFragment.getViewLifecycleOwner(),
                        new RewardsStateObserver(rewardsFragment));
    }

    public RewardsRefreshListener(PromoRewardsFragment fragment) {
        this.fragment = fragment;
    }
}
