/*
 * Shows an end-of-call summary for the one call log passed in the fragment arguments. onCreate
 * reads the CallLog, then onViewCreated fills the name, number, initials and duration from it. It
 * also shows a remaining-time value, taken from the log or, when the log has none, from the view
 * model's contact cache. The log's sub call type picks between a buy-plan state and a normal
 * state, and each button gets an EndCallClickListener2 with its own code.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.CallLog
import unnamed.EndCallClickListener2

class EndCallFragment3 : BaseEndCallFragment() {


    /**
     * Set only in onCreate, so the fragment must be created with a CallLog under that argument
     * key, because onViewCreated reads it without checking.
     */
    lateinit var callLog : CallLog

    /**
     * viewModels() scopes this to the fragment.
     */
    private val viewModel: PremiumEndCallViewModel by viewModels()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the arguments are null or hold no log, callLog stays unset.
        arguments?.getParcelable<CallLog>(lfkodi.p.a(37767))?.let {
            callLog = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_end_premium_call, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<ImageView>(R.id.ic_freebee).visibility = if(callLog.isFreebee) View.VISIBLE else View.GONE

        //name text view
        requireView().findViewById<TextView>(R.id.txt_name).text = callLog.name.ifEmpty { callLog.number }

        //number text view
        requireView().findViewById<TextView>(R.id.txt_number).text = callLog.number


        // The name falls back to the number, so this is empty only when both are empty.
        if(requireView().findViewById<TextView>(R.id.txt_name).text.isNotEmpty()) {

            // Exactly two parts give two letters, e.g. parts "ann" and "lee" give "AL". One part,
            // or three or more, give only the first letter of the first part.
            val initials = with(requireView().findViewById<TextView>(R.id.txt_name).text.toString()) { split(lfkodi.p.a(37776)) }

            requireView().findViewById<TextView>(R.id.txt_initials).text =
                if (initials.size == 2) initials[0].substring(0..0).toUpperCase() + initials[1].substring(0..0).toUpperCase()
                else initials[0].substring(0, 1).toUpperCase()
        }


        //textview sub text
        val seconds = callLog!!.duration / 1000
        // The duration is in milliseconds. For 125000 ms, seconds is 125, minutes is (125 - 5) /
        // 60 = 2 and _seconds is 5.
        val minutes = (seconds - (seconds % 60)) / 60
        val _seconds = seconds % 60

        requireView().findViewById<TextView>(R.id.txt_sub_status).apply {
            visibility = View.VISIBLE
            text = String.format(lfkodi.p.a(37782),minutes,_seconds)
        }
        // The cache's remaining milliseconds are split into minutes and seconds the same way as
        // the call duration.
        val remainingSeconds = viewModel.contactCache.remainingTimeMillis() / 1000
        val remainingMinutes = (remainingSeconds - (remainingSeconds % 60)) / 60
        val _remainingSeconds = (viewModel.contactCache.remainingTimeMillis() / 1000) % 60

        requireView().findViewById<TextView>(R.id.txt_call_time_value).apply {
            text = if(callLog.remaining.isEmpty()) String.format(lfkodi.p.a(37785), remainingMinutes, _remainingSeconds) else callLog.remaining
        }

        // A non-empty remaining string from the log wins and gets a suffix added. Otherwise the
        // cache's minutes and seconds are formatted.
        val callTimeText = if(callLog.remaining.isNotEmpty()) "${callLog.remaining}${lfkodi.p.a(37786)}" else String.format(lfkodi.p.a(37785), remainingMinutes, _remainingSeconds)

        requireView().findViewById<TextView>(R.id.txt_call_time_value).text = callTimeText

        // Either of the two sub types switches to the buy-plan state. Any other value, including
        // empty, takes the else branch.
        if(callLog.callTypeSub == lfkodi.p.a(37790) || callLog.callTypeSub == lfkodi.p.a(37789)){
            //show end_state
            requireView().findViewById<View>(R.id.end_state).visibility = View.VISIBLE

            //add buy plan text
            requireView().findViewById<TextView>(R.id.txt_buy_plan).visibility = View.VISIBLE

            //recolor the call time value and replace its text
            requireView().findViewById<TextView>(R.id.txt_call_time_value).setTextColor(Color.parseColor(lfkodi.p.a(37791)))
            // Replaces the remaining-time text set above with a fixed string.
            requireView().findViewById<TextView>(R.id.txt_call_time_value).text = lfkodi.p.a(37792)

            //change action button text to buy plan
            requireView().findViewById<Button>(R.id.btn_action).text = getString(R.string.buy_plan)
            // Code 0 is the buy-plan action, the else branch passes 1 and the back-to-home button
            // passes 2.
            requireView().findViewById<Button>(R.id.btn_action).setOnClickListener(EndCallClickListener2(
                0,
                this@EndCallFragment3
            ))

        }else {

            //show end_state
            requireView().findViewById<View>(R.id.end_state).visibility = View.VISIBLE

            //dont show buy plan text
            requireView().findViewById<TextView>(R.id.txt_buy_plan).visibility = View.GONE

            requireView().findViewById<Button>(R.id.btn_action).setOnClickListener(
                EndCallClickListener2(1,this@EndCallFragment3)
            )

        }

        requireView().findViewById<TextView>(R.id.btn_back_to_home).apply {
            visibility = View.VISIBLE
            setOnClickListener(EndCallClickListener2(2,this@EndCallFragment3))
        }

        // Runs after every view is bound. Nothing in this fragment reads its result.
        viewModel.manager.fetchFreshBalance()
    }



}
