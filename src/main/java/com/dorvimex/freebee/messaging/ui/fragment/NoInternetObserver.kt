/*
 * Shows or hides the fragment's no-connection text from each emitted Boolean, and asks the host
 * activity to authenticate chat whenever the value is true.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity

class NoInternetObserver<T>(val fragment: ThreadListFragment) : Observer<T> {
    override fun onChanged(boolean: T) {

        // On true, the host activity must be a FreebeeHomeActivity or the cast throws; false only
        // shows the text.
        if (boolean as Boolean) {
            (fragment.requireActivity() as FreebeeHomeActivity).authenticateChat()
            fragment.requireView().findViewById<TextView>(ResourceIds.tvNoInternetConnection).visibility = View.GONE
        } else {
            fragment.requireView().findViewById<TextView>(ResourceIds.tvNoInternetConnection).visibility = View.VISIBLE
        }
    }

}
