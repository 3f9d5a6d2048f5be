package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import android.view.View

/**
 * Opens the shared dialog; it must already be created on the fragment or this throws.
 */
internal class ShowDialogListener(
    private val fragment: BeeCoinFragment
) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        fragment.dialog5!!.show()
    }
}
