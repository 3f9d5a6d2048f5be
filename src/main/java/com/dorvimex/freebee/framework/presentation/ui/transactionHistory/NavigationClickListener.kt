/*
 * Routes clicks from the transaction history screen to navigation calls on the owning fragment,
 * choosing the action by the kind number fixed at construction, so one listener class serves
 * several buttons.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory

import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment
import strings.p

// kind 0 opens the notifications, kind 1 goes back to the shop
class NavigationClickListener(private val kind: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The owner must be a TransactionHistoryFragment; the cast happens on each click,
                // so a wrong owner fails only when the view is clicked.
                with(owner as TransactionHistoryFragment) {
                    pushFragmentAt(NotificationFragment(), 1)
                }
            }
            1 -> {
                with(owner as TransactionHistoryFragment) {
                    navigateTo(ShopFragment(), 1, p.a(6593))
                }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
