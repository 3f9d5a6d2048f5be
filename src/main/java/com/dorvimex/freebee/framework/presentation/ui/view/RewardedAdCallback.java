/*
 * Handles a rewarded ad load for AdsVideoDialog. A loaded ad is shown on the dialog's activity
 * with a RewardedAdDisplayCallback that carries the same ad unit id. On a load failure, the
 * progress bar is passed to m.a with false, a message goes to the dialog's listener, and the
 * dialog is dismissed.
 */
package com.dorvimex.freebee.framework.presentation.ui.view;

import android.widget.ProgressBar;

import com.dorvimex.freebee.ResourceIds;

import strings.NativeUtils;

public final class RewardedAdCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final AdsVideoDialog fragment;
    public final String adUnitId;

    public RewardedAdCallback(final AdsVideoDialog fragment, final String adUnitId) {
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onRewardedAdLoaded() {
        com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = fragment.getRewardedAd();
        if (rewardedAd != null) {
            // The ad is shown only once it reports itself as loaded.
            if (rewardedAd.isLoaded()) {
                RewardedAdDisplayCallback adCallback = new RewardedAdDisplayCallback(fragment, adUnitId);
                // requireActivity throws if the dialog is no longer attached when the load
                // finishes.
                androidx.fragment.app.FragmentActivity requireActivity = fragment.requireActivity();
                rewardedAd.show(requireActivity, adCallback);
            }
        }
    }

    @Override
    public void onRewardedAdFailedToLoad(final int error) {
        switch (error) {
            // Error code 3 selects its own message string, and every other code shares the default
            // one.
            case 3: {
                // findViewCached can yield null, so m.a is called only with a bar that was found.
                ProgressBar progress_bar1 = (ProgressBar) fragment.findViewCached(ResourceIds.progress_bar);
                if (progress_bar1 != null) {
                    com.google.android.gms.tasks.m.a(progress_bar1, false);
                }
                fragment.listener.showMessage(NativeUtils.get(38803));
                // Allowing state loss lets the dialog close even after its state was saved.
                fragment.dismissAllowingStateLoss();
                break;
            }
            default: {
                ProgressBar progress_bar = (ProgressBar) fragment.findViewCached(ResourceIds.progress_bar);
                if (progress_bar != null) {
                    com.google.android.gms.tasks.m.a(progress_bar, false);
                }
                fragment.listener.showMessage(NativeUtils.get(38802));
                fragment.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
