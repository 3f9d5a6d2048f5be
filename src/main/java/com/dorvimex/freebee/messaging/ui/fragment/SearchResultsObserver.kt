/*
 * Observes the contact search results of SelectContactFragment. It hides the progress bar, shows
 * the results card and fills the adapter. An empty list clears the adapter and sets the results
 * label to a fixed text, the value derived from the search field and a closing backtick.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

class SearchResultsObserver<T>(private val fragment: SelectContactFragment) : Observer<T> {
    override fun onChanged(data: T?) {
        // A null emission is ignored, so the progress bar stays visible.
        data?.let {
            // This cast is unchecked, so each element is assumed to be a ContactEntity.
            val resultsList = it as List<ContactEntity>
            m.b(fragment)
            (fragment.findCachedViewById(ResourceIds.progress_bar) as ProgressBar).visibility =
                View.GONE
            (fragment.findCachedViewById(ResourceIds.cv_results) as CardView).visibility =
                View.VISIBLE
            val isDataPresent = resultsList.isNotEmpty()
            if (isDataPresent) {
                fragment.searchAdapter.updateContacts(resultsList)
            } else {
                // Passing a new empty list removes any rows left over from an earlier query.
                fragment.searchAdapter.updateContacts(ArrayList())
                val text = StringBuilder().apply {
                    append(lfkodi.p.a(21571))
                    append(m.b(fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText))
                    append('`')
                }.toString()
                (fragment.findCachedViewById(ResourceIds.txt_search_results) as TextView).text =
                    text
            }
        }
    }
}
