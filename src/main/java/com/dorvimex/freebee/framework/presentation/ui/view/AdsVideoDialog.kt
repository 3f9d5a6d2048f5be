/*
 * A cancelable dialog that, once its view exists, requests ads for today's date and passes the
 * results to AdsStateObserver. The observer fills rewardedAd and uses this dialog's views, its
 * listener and applyRewardEfectFromAds. The dialog itself wires the close button and the
 * VideoView's error and prepared listeners, and clears rewardedAd when it is dismissed or
 * destroyed. title and placement are passed through unchanged whenever a reward is reported.
 */
package com.dorvimex.freebee.framework.presentation.ui.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.fragment.app.viewModels
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.homePage.adsviewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AdsVideoDialog(@JvmField val listener: MessageView, @JvmField val title: String, @JvmField val placement: String) : BaseHiltFragment() {


    /**
     * Written by the observer on a Google result; cleared when the ad closes, the dialog is
     * dismissed or the dialog is destroyed.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Set to true on the first reward and never reset within this class.
     */
    var rewardGranted = false

    /**
     * Computed on every read; requireContext throws if the fragment is not attached.
     */
    val mContext: Context get() = requireContext()

    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * The reward of a watched rewarded ad: the same report as a video played to its end.
     */
    fun applyRewardEfectFromAds(reward: RewardItem, productBucket: String) {
        // Sets the flag before notifying the listener, so the flag is already true when showAlert
        // runs.
        rewardGranted = true
        listener.showAlert(productBucket, title, placement)
    }

    /**
     * Scoped to this fragment, so the request and its LiveData last only as long as this dialog.
     */
    private val viewModel: adsviewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Back or an outside tap then dismisses the dialog through onDismiss without calling
        // listener.dismiss2, unlike the close button.
        setCancelable(true)


        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.ads_video_view, container, false)
    }


    override fun onDestroy() {
        rewardedAd = null
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardedAd = null
        super.onDestroy()
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The current time is formatted with the default locale, and the same string is passed
        // twice to the ads request.
        val c = Calendar.getInstance().time

        val df: SimpleDateFormat =
            SimpleDateFormat(lfkodi.p.a(38823), Locale.getDefault())

        val formattedDate: String = df.format(c)

        viewModel.ads(lfkodi.p.a(38825), formattedDate, formattedDate)

        // Calls dismiss2 and then dismisses, the same order as when a rewarded ad closes.
        requireView().findViewById<ImageView>(ResourceIds.img_ads_close).setOnClickListener{
            listener.dismiss2()
            dismissAllowingStateLoss()
        }


        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // skips its completion listener, meaning no reward path runs.
        requireView().findViewById<VideoView>(ResourceIds.adsVideo).setOnErrorListener { _, _, _ ->

            listener.showMessage(lfkodi.p.a(31106))
            dismissAllowingStateLoss()
            true
        }

        /*Prepared listener if video loaded successfully then it will dismiss progress bar*/
        requireView().findViewById<VideoView>(ResourceIds.adsVideo).setOnPreparedListener {

            com.google.android.gms.tasks.m.a(requireView().findViewById<ProgressBar>(ResourceIds.progress_bar), false)

        }


        // Uses viewLifecycleOwner, so observation stops when the view is destroyed; it is
        // registered after the listeners because results drive those same views.
        viewModel.singleResultLive.observe(viewLifecycleOwner, AdsStateObserver(this))


    }


}
