/*
 * Turns an adapter index into the fast-scroll indicator text for the contact list.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import com.reddit.indicatorfastscroll.FastScrollItemIndicator

class IndicatorLabelMapper(private val fragment: AllContactsFragment) : (Int) -> FastScrollItemIndicator {

    override fun invoke(index: Int): FastScrollItemIndicator {
        // With favorites present, every index except 0 shifts down one: index 3 reads group 2, and
        // index 1 reads chars[0].
        val i = if (fragment.favoritesSection.itemCount > 0 && index != 0) index - 1 else index
        return when (i) {
            0 -> {
                val char = fragment.chars[i].toString()
                FastScrollItemIndicator.Text(char)
            }
            else -> {
                // Any other index must hold a ContactGroupItem, or the cast throws.
                val item = fragment.contactsSection.getItem(i) as ContactGroupItem
                val letter = item.contactData.contactData.letter
                FastScrollItemIndicator.Text(letter)
            }
        }
    }
}
