package com.dorvimex.freebee.framework.presentation.ui.view;

/**
 * Holds the dialog and ad unit id for the ad's display callbacks.
 */
public final class RewardedAdDisplayCallback extends com.google.android.gms.ads.rewarded.RewardedAdCallback {
    public final AdsVideoDialog fragment;
    public final String adUnitId;

    public RewardedAdDisplayCallback(final AdsVideoDialog fragment, final String adUnitId) {
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem reward) {
        // The first commit gives this callback no reward handling (AdsStateObserver's own callback does it).
    }
}
