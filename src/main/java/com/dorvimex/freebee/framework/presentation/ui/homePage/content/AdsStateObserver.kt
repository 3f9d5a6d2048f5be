/*
 * Reacts to the ad-loading state by refilling the fragment's shortcutSection with a single
 * SingleAds item. A successful load passes the ad response and a click action that submits the ad
 * id and records an event. A failure passes neither, so the item is built with no data and no
 * click handling. Loading leaves the section as it was.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.framework.presentation.ui.item.homepage.SingleAds
import com.dorvimex.freebee.util.ActionHolder
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import unnamed.HomeContentLogAction

class AdsStateObserver<T> (val fragment: HomeContentFragment) : Observer<T> {
    override fun onChanged(t: T) {
        when(t){
            is Resource.Success<*> -> {
                // t.data!! throws if a Success arrives without data, and the cast assumes the
                // payload is an adsGenericresponse.
                fragment.shortcutSection
                    .update(
                        com.google.android.gms.tasks.m.e(
                            SingleAds(
                                fragment.requireContext(),
                                null,
                                ActionHolder(HomeContentLogAction(0, this)),
                                t.data!! as adsGenericresponse,
                                ActionHolder {
                                    // This runs when the click action fires, not when the item is
                                    // built, and reads the id from the captured response at that
                                    // moment.
                                    fragment.adsViewModel.submitAdId((t.data as adsGenericresponse).data.id.toString())
                                    fragment.trackEvent(NativeUtils.a(18080))
                                }
                            )
                        )
                    )
            }

            is Resource.Error<*> -> {
                fragment.shortcutSection
                    .update(
                        com.google.android.gms.tasks.m.e(
                            SingleAds(fragment.requireContext(),
                                null,
                                ActionHolder(HomeContentLogAction(1, this)),
                                null,
                                null
                            )
                        )
                    )
            }

            is Resource.Loading<*> -> {

            }
        }
    }
}
