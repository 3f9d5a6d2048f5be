/*
 * Click handler that empties the search field of SelectContactFragment and resets the results
 * label to a fixed text.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds

class ClearSearchClickListener(private val fragment: SelectContactFragment) : View.OnClickListener {
    /**
     * Clearing the field's Editable also fires the field's text watchers with the now-empty text.
     */
    override fun onClick(v: View) {
        m.b(fragment)
        (fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText).text?.clear();
        (fragment.findCachedViewById(ResourceIds.txt_search_results) as TextView).text =
            lfkodi.p.a(21077)
    }
}
