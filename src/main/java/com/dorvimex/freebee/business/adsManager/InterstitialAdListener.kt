package com.dorvimex.freebee.business.adsManager

import com.google.android.gms.ads.b
import com.google.android.gms.ads.d
import strings.NativeUtils

class InterstitialAdListener () : b() {
    override fun a(errorCode: Int) {
        // Loads a new ad only once the failure counter has reached 3
        if (AdsState.failureCount >= 3) {
            AdsState.failureCount += 1
            AdsState.interstitialAd.a(d.a().apply {
                a.d.add(NativeUtils.getString(18245))
            }.a())
        }
    }
    /**
     * Once the ad is closed, a fresh one is requested so the next show has one ready.
     */
    override fun a(){
        AdsState.interstitialAd.a(d.a().apply {
            a.d.add(NativeUtils.getString(18243))
        }.a())
    }
    /**
     * A successful load clears the failure counter that gates retries above.
     */
    override fun d(){
        AdsState.failureCount = 0
    }
}
