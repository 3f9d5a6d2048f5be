package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import androidx.fragment.app.Fragment

/**
 * The screen for buying bee coins again after a purchase: the bee-coin list.
 */
object BuyFragment {
    /**
     * Each call returns a new BeeCoinFragment with no arguments.
     */
    @JvmStatic
    fun newInstance(): Fragment = BeeCoinFragment()
}
