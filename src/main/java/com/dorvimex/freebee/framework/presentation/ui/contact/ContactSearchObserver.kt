/*
 * Observes search results and updates the contact fragment's views: for each non-null list it
 * hides the progress bar, shows the results card and passes the contacts to the results adapter.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.m
import kotlinx.android.synthetic.main.fragment_freebee_contacts.*
import strings.NativeUtils

class ContactSearchObserver<T>(private val fragment: ContactFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        // The unchecked cast assumes the observed value is a list of ContactFreebee; a null value
        // skips every view change.
        val contacts = t as MutableList<ContactFreebee>?
        contacts?.let {
            m.b(fragment)
            fragment.progress_bar.visibility = View.GONE
            fragment.cv_results.visibility = View.VISIBLE
            if (contacts.isNotEmpty()) {
                fragment.resultsAdapter.updateContacts(contacts)
            } else {
                // An empty result still replaces the adapter contents, so rows from an earlier
                // search do not linger.
                fragment.resultsAdapter.updateContacts(mutableListOf())
                // Shows the search term, closed by a backtick
                fragment.txt_search_results.text =
                    com.android.tools.r8.a.a(fragment.txt_search_results, NativeUtils.s(44189), NativeUtils.s(44190))
                        .append(m.b(fragment.search_edit_text))
                        .append('`')
                        .toString()
            }
        }
    }
}
