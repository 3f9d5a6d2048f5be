/*
 * Drives the search UI of SelectContactFragment from the search field. Each text change cancels
 * any pending DelayedSearchRunnable, hides the results card and switches between the search layout
 * and the normal content. After each non-empty edit it records the time in the shared
 * lastTypedTime and posts the runnable again after SEARCH_DELAY_MS, so the search starts only once
 * typing pauses.
 */
package com.dorvimex.freebee.messaging.ui.fragment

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

class SearchTextWatcher(
    private val fragment: SelectContactFragment,
    private val lastTypedTime: Ref.LongRef,
    private val handler: Handler,
    private val DELAYED_SEARCH_RUNNABLE: Runnable,
    private val SEARCH_DELAY_MS: Long,
) : TextWatcher {
    /**
     * No work is needed before a change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Removing the pending runnable means only the post from the latest edit can run, so fast
        // typing does not start one search per keystroke.
        handler.removeCallbacks(DELAYED_SEARCH_RUNNABLE)
        (fragment.findCachedViewById(ResourceIds.cv_results) as CardView).visibility = View.GONE
        val result = m.b(fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText).isNotEmpty()
        // The search layout appears only when the value derived from the field is non-empty and
        // equals the new text s. Otherwise the content and buttons return, and the search layout,
        // cancel button and clear icon are hidden.
        if (result && m.b(fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText) == s.toString()) {
            (fragment.findCachedViewById(ResourceIds.cl_content) as ConstraintLayout).visibility =
                View.GONE
            (fragment.findCachedViewById(ResourceIds.constraint_buttons) as ConstraintLayout).visibility =
                View.GONE
            (fragment.findCachedViewById(ResourceIds.cl_search) as ConstraintLayout).visibility =
                View.VISIBLE
            (fragment.findCachedViewById(ResourceIds.btn_cancel) as TextView).visibility =
                View.VISIBLE
            // The label text is a fixed prefix, then the derived field value, then a closing
            // backtick.
            val resultInput = StringBuilder().apply {
                append(lfkodi.p.a(21027))
                append(m.b(fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText))
                append('`')
            }.toString()
            (fragment.findCachedViewById(ResourceIds.txt_search_results) as TextView).text = resultInput
            (fragment.findCachedViewById(ResourceIds.clear) as ImageView).visibility = View.VISIBLE
            (fragment.findCachedViewById(ResourceIds.clear) as ImageView)
                .setOnClickListener(object : View.OnClickListener {
                    // A new listener is attached on every qualifying change and replaces the
                    // previous one. Clearing the field re-enters onTextChanged with empty text, so
                    // that call takes the other branch and restores the normal content.
                    override fun onClick(v: View?) {
                        m.b(fragment)
                        (fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText).text?.clear();
                        (fragment.findCachedViewById(ResourceIds.txt_search_results) as TextView).text =
                            lfkodi.p.a(21735)
                    }
                })
        } else {
            (fragment.findCachedViewById(ResourceIds.cl_content) as ConstraintLayout).visibility =
                View.VISIBLE
            (fragment.findCachedViewById(ResourceIds.constraint_buttons) as ConstraintLayout).visibility =
                View.VISIBLE
            (fragment.findCachedViewById(ResourceIds.cl_search) as ConstraintLayout).visibility =
                View.GONE
            (fragment.findCachedViewById(ResourceIds.btn_cancel) as TextView).visibility =
                View.GONE
            (fragment.findCachedViewById(ResourceIds.txt_search_results) as TextView).text =
                lfkodi.p.a(21028)
            (fragment.findCachedViewById(ResourceIds.clear) as ImageView).visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Empty text schedules no search, and onTextChanged has already removed any pending one,
        // so clearing the field stops a queued search.
        if (s != null && s.isNotEmpty()) {
            // The event is logged on every non-empty edit, not once per search.
            fragment.logEvent(
                event = lfkodi.p.a(21019),
                map = hashMapOf(lfkodi.p.a(21017) to lfkodi.p.a(21018)),
            )
            // The timestamp must be written before posting, because DelayedSearchRunnable compares
            // the clock against it when it runs.
            lastTypedTime.element = System.currentTimeMillis()
            handler.postDelayed(DELAYED_SEARCH_RUNNABLE, SEARCH_DELAY_MS)
        }
    }
}
