/*
 * Handles the two toolbar clicks on AddContactFragment by a numeric id: 0 pops the fragment back
 * stack and 1 pushes a NotificationFragment at position 1. Any other id does nothing, and both
 * branches cast the held object to AddContactFragment, so any other type throws.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment

class ActionClickListener(val id: Int, val fragment: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when (id)
        {
            0->{
                val fragment = fragment as AddContactFragment
                fragment.fragmentManager?.popBackStack()
            }
            1-> {
                val fragment = fragment as AddContactFragment
                fragment.pushFragmentAt(NotificationFragment(), 1)
            }
        }

    }
}
