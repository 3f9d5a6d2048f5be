/*
 * A single click listener class that serves two toolbar buttons of ContactFragment, chosen by
 * mode.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact

import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment

class ContactClickListener(
    val mode: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 runs m.b on the fragment and pops the back stack. Mode 1 pushes a new
        // NotificationFragment. Any other mode throws NullPointerException. For modes 0 and 1,
        // target must be a ContactFragment, or the cast throws.
        when (mode) {
            0 -> {
                val fragment = target as ContactFragment
                com.google.android.gms.tasks.m.b(fragment)
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            1 -> {
                val fragment = target as ContactFragment
                com.google.android.gms.tasks.m.b(fragment)
                fragment.pushFragmentAt(
                    NotificationFragment(),
                    1
                )
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
