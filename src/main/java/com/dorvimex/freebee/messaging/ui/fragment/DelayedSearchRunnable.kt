/*
 * Runnable that SearchTextWatcher posts after each edit, so the contact search runs only after
 * typing pauses. It shares lastTypedTime with the watcher, which writes the timestamp before each
 * post.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import kotlin.jvm.internal.Ref

class DelayedSearchRunnable(
    private val fragment: SelectContactFragment,
    private val lastTypedTime: Ref.LongRef,
    private val SEARCH_DELAY_MS: Long
) : Runnable {
    // Starts the search only once typing has paused for about the delay
    override fun run() {
        // With a delay of 1000 ms the threshold is the last keystroke plus 500 ms, so a run at 400
        // ms is skipped and one at 600 ms passes. The value derived from the search field must
        // also be non-empty.
        if (System.currentTimeMillis() > lastTypedTime.element + SEARCH_DELAY_MS - 500 && m.b(
                fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText
            ).isNotEmpty()
        ) {
            // Without all location permissions the search is skipped silently.
            if (fragment.permissionHelper.hasAllLocationPermissions()) {
                m.b(fragment)
                (fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText)
                    .clearFocus()
                // The query is stored on the fragment before observeSearchResults is called.
                fragment.searchQuery = (fragment.findCachedViewById(
                    ResourceIds.search_edit_text
                ) as AppCompatEditText).text.toString()
                fragment.observeSearchResults()
            }
        }
    }
}
