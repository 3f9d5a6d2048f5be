package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import androidx.fragment.app.Fragment
import com.dorvimex.freebee.framework.presentation.ui.transactionHistory.TransactionHistoryFragment

/**
 * Screens the plan flow moves to by route: a payment still pending opens the pending-payment page.
 */
object NavRoutes {
    /**
     * A getter, so each read builds a new TransactionHistoryFragment.
     */
    val mobileVerChar: Fragment
        get() = TransactionHistoryFragment()
}
