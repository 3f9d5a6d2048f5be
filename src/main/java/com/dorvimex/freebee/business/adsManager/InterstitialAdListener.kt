/*
 * Keeps the single interstitial ad in AdsState loaded: a failed load triggers another request
 * until three retries in a row have failed, a successful load resets that shared counter, and
 * closing the ad requests a fresh one.
 */
package com.dorvimex.freebee.business.adsManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import strings.NativeUtils

class InterstitialAdListener () : AdListener() {
    override fun onAdFailedToLoad(errorCode: Int) {
        // Loads a new ad while the failure counter is below 3
        if (AdsState.failureCount < 3) {
            AdsState.failureCount += 1
            AdsState.interstitialAd.loadAd(AdRequest.Builder().apply {
                addTestDevice(NativeUtils.getString(18245))
            }.build())
        }
    }
    override fun onAdClosed(){
        AdsState.interstitialAd.loadAd(AdRequest.Builder().apply {
            addTestDevice(NativeUtils.getString(18243))
        }.build())
    }
    override fun onAdLoaded(){
        AdsState.failureCount = 0
    }
}
