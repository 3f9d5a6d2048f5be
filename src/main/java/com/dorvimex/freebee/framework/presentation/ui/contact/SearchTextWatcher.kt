/*
 * Debounces contact search and switches the screen between its normal and search layouts. On each
 * edit, onTextChanged runs first, cancelling any pending search runnable and toggling views.
 * afterTextChanged then logs two events, stamps lastTypedRef and posts the runnable again, so only
 * the post from the last keystroke survives. When the field becomes empty, focus is dropped
 * instead of a search being scheduled.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import kotlin.jvm.internal.Ref
import lfkodi.p as NativeUtils
import java.util.HashMap

class SearchTextWatcher(
    val fragment: ContactFragment,
    val lastTypedRef: Ref.LongRef,
    val handler: Handler,
    val searchRunnable: Runnable,
    val delayMillis: Long
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.isNotEmpty()) {
                // Log the initial search event
                val eventValue = NativeUtils.a(44194)
                // The first event's parameter map comes from com.android.tools.r8.a.e; the second
                // map is built by hand with two entries, one of them the same eventValue.
                val params: HashMap<*, *> = com.android.tools.r8.a.e(
                    NativeUtils.a(44195),
                    eventValue
                )
                fragment.logEvent(NativeUtils.a(44196), params as HashMap<String, Any>)

                val params1 = HashMap<String, Any>()
                params1[NativeUtils.a(44197)] = NativeUtils.a(44198)
                params1[NativeUtils.a(44199)] = eventValue
                fragment.logEvent(NativeUtils.a(44200), params1)

                // Schedule the search after a delay
                lastTypedRef.element = System.currentTimeMillis()
                // lastTypedRef is shared with DelayedSearchRunnable, which compares it with the
                // clock when it fires after delayMillis.
                handler.postDelayed(searchRunnable, delayMillis)
            } else {
                (fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText).clearFocus()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
    }

    /**
     * Android calls onTextChanged before afterTextChanged, so this removal happens before the new
     * post, leaving at most one search pending.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Remove any existing callbacks to avoid multiple searches
        handler.removeCallbacks(searchRunnable)

        // Hide results and reset UI
        (fragment.findCachedViewById(ResourceIds.cv_results) as CardView).visibility = View.GONE

        // Check if text matches the search query
        val isSearching = m.b(fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText).isNotEmpty() &&
                m.b(fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText) == s.toString()

        // isSearching needs both checks on the search field to pass against the changed text s.
        // When either fails, the else branch restores the content and buttons, hides the search
        // panel and clear icon, and resets the results label.
        if (isSearching) {
            (fragment.findCachedViewById(ResourceIds.cl_content) as ConstraintLayout).visibility = View.GONE
            (fragment.findCachedViewById(ResourceIds.constraint_buttons) as ConstraintLayout).visibility = View.GONE
            (fragment.findCachedViewById(ResourceIds.cl_search) as ConstraintLayout).visibility = View.VISIBLE
            (fragment.findCachedViewById(ResourceIds.btn_cancel) as TextView).visibility = View.VISIBLE
            val searchResults = fragment.findCachedViewById(ResourceIds.txt_search_results) as TextView
            // The results label is rebuilt from a prefix, the current field text and a closing
            // backtick.
            searchResults.text = com.android.tools.r8.a.a(searchResults, NativeUtils.a(44203), NativeUtils.a(44208))
                .append(m.b(fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText))
                .append('`')
                .toString()
            (fragment.findCachedViewById(ResourceIds.clear) as ImageView).visibility = View.VISIBLE
            (fragment.findCachedViewById(ResourceIds.clear) as ImageView).setOnClickListener {
                // Runs on a clear-icon tap. The listener is set again on every searching edit and
                // performs the same reset as ClearSearchClickListener, with a different label
                // string.
                m.b(fragment)
                (fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText).text?.clear()
                (fragment.findCachedViewById(ResourceIds.txt_search_results) as TextView).text = NativeUtils.a(26614)
            }
        } else {
            (fragment.findCachedViewById(ResourceIds.cl_content) as ConstraintLayout).visibility = View.VISIBLE
            (fragment.findCachedViewById(ResourceIds.constraint_buttons) as ConstraintLayout).visibility = View.VISIBLE
            (fragment.findCachedViewById(ResourceIds.cl_search) as ConstraintLayout).visibility = View.GONE
            (fragment.findCachedViewById(ResourceIds.btn_cancel) as TextView).visibility = View.GONE
            (fragment.findCachedViewById(ResourceIds.txt_search_results) as TextView).text = NativeUtils.a(44209)
            (fragment.findCachedViewById(ResourceIds.clear) as ImageView).visibility = View.GONE
        }
    }
}
