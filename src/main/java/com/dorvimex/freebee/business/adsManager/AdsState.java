/*
 * Keeps interstitial-ad state in static fields shared across the app: a context, the ad, and the
 * ad and failure counters. INSTANCE itself carries no state.
 */
package com.dorvimex.freebee.business.adsManager;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public final class AdsState {

    public static Context context;

    public static InterstitialAd interstitialAd;

    public static int adCount = 0;

    public static int failureCount = 0;

    public static final AdsState INSTANCE = new AdsState();
}
