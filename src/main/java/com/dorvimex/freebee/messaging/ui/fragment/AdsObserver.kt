/*
 * Renders the banner ad slot from each emitted ad Resource, using the views held by the shared
 * CustomBannerAds. On success, is_google picks the path: 0 shows an in-house image ad whose tap is
 * handled by AdClickListener, while null or 1 builds and loads a new AdMob AdView inside
 * mAdViewContainer. An error calls clearAdView. Loading and every other state change nothing.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.messaging.custom.CustomBannerAds
import com.dorvimex.freebee.util.Resource

class AdsObserver<T>(val fragment: ThreadListFragment, val bannerAds: CustomBannerAds) : Observer<T> {
    override fun onChanged(resource: T) {

        // The emitted value is cast to Resource, so observing any other type throws
        // ClassCastException.
        when (resource as Resource<*>) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                resource.data?.let { adsData ->
                    when ((adsData as adsGenericresponse).data.attributes.is_google) {
                        // Here the m.a calls get true for cardView and mImage and false for
                        // mAdViewContainer, the reverse of the null-or-1 branch; an is_google
                        // value other than 0, 1 or null matches no branch and leaves the views
                        // untouched.
                        0 -> {
                            /* configure Freebee Ads because is_google = 0*/
                            with(bannerAds) {
                                m.a(cardView, true)
                                m.a(mImage, true)
                                m.a(mAdViewContainer, false)
                                // uploaded_file must be non-null; an empty list skips
                                // configImageView, otherwise the first entry's file is used.
                                if (adsData.data.attributes.uploaded_file!!.size != 0) {
                                    configImageView(adsData.data.attributes.uploaded_file!![0].uploaded_file)
                                }
                            }
                            // The listener keeps this emission's resource, so a tap reads the link
                            // from that data.
                            bannerAds.mImage.setOnClickListener(
                                AdClickListener(
                                    this,
                                    resource
                                )
                            )
                        }
                        null, 1 -> {
                            m.a(bannerAds.cardView, false)
                            m.a(bannerAds.mImage, false)
                            m.a(bannerAds.mAdViewContainer, true)
                            // clearAdView runs before the new AdView is added, on every emission
                            // reaching this branch.
                            bannerAds.clearAdView()


                            /** ADMOB CODE TO CONFIGURE ADS HERE  */
                            val context = fragment.requireContext()
                            // A null unit-id list makes the !! throw, and an empty one makes
                            // get(0) throw IndexOutOfBoundsException.
                            val adUnitId = (resource.data as adsGenericresponse).data.attributes.admob_ad_unit_android?.get(0)!!

                            with(
                                AdView(context)
                            ) {
                                // AdSize takes width and height in dp, here 400 by 100; size and
                                // unit id are set before loadAd because the SDK needs both before
                                // a request.
                                setAdSize(AdSize(400, 100))

                                setAdUnitId(adUnitId)
                                layoutParams = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                    setMargins(0, 0, 0, 0)
                                }
                                id = R.id.adView


                                bannerAds.mAdViewContainer.addView(this)



                                // Request a Banner Ad
                                val adRequest: AdRequest = AdRequest.Builder().build()
                                loadAd(adRequest)
                                setOnClickListener { }
                            }

                            bannerAds.mAdViewContainer.setOnClickListener { }
                        }
                    }
                }
            }
            is Resource.Error -> {
                /** ADMOB HIDE ADS  */
                bannerAds.clearAdView()
                // The error path passes false for all three views, unlike either success branch.
                m.a(bannerAds.cardView, false)
                m.a(bannerAds.mImage, false)
                m.a(bannerAds.mAdViewContainer, false)
            }
            else -> {}
        }
    }

}
