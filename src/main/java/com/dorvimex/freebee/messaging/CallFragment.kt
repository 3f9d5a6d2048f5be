package com.dorvimex.freebee.messaging

import com.dorvimex.freebee.messaging.custom.CustomBannerAds

/**
 * Binds an ad into the banner of a thread-list row.
 */
interface CallFragment {
    /**
     * Receives the ad to show in one row's banner.
     */
    fun bindAds(ads: CustomBannerAds)
}
