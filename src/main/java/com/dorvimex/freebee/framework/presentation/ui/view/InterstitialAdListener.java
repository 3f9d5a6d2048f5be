/*
 * Drives an interstitial ad held by InterstitialAdHelper. The ad is shown once loaded, reloaded a
 * bounded number of times after failures, and the helper is released when the ad closes.
 * retryCount is shared with the helper and is reset to zero on every successful load.
 */
package com.dorvimex.freebee.framework.presentation.ui.view;

import strings.NativeUtils;

public final class InterstitialAdListener extends com.google.android.gms.ads.AdListener {
    public final InterstitialAdHelper fragment;

    public InterstitialAdListener(final InterstitialAdHelper fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        fragment.retryCount = 0;
        com.google.android.gms.ads.InterstitialAd interstitialAd = fragment.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(final int it) {
        int retryCount = fragment.retryCount;
        // A new request is sent and counted only while retryCount is below maxRetries; once
        // it is reached, a failure does nothing.
        if (retryCount < fragment.maxRetries) {
            // With maxRetries 2, failures at counts 0 and 1 each send a reload and leave the count
            // at 2, so a third failure does nothing. The count rises even when interstitialAd is
            // null.
            retryCount++;
            fragment.retryCount = retryCount;
            com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
            builder.addTestDevice(NativeUtils.get(40267));
            com.google.android.gms.ads.AdRequest request = builder.build();
            com.google.android.gms.ads.InterstitialAd interstitialAd = fragment.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.loadAd(request);
            }
        }
    }

    @Override
    public void onAdClosed() {
        fragment.release();
    }
}
