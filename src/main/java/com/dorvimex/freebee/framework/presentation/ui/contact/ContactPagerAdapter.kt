/*
 * Supplies contact tab pages from a list of titles. The page count and page titles come straight
 * from the list. getItem builds a new AllContactsFragment for the one matching title and a
 * HotlinesFragment for every other title, so tab order follows the list.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.AllContactsFragment
import com.dorvimex.freebee.framework.presentation.ui.contact.hotlines.HotlinesFragment
import lfkodi.p as NativeUtils

class ContactPagerAdapter(fm: FragmentManager, val titles: List<String>) :
    FragmentStatePagerAdapter(fm, titles.size) {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return if (titles[position] == NativeUtils.a(44277)) {
            AllContactsFragment()
        } else {
            HotlinesFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
