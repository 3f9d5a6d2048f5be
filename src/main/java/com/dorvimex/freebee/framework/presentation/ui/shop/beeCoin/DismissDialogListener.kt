package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import android.view.View

/**
 * Closes the shared dialog; throws if the fragment has not created it.
 */
internal class DismissDialogListener (
    private val fragment: BeeCoinFragment
) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        fragment.dialog5!!.dismiss()
    }
}
