/*
 * Reacts to the selected contact: a null value is ignored, and a contact makes the amount entry
 * appear and shows the contact's name in txt_name.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

/**
 * Custom observer that observes and displays contact names
 */
class ContactNameObserver(private val fragment: SendBeeCoinFragment): Observer<ContactEntity?> {
    override fun onChanged(t: ContactEntity?) {
        if (t != null) {
            fragment.showAmountEntry()
            // requireView throws if the fragment has no view, so this must only run while the view
            // exists.
            fragment.requireView().findViewById<TextView>(R.id.txt_name).visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.txt_name).setText(t.name)
        }
    }
}
