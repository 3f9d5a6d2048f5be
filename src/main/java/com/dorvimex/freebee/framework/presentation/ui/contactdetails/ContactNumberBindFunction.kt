/*
 * Applies a chosen ContactNumberEntity to the details screen. It becomes the fragment's selected
 * number, and its text and freebee-dependent visibility follow the same rule that
 * ContactDetailsObserver applies to the first number. The scroll view then returns to the top.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity

class ContactNumberBindFunction(
    private val fragment: ContactDetailsFragment
) : (ContactNumberEntity) -> Unit {

    override fun invoke(contactNumber: ContactNumberEntity) {
        // Storing it first means later actions that read fragment.contactNumber, such as the call
        // button, use this number.
        fragment.contactNumber = contactNumber
        (fragment.findCachedViewById(ResourceIds.txt_number) as TextView).text = contactNumber.number
        (fragment.findCachedViewById(ResourceIds.ic_freebee) as ImageView).visibility =
            if (contactNumber.hasFreebee) View.VISIBLE else View.GONE
        (fragment.findCachedViewById(ResourceIds.btn_freebee_call) as RelativeLayout).visibility =
            if (contactNumber.hasFreebee) View.VISIBLE else View.GONE
        (fragment.findCachedViewById(ResourceIds.txt_invite) as TextView).visibility =
            if (contactNumber.hasFreebee) View.GONE else View.VISIBLE
        (fragment.findCachedViewById(ResourceIds.scrollView) as ScrollView)
            .fullScroll(
                View.FOCUS_UP
            )
    }
}
