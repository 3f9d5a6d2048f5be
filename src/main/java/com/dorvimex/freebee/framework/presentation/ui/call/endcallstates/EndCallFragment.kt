/*
 * Shows the after-call screen for one CallLog passed in the fragment arguments, picking a layout
 * state from the log's callTypeSub. onCreate reads the log; onViewCreated then builds the
 * premium-info dialog, fills the name, number and initials, and reveals either the success state
 * or the failed state with its click listeners. Failed states also wire the free and premium call
 * buttons through setupCallButtons, whose restricted path shows okDialog2, a dialog assigned later
 * in the same onViewCreated pass. An InterstitialAdHelper created in onViewCreated is released in
 * onDestroy.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.clevertap.android.sdk.CleverTapAPI
import com.galnoto.android.stv.SpannableTextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.CallLog
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.presentation.ui.homePage.adsviewModel
import com.dorvimex.freebee.framework.presentation.ui.view.InterstitialAdHelper
import java.util.Locale
import unnamed.EndCallClickListener

class EndCallFragment : BaseEndCallFragment() {
    /**
     * Scoped to this fragment through viewModels(), so each fragment instance gets its own
     * adsviewModel; it supplies cacheStore for the ads and free-call checks and the LiveData
     * observed below.
     */
    private val viewModel: adsviewModel by viewModels()
    lateinit var loadingDialog: InterstitialAdHelper
    lateinit var callDialog: Dialog
    lateinit var callLog: CallLog
    private lateinit var okDialog2: MaterialDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_end_free_bee_call, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must carry the CallLog under this key; if they don't, callLog stays
        // uninitialized and its first read in onViewCreated throws
        // UninitializedPropertyAccessException.
        arguments?.getParcelable<CallLog>(lfkodi.p.a(36724))?.let { callLog = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LocationPermissionHelper(requireActivity())
        loadingDialog = InterstitialAdHelper(requireContext())
        // Load and observe the ads response only for the matching ads setting
        if (viewModel.cacheStore.getAdsSetting() == lfkodi.p.a(36731)) {
            viewModel.getGenericResponse(lfkodi.p.a(36733), lfkodi.p.a(36732), lfkodi.p.a(36732))
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // rather than when the fragment is.
            viewModel.genericResultLive.observe(
                viewLifecycleOwner,
                FreeCallAdsObserver(
                    this
                )
            )
        }
        context?.let { ctx ->
            val dialogBuilder = MaterialDialog.Builder(ctx).customView(R.layout.dialog_call_info, false)
            callDialog = dialogBuilder.build()

            callDialog.window?.run {
                // A transparent window background lets the custom layout's own background show
                // instead of the default dialog frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // The trailing space keeps this slice from running into the bold, underlined slice
            // appended after it.
            val sssb =
                com.galnoto.android.stv.Slice.Builder(getString(R.string.with_premium_calls_you_can_make_longer_ad_free_and_high_quality_calls_at_the_most_affordable) + " ")
            sssb.textColor(Color.parseColor(lfkodi.p.a(36736)))
            callDialog.findViewById<SpannableTextView>(R.id.txt_premium_call).addSlice(
                com.galnoto.android.stv.Slice(sssb)
            )
            val eduExamSpan = com.galnoto.android.stv.Slice.Builder(lfkodi.p.a(36737))
            eduExamSpan.textColor(Color.parseColor(lfkodi.p.a(36736)))
            eduExamSpan.style(Typeface.BOLD)
            eduExamSpan.underline()
            // Only this second slice is clickable; the first slice is plain colored text.
            eduExamSpan.setOnClickListener(EndCallFinishListener(this))
            callDialog.findViewById<SpannableTextView>(R.id.txt_premium_call).addSlice(
                com.galnoto.android.stv.Slice(eduExamSpan)
            )
            // display() renders the slices added so far, so it has to run after both addSlice
            // calls.
            callDialog.findViewById<SpannableTextView>(R.id.txt_premium_call).display()
            callDialog.findViewById<Button>(R.id.btn_close).setOnClickListener {
                callDialog.dismiss()
            }
        }

        // This icon's visibility is read again in setupCallButtons as the isFreebee value passed
        // to placeCall.
        requireView().findViewById<ImageView>(R.id.ic_freebee).visibility =
            if (callLog.isFreebee) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.txt_name).text =
            callLog.name.run { takeIf { it.isNotEmpty() } ?: lfkodi.p.a(36741) }
        requireView().findViewById<TextView>(R.id.txt_number).text = callLog.number
        val names = requireView().findViewById<TextView>(R.id.txt_name).text

        if (names.isNotEmpty()) {
            val tt = requireView().findViewById<TextView>(R.id.txt_name).text.toString()
            val s = tt.split(lfkodi.p.a(36744))

            // Exactly two parts give two initials, for example the parts "ann" and "lee" give
            // "AL"; one part, or three or more, gives only the first letter of the first part.
            requireView().findViewById<TextView>(R.id.txt_initials).text =
                if (s.size == 2) "${s[0].take(1).uppercase(Locale.getDefault())}${
                    s[1].take(
                        1
                    ).uppercase(Locale.getDefault())
                }" else s[0].take(1).uppercase(Locale.getDefault())
        }

        val callFrom = lfkodi.p.a(36755)
        // Only four sub-types are handled; any other value leaves the inflated layout's default
        // visibility and no listeners on the action buttons.
        when (callLog.callTypeSub) {
            callFrom -> {
                requireView().findViewById<TextView>(R.id.txt_status).text = getString(R.string.call_ended)
                // Duration is in milliseconds; for example 125000 gives 125 seconds, which is
                // passed as 2 minutes and 5 seconds to the format.
                val txt = String.format(
                    lfkodi.p.a(36756),
                    (callLog.duration / 1000L - 0) / 60,
                    (callLog.duration / 1000) % 60L
                )
                requireView().findViewById<TextView>(R.id.txt_sub_status).text = txt

                requireView().findViewById<LinearLayout>(R.id.success_state).visibility =
                    View.VISIBLE
                // Each button across the branches gets its own integer code, 0 through 7, which is
                // how one listener class tells the buttons apart.
                requireView().findViewById<Button>(R.id.btn_action).setOnClickListener(
                    EndCallClickListener(
                        7, this
                    )
                )

                requireView().findViewById<TextView>(R.id.btn_back_to_home).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.btn_back_to_home).setOnClickListener(
                    EndCallClickListener(
                        0, this
                    )
                )
            }

            // The missed-call branch hides the sub-status line, which the success branch fills
            // with the duration.
            lfkodi.p.a(36754) -> {
                requireView().findViewById<TextView>(R.id.txt_status).text =
                    getString(R.string.left_missed_call)
                requireView().findViewById<TextView>(R.id.txt_sub_status).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.failed_state).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txt_learn_more).setOnClickListener(
                    EndCallClickListener(
                        1, this
                    )
                )
                requireView().findViewById<TextView>(R.id.txt_cancel).setOnClickListener(
                    EndCallClickListener(
                        2, this
                    )
                )

                setupCallButtons()
            }

            lfkodi.p.a(36753) -> {
                // Replaces the phone number set above with a bold message, so the number is no
                // longer shown in this state.
                requireView().findViewById<TextView>(R.id.txt_number).apply {
                    typeface = Typeface.DEFAULT_BOLD
                }.text = getString(R.string.contact_not_on_freebee)
                requireView().findViewById<TextView>(R.id.txt_status).text =
                    getString(R.string.freebee_not_available)
                requireView().findViewById<TextView>(R.id.txt_sub_status).apply {
                    typeface = Typeface.DEFAULT_BOLD
                }.text = getString(R.string.invite_to_freeBee)

                requireView().findViewById<View>(R.id.failed_state).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txt_learn_more).setOnClickListener(
                    EndCallClickListener(
                        3, this
                    )
                )
                requireView().findViewById<TextView>(R.id.txt_cancel).setOnClickListener(
                    EndCallClickListener(
                        4, this
                    )
                )

                setupCallButtons()
            }

            // Same screen as the previous branch except that the sub-status text keeps its normal
            // typeface, and the buttons get codes 5 and 6.
            lfkodi.p.a(36752) -> {
                requireView().findViewById<TextView>(R.id.txt_number).apply {
                    typeface = Typeface.DEFAULT_BOLD
                }.text = getString(R.string.contact_not_on_freebee)
                requireView().findViewById<TextView>(R.id.txt_status).text =
                    getString(R.string.freebee_not_available)
                requireView().findViewById<TextView>(R.id.txt_sub_status).text =
                    getString(R.string.invite_to_freeBee)

                requireView().findViewById<View>(R.id.failed_state).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txt_learn_more).setOnClickListener(
                    EndCallClickListener(
                        5, this
                    )
                )
                requireView().findViewById<TextView>(R.id.txt_cancel).setOnClickListener(
                    EndCallClickListener(
                        6, this
                    )
                )

                setupCallButtons()
            }

            else -> {}
        }

        // Both dialogs ignore back presses and outside touches, so okDialog2 closes only through
        // its OK button listener.
        context?.let { ctx ->
            val dialogBuilder =
                MaterialDialog.Builder(ctx).customView(R.layout.dialog_default_ok, false).apply {
                    cancelable(false)
                    canceledOnTouchOutside(false)
                }
            okDialog2 = dialogBuilder.build()

            val dialogBuilder2 =
                MaterialDialog.Builder(ctx).customView(R.layout.dialog_intertitial_ads, false).apply {
                    cancelable(false)
                    canceledOnTouchOutside(false)
                }
            dialogBuilder2.build()
        }

    }

    private fun setupCallButtons() {
        requireView().findViewById<RelativeLayout>(R.id.btn_free_voice_call).setOnClickListener {
            // When free calls are restricted, the button shows the info dialog and logs events
            // instead of placing a call.
            if (viewModel.cacheStore.isFreeCallRestricted()) {
                okDialog2.show()
                okDialog2.findViewById<TextView>(R.id.dialog_title).text = lfkodi.p.a(8276)
                okDialog2.findViewById<TextView>(R.id.dialog_message).text =
                    getString(R.string.free_voice_call_availability)

                val eventAttributes = HashMap<String, Any>()
                eventAttributes[lfkodi.p.a(8278)] = lfkodi.p.a(8279)
                eventAttributes[lfkodi.p.a(8281)] =
                    getString(R.string.free_voice_call_availability)
                // The first event carries the dialog message text as an attribute; the second push
                // below uses the same event name with a single attribute set to 0.
                CleverTapAPI.getDefaultInstance(context)!!.pushEvent(lfkodi.p.a(8282), eventAttributes)

                val map = HashMap<String, Any>()
                map[lfkodi.p.a(8283)] = 0
                CleverTapAPI.getDefaultInstance(context)!!.pushEvent(lfkodi.p.a(8282), map)

                // The OK listener is set again on every click, replacing the previous one, so only
                // one dismiss handler is active.
                okDialog2.findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
                    okDialog2.dismiss()
                }
            }
            else{
                val number = callLog.number
                // isFreebee comes from the icon set in onViewCreated, which mirrors
                // callLog.isFreebee.
                val isFreebee = requireView().findViewById<ImageView>(R.id.ic_freebee).isVisible
                val name = callLog.name
                placeCall(lfkodi.p.a(8285), number, isFreebee, name)
            }
        }

        // The premium button has no restriction check and always goes straight to placeCall with
        // its own call-type argument.
        requireView().findViewById<RelativeLayout>(R.id.btn_premium_call).setOnClickListener {
            val number = callLog.number
            val isFreebee = requireView().findViewById<ImageView>(R.id.ic_freebee).isVisible
            val name = callLog.name
            placeCall(lfkodi.p.a(8051), number, isFreebee, name)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper created in onViewCreated; onDestroy comes after the view callbacks,
        // so the lateinit field is set by then in the normal lifecycle.
        loadingDialog.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
