/*
 * Reacts to each ad lookup result, delivered as a one-shot event, by driving the AdsVideoDialog it
 * was built with. Loading and Error results only touch the dialog's progress bar, and Error also
 * sends a message through the dialog's listener and closes the dialog. A Success result takes one
 * of two paths, chosen by the is_google attribute: it either loads and shows a rewarded ad, or
 * streams the uploaded video in the dialog's VideoView. Both paths carry product_bucket through to
 * whatever reports the reward. The observer keeps no state of its own: it writes rewardedAd on the
 * dialog and depends on the dialog's view and activity still being present.
 */
package com.dorvimex.freebee.framework.presentation.ui.view

import android.media.AudioManager
import android.net.Uri
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.util.OneShotEvent
import com.dorvimex.freebee.util.Resource

/**
 * The unchecked cast in onChanged is suppressed because T is erased at runtime, so the observer
 * assumes every value it receives is a OneShotEvent of Resource<adsGenericresponse>.
 */
@Suppress("UNCHECKED_CAST")

class AdsStateObserver<T>(private val fragment: AdsVideoDialog) : Observer<T> {
    /**
     * Does nothing when getContentIfNotHandled returns null; otherwise it branches on the Resource
     * subtype, and any other subtype falls into the empty else.
     */
    override fun onChanged(t: T) {


        // Throws ClassCastException if this observer is attached to a LiveData that emits some
        // other type.
        val singleResult = t as OneShotEvent<Resource<adsGenericresponse>>

        // A little kotlin black magic. We are able to require non-null return type in branch with
        // lambda, by using 'let' extension function
        singleResult.getContentIfNotHandled()?.let { result ->
            when (result) {

                is Resource.Loading -> {

                    // Uses view?. so that an emission arriving while the fragment has no view is
                    // silently skipped.
                    fragment.view
                        ?.findViewById<ProgressBar>(ResourceIds.progress_bar)
                        ?.let { com.google.android.gms.tasks.m.a(it, true) }
                }



                is Resource.Success -> {

                    // A null anywhere in this safe-call chain compares unequal to 0, so a missing
                    // flag also selects the rewarded-ad path.
                    if (result.data?.data?.attributes?.is_google != 0) {

                        // Uses the first entry of admob_ad_unit_android; a null list falls back to
                        // a fixed string, while an empty list makes get(0) throw.
                        fragment.rewardedAd = RewardedAd(
                            fragment.mContext,
                            result.data!!.data.attributes.admob_ad_unit_android?.get(0)
                                ?: lfkodi.p.a(38681)
                        )
                        // Captured here so the reward callback, which fires much later, reports
                        // the bucket from this exact result.
                        val product_bucket = result.data.data.attributes.product_bucket

                        // The cast has no null check, so a fragment with no activity makes the
                        // next line throw instead of skipping the audio setup.
                        val audioManager =
                            (fragment.activity)?.getSystemService(lfkodi.p.a(38684))

                        (audioManager as AudioManager).isSpeakerphoneOn = false
                        audioManager.mode = AudioManager.MODE_NORMAL

                        // Showing starts as soon as loading succeeds. After that, show callbacks
                        // report the reward, clear the ad and close the dialog.
                        val adLoadCallBack = object : RewardedAdLoadCallback() {
                            override fun onRewardedAdLoaded() {
                                // rewardedAd?. means nothing is shown if the dialog was destroyed
                                // or dismissed (both set rewardedAd to null) before the load
                                // finished.
                                fragment.rewardedAd?.show(fragment.activity, object : RewardedAdCallback() {
                                    override fun onUserEarnedReward(reward: RewardItem) {

                                        // User earned reward.
                                        fragment.applyRewardEfectFromAds(reward, product_bucket)

                                    }

                                    // Only a normal close calls listener.dismiss2; a failed show
                                    // or a failed load just dismisses the dialog.
                                    override fun onRewardedAdClosed() {
                                        // Ad closed.
                                        fragment.rewardedAd = null
                                        fragment.listener.dismiss2()
                                        fragment.dismissAllowingStateLoss()
                                    }

                                    override fun onRewardedAdFailedToShow(errorCode: Int) {
                                        // Ad failed to display
                                        fragment.dismissAllowingStateLoss()
                                    }

                                    // The same m.a call made with true on Loading is made here
                                    // with false, once the ad has opened.
                                    override fun onRewardedAdOpened() {
                                        fragment.view
                                            ?.findViewById<ProgressBar>(ResourceIds.progress_bar)
                                            ?.let { com.google.android.gms.tasks.m.a(it, false) }
                                        // Ad opened.
                                    }
                                })
                            }

                            // Follows the Error branch but shows no message.
                            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                                // Ad failed to load
                                fragment.view
                                    ?.findViewById<ProgressBar>(ResourceIds.progress_bar)
                                    ?.let { com.google.android.gms.tasks.m.a(it, false) }
                                fragment.dismissAllowingStateLoss()
                            }
                        }

                        // The load starts only after the callback exists; a null rewardedAd skips
                        // it.
                        fragment.rewardedAd?.loadAd(AdRequest.Builder().build(), adLoadCallBack)


                    } else {

                        // Takes the first uploaded file's path up to the first separator, so a
                        // value of the form A<sep>B plays A and a value without the separator
                        // plays whole. A null list or path falls back to a fixed string, and an
                        // empty list throws.
                        var streamUrl =
                            result.data.data.attributes.uploaded_file?.get(0)?.uploaded_file?.split(
                                lfkodi.p.a(38682)
                            )?.get(0) ?: lfkodi.p.a(38681)

                        val product_bucket =
                            result.data.data.attributes.product_bucket

                        // Uri.parse does not validate the URL; a bad stream shows up later through
                        // the VideoView error listener that the dialog sets.
                        var uri = Uri.parse(streamUrl)

                        // This call tolerates a missing view, but the requireView calls below
                        // throw IllegalStateException if the view is gone.
                        fragment.view?.findViewById<VideoView>(ResourceIds.adsVideo)
                            ?.let { com.google.android.gms.tasks.m.a(it, true) }
                        // The completion listener is set before the URI and start(), so a video
                        // that plays to its end reaches PlaybackCompletionListener along with
                        // product_bucket.
                        fragment.requireView().findViewById<VideoView>(ResourceIds.adsVideo)
                            .setOnCompletionListener(
                                PlaybackCompletionListener(
                                    fragment,
                                    product_bucket
                                )
                            )
                        fragment.requireView().findViewById<VideoView>(ResourceIds.adsVideo)
                            .setVideoURI(uri)
                        // Playback begins once the VideoView has prepared the stream; the dialog's
                        // prepared listener then calls m.a with false on the progress bar.
                        fragment.requireView().findViewById<VideoView>(ResourceIds.adsVideo)
                            .start()

                    }
                }


                is Resource.Error -> {

                    fragment.view
                        ?.findViewById<ProgressBar>(ResourceIds.progress_bar)
                        ?.let { com.google.android.gms.tasks.m.a(it, false) }


                    // The message is sent before dismissing; dismissAllowingStateLoss closes the
                    // dialog even after its state has been saved.
                    fragment.listener.showMessage(lfkodi.p.a(38687))
                    fragment.dismissAllowingStateLoss()

                }
                else -> {}
            }
        }

    }
}
