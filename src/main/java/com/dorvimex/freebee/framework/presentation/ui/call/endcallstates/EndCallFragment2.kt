/*
 * Fills the end-of-call screen from a CallLog with the name or number, initials, duration and an
 * action button, and optionally requests an ad. onCreate takes the CallLog from the arguments.
 * onViewCreated then creates the InterstitialAdHelper and starts the ads request with an
 * EndCallAdsObserver before filling the views. The action and back-to-home buttons share
 * EndCallClickListener3, which is told apart by codes 0, 1 and 2. callLog must already be set when
 * onViewCreated runs, because it is read there without a check.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.CallLog
import com.dorvimex.freebee.framework.presentation.ui.homePage.adsviewModel
import com.dorvimex.freebee.framework.presentation.ui.view.InterstitialAdHelper
import unnamed.EndCallClickListener3

class EndCallFragment2 : BaseEndCallFragment() {


    /**
     * This is assigned only when the arguments hold the parcelable. Reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callLog: CallLog
    /**
     * Because it is obtained with viewModels, the view model is scoped to this fragment and
     * survives configuration changes.
     */
    private val viewModel: adsviewModel by viewModels<adsviewModel>()
    /**
     * This is public because EndCallAdsObserver calls loadAd on it. It is assigned in
     * onViewCreated and released in onDestroy.
     */
    lateinit var progressDialog: InterstitialAdHelper

    /*******  Lifecycle Methods  *******/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getParcelable<CallLog>(lfkodi.p.a(37344)))?.let { callLog = it }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_end_free_voice_call, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper created in onViewCreated.
        progressDialog.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The helper is created before the observer is registered, so the observer's interstitial
        // branch finds it initialized.
        progressDialog = InterstitialAdHelper(requireContext())
        // Ad data is requested and observed only when the cached ads setting equals one fixed
        // value. Otherwise lay_ads is never touched.
        if(viewModel.cacheStore.getAdsSetting() == lfkodi.p.a(37350)){
            viewModel.getGenericResponse(lfkodi.p.a(37352),lfkodi.p.a(37351),lfkodi.p.a(37351))
            // Binding the observer to viewLifecycleOwner stops updates when the view is destroyed,
            // so the observer's requireView calls have a view.
            viewModel.genericResultLive.observe(viewLifecycleOwner, EndCallAdsObserver(this))
        }



        // The icon is shown only for freebee calls.
        requireView().findViewById<ImageView>(ResourceIds.ic_freebee).visibility =
                if (callLog.isFreebee) View.VISIBLE else View.GONE
        // An empty name falls back to the number, so the initials below may come from the number.
        requireView().findViewById<TextView>(ResourceIds.txt_name).text =
                callLog.name.ifEmpty { callLog.number }

        requireView().findViewById<TextView>(ResourceIds.txt_number).text = callLog.number

        if (requireView().findViewById<TextView>(ResourceIds.txt_name).text.isNotEmpty()) {
            val nameSplit =
                    requireView().findViewById<TextView>(ResourceIds.txt_name).text.split(lfkodi.p.a(37358))
            // Exactly two parts give two initials, e.g. "ann lee" gives "AL"; any other count uses
            // only the first part. An empty part contributes no initial.
            requireView().findViewById<TextView>(ResourceIds.txt_initials).text =
                    if (nameSplit.size == 2) "${nameSplit[0].take(1).toUpperCase()}${nameSplit[1].take(1).toUpperCase()}" else "${nameSplit[0].take(1).toUpperCase()}"
        }

        // The duration is divided by 1000 and then split into whole minutes and leftover seconds.
        // For example, 125000 gives 125, which becomes (2, 5).
        val time = callLog.duration / 1000 / 60 to callLog.duration / 1000 % 60


        requireView().findViewById<TextView>(ResourceIds.txt_sub_status).visibility = View.VISIBLE

        // The minutes and seconds of the pair fill the two arguments of the format pattern.
        requireView().findViewById<TextView>(ResourceIds.txt_sub_status).text =
                String.format(lfkodi.p.a(37364), time.first, time.second)

        // One fixed callTypeSub value shows the disclaimer and the learn-more text, and turns the
        // button into a buy-plan action with code 0. Any other value hides both texts and keeps
        // the button's layout text, with code 1.
        when (callLog.callTypeSub) {
            lfkodi.p.a(37369) -> {


                requireView().findViewById<View>(ResourceIds.end_state).visibility = View.VISIBLE

                requireView().findViewById<TextView>(ResourceIds.txt_disclaimer).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ResourceIds.txt_learn_more).visibility = View.VISIBLE

                requireView().findViewById<Button>(ResourceIds.btn_action).apply {
                    text = getString(R.string.buy_plan)
                }.setOnClickListener(
                    EndCallClickListener3(
                        0,
                        this
                    )
                )
            }
            else -> {


                requireView().findViewById<View>(ResourceIds.end_state).visibility = View.VISIBLE

                requireView().findViewById<TextView>(ResourceIds.txt_disclaimer).visibility = View.GONE
                requireView().findViewById<TextView>(ResourceIds.txt_learn_more).visibility = View.GONE
                requireView().findViewById<Button>(ResourceIds.btn_action).setOnClickListener(
                    EndCallClickListener3(
                        1,
                        this
                    )
                )
            }

        }

        // The back-to-home button is shown in every case and uses code 2.
        requireView().findViewById<TextView>(ResourceIds.btn_back_to_home).apply {
            visibility = View.VISIBLE
        }.setOnClickListener(
            EndCallClickListener3(
                2,
                this
            )
        )

        context?.let { MaterialDialog.Builder(it)
            .customView(R.layout.dialog_intertitial_ads,false)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
        }


    }

    companion object
}
