package com.dorvimex.freebee.framework.presentation.ui.view;

import strings.NativeUtils;

/**
 * Ad listener that shows the interstitial once it loads and retries loading after failures.
 */
public final class InterstitialAdListener extends com.google.android.gms.ads.b {
    public final InterstitialAdHelper fragment;

    public InterstitialAdListener(final InterstitialAdHelper fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d() {
        // A successful load resets the retry count.
        fragment.retryCount = 0;
        com.google.android.gms.ads.i interstitialAd = fragment.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.a();
        }
    }

    @Override
    public void a(final int it) {
        int retryCount = fragment.retryCount;
        // A new request is sent and counted only once retryCount has reached maxRetries; below
        // that, a failure does nothing.
        if (retryCount >= fragment.maxRetries) {
            retryCount++;
            fragment.retryCount = retryCount;
            com.google.android.gms.ads.d.a builder = new com.google.android.gms.ads.d.a();
            builder.a.d.add(NativeUtils.get(40267));
            com.google.android.gms.ads.d request = builder.a();
            com.google.android.gms.ads.i interstitialAd = fragment.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.a(request);
            }
        }
    }

    @Override
    public void a() {
        // Releases the helper's ad when the listener reports that event.
        fragment.release();
    }
}
