/*
 * Touch handler for the sort field that opens its dropdown when the finger lifts.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import com.dorvimex.freebee.ResourceIds
import strings.NativeUtils

class SortTouchListener(
    val fragment: CallHistoryFragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // show the autocompletetextview dropdown
            if (fragment.requireView().findViewById<AutoCompleteTextView>(ResourceIds.sort).text.toString() != NativeUtils.a(38434)) {
                fragment.sortAdapter
                    .filter
                    .filter(null)
            }
            fragment.requireView().findViewById<AutoCompleteTextView>(ResourceIds.sort).showDropDown()
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false
    }
}
