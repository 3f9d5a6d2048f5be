package com.dorvimex.freebee.messaging

import com.dorvimex.freebee.messaging.custom.CustomBannerAds

/**
 * The thread list's ad binder: a row's banner is handed to onBindAds.
 */
interface AdsListener : CallFragment {
    fun onBindAds(ads: CustomBannerAds)

    /**
     * Implementers supply only onBindAds, and bindAds forwards to it.
     */
    override fun bindAds(ads: CustomBannerAds) = onBindAds(ads)
}
