/*
 * Applies a country picked from a list to the keypad. It writes the normalized code into the
 * dialed number and the country-code field, shows the matching flag, then changes the fragment's
 * bottom sheet state. previousCountryCode is a shared mutable box holding the last code applied,
 * so the number is rewritten only when the pick differs from it.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.view.View
import android.widget.EditText
import com.haipq.android.flagkit.FlagImageView
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.dorvimex.freebee.util.extensions.normalize
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import kotlin.jvm.internal.Ref
import strings.NativeUtils

class CountrySelectedListener(
    val fragment: KeypadFragment,
    val previousCountryCode: Ref.ObjectRef<String>
) : OnItemClickListener {

    override fun onItemClick(item: Item<*>, view: View) {
        // Assumes the list holds only CountryCodeItem entries; any other item type makes this cast
        // throw.
        val countryItem = item as CountryCodeItem
        (fragment.findCachedViewById(ResourceIds.edt_countryCode) as EditText)
            .backgroundTintList = null
        if (previousCountryCode.element != countryItem.country.code.normalize()) {
            // If the number begins with the NativeUtils 15096 string, the old code is swapped for
            // the new one in place; otherwise the new code is prepended at index 0.
            if ((fragment.findCachedViewById(ResourceIds.txt_number) as EditText).text
                    .startsWith(NativeUtils.getString(15096))
            ) {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).setText(
                    (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                        .text.toString().replace(
                            previousCountryCode.element,
                            countryItem.country.code.normalize()
                        )
                )
            } else {
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).text.insert(
                    0,
                    countryItem.country.code.normalize()
                )
            }
            (fragment.findCachedViewById(ResourceIds.txt_number) as EditText).setSelection(
                (fragment.findCachedViewById(ResourceIds.txt_number) as EditText)
                    .length()
            )
            // Stored only after the number edit, so the replace above still sees the old code.
            previousCountryCode.element = countryItem.country.code.normalize()
        }
        (fragment.findCachedViewById(ResourceIds.edt_countryCode) as EditText)
            .setText(countryItem.country.code.normalize())
        (fragment.findCachedViewById(ResourceIds.edt_countryCode) as EditText)
            .setCompoundDrawables(null, null, null, null)
        (fragment.findCachedViewById(ResourceIds.flagView) as FlagImageView).visibility =
            View.VISIBLE
        (fragment.findCachedViewById(ResourceIds.flagView) as FlagImageView)
            .setCountryCode(countryItem.country.countryCode)

        fragment.bottomSheetBehavior.setState(4)
    }
}
