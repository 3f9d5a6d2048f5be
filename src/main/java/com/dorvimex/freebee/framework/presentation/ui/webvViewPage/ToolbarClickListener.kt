/*
 * Handles toolbar clicks for WebFragment by mode. Modes 0 and 2 pop the activity's back stack,
 * modes 1 and 3 navigate to a new NotificationFragment, and any other mode throws
 * NullPointerException when clicked.
 */
package com.dorvimex.freebee.framework.presentation.ui.webvViewPage

import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import strings.p

class ToolbarClickListener constructor(val mode: Int, val fragment: WebFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        // Modes 2 and 3 act the same as 0 and 1; WebFragment gives each of its two pages its own
        // pair of codes.
        when (mode) {
            0 -> {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            1 -> {
                fragment.navigateTo(NotificationFragment(), 1, p.a(29221))
            }
            2 -> {
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            3 -> {
                fragment.navigateTo(NotificationFragment(), 1, p.a(29221))
            }
            else -> throw NullPointerException()
        }
    }
}
