/*
 * Copies the search field text into fragment.query and calls searchContacts, but only when the
 * timing check passes, the field is non-empty and location permissions are all granted.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact

import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import kotlin.jvm.internal.Ref

/**
 * Runs the search once typing has paused long enough.
 */
class DelayedSearchRunnable(
    val fragment: ContactFragment,
    val lastTypedRef: Ref.LongRef,
    val delayMillis: Long
) : Runnable {

    override fun run() {
        // The search fires only if more than delayMillis minus 500 ms has passed since
        // lastTypedRef was stamped. For example, with a 1000 ms delay and a keystroke at t, it
        // runs only after t+500.
        if (System.currentTimeMillis() > (lastTypedRef.element + delayMillis - 500) &&
            m.b(fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText).isNotEmpty()
        ) {
            // Check permissions
            val perms = fragment.helper.hasAllLocationPermissions()
            // Only a true result runs the search; anything else quietly skips it.
            if (perms == true) {
                val currentText = (fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText).text.toString()
                fragment.query = currentText
                fragment.searchContacts()
            }
        }
    }
}
