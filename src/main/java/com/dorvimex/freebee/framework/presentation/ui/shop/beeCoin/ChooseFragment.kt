package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import androidx.fragment.app.Fragment
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment

/**
 * The screen for choosing another way to buy after a failed purchase: the shop. The shop shows the
 * same choices whether or not a purchase failed before.
 */
object ChooseFragment {
    /**
     * afterFailure is not passed on; every call returns a new ShopFragment.
     */
    @JvmStatic
    fun newInstance(afterFailure: Boolean): Fragment = ShopFragment()
}
