package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity

/**
 * A tapped number becomes the selected one: the header shows it and the call buttons follow its
 * FreeBee flag, as ContactDetailsObserver does for the first number.
 */
class ContactNumberClickListener(private val fragment: ContactDetailsFragment) : (ContactNumberEntity) -> Unit {
    override fun invoke(number: ContactNumberEntity) {
        fragment.contactNumber = number
        (fragment.findCachedViewById(ResourceIds.txt_number) as TextView).text = number.number
        (fragment.findCachedViewById(ResourceIds.ic_freebee) as ImageView).visibility =
            if (number.hasFreebee) View.VISIBLE else View.GONE
        (fragment.findCachedViewById(ResourceIds.btn_freebee_call) as RelativeLayout).visibility =
            if (number.hasFreebee) View.VISIBLE else View.GONE
        (fragment.findCachedViewById(ResourceIds.txt_invite) as TextView).visibility =
            if (number.hasFreebee) View.GONE else View.VISIBLE
    }
}
