/*
 * Clicking empties the ContactFragment's search field and sets the results label to a fixed
 * string, mirroring the clear-icon listener that SearchTextWatcher installs.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import lfkodi.p as NativeUtils

class ClearSearchClickListener(val fragment: ContactFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        m.b(fragment)
        (fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText).text?.clear()
        (fragment.findCachedViewById(ResourceIds.txt_search_results) as TextView).text = NativeUtils.a(44330)
    }
}
