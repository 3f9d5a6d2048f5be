/*
 * Watches a text field and debounces its edits through a handler: each change cancels the pending
 * runnable, and each non-empty result stamps the shared time and reposts the runnable after
 * delayMillis. Android calls onTextChanged before afterTextChanged for an edit, so a burst of
 * typing leaves one pending post, timed from the last keystroke. Clearing the field hides the
 * amount entry, presets, options and name, and restores the dial prompt in the fragment's view.
 * Every view lookup uses requireView, so edits must arrive while the fragment's view exists.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galnoto.android.stv.SpannableTextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import kotlin.jvm.internal.Ref
import strings.NativeUtils
import java.util.ArrayList

/**
 * lastChangeTime is held by reference, so the time written here is seen by any other holder of the
 * same ref.
 */
class AmountTextWatcher(private val fragment: SendBeeCoinFragment, private val lastChangeTime: Ref.LongRef, private val handler: Handler, private val pendingRunnable: Runnable, private val delayMillis: Long):
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            if(s.isNotEmpty()) {
                lastChangeTime.element = System.currentTimeMillis()
                // Empty text posts nothing, so clearing the field leaves no pending runnable once
                // onTextChanged has removed it.
                handler.postDelayed(pendingRunnable, delayMillis)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Cancelling first means only the post made in afterTextChanged for the latest edit
        // survives.
        handler.removeCallbacks(pendingRunnable)
        if(s.toString().isNotEmpty()){
            if((fragment.requireView().findViewById<View>(ResourceIds.edt_mobileNumber) as EditText).hasFocus()){

                // Example: with the mobile number field focused, an 11-character entry passes this
                // check and shows the amount entry, while 10 characters do nothing.
                if(s.toString().length > 10){
                    fragment.showAmountEntry()
                }
            }
        }else{
            (fragment.requireView().findViewById<View>(ResourceIds.cl_enter_amount) as ConstraintLayout).visibility = View.GONE
            (fragment.requireView().findViewById<View>(ResourceIds.divider2) as View).visibility = View.GONE
            (fragment.requireView().findViewById<View>(ResourceIds.rv_amount_preset) as RecyclerView).visibility = View.GONE
            (fragment.requireView().findViewById<View>(ResourceIds.img_description) as ImageView).setImageResource(R.drawable.ic_dial_hand)
            (fragment.requireView().findViewById<View>(ResourceIds.txt_description1) as TextView).text = fragment.getString(R.string.enter_number_to_send)
            (fragment.requireView().findViewById<View>(ResourceIds.txt_description2) as SpannableTextView).reset()
            (fragment.requireView().findViewById<View>(ResourceIds.txt_description2) as SpannableTextView).text = NativeUtils.getString(38310)
            fragment.setupDescriptionSpans()
            (fragment.requireView().findViewById<View>(ResourceIds.ll_options) as LinearLayout).visibility = View.GONE
            (fragment.requireView().findViewById<View>(ResourceIds.txt_name) as TextView).visibility = View.GONE
            (fragment.requireView().findViewById<View>(ResourceIds.txt_name) as TextView).text = NativeUtils.getString(38310)
        }
    }
}
