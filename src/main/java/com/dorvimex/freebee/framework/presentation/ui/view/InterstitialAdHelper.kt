/*
 * Holds one interstitial ad. loadAd creates a new ad for the given unit, starts a request and
 * attaches an InterstitialAdListener that is given this helper. release detaches the listener and
 * drops the ad.
 */
package com.dorvimex.freebee.framework.presentation.ui.view

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class InterstitialAdHelper(private val context: Context) {

    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var retryCount = 0
    @JvmField val maxRetries = 3

    fun loadAd(adUnitId: String) {
        interstitialAd = InterstitialAd(context)
        interstitialAd?.adUnitId = adUnitId
        interstitialAd?.loadAd(AdRequest.Builder().build())

        interstitialAd?.adListener = InterstitialAdListener(this)
    }

    fun release() {
        interstitialAd?.adListener = null
        interstitialAd = null
    }


}
