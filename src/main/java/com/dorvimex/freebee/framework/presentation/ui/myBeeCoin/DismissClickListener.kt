/*
 * Click handler that closes the fragment's success dialog and returns the screen to input mode: it
 * re-enables the submit text view and hides both help views.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin

import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvimex.freebee.ResourceIds

class DismissClickListener(message: Spanned?,
                            private val fragment: MyBeeCoinFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog is dismissed first; each view is then looked up through requireView(), which
        // throws if the fragment's view no longer exists.
        fragment.successDialog.dismiss()
        fragment.requireView().findViewById<TextView>(ResourceIds.tv_submit)
            .isEnabled = true

        fragment.requireView().findViewById<ImageView>(ResourceIds.img_help)
            .visibility = View.GONE

        fragment.requireView().findViewById<TextView>(ResourceIds.tv_needHelp)
            .visibility = View.GONE
    }
}
