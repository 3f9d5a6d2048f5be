/*
 * Pager adapter that serves tabs from two parallel lists filled by the caller: fragments supplies
 * each page and the page count, and titles supplies the tab label at the same index.
 */
package com.dorvimex.freebee.messaging.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// Behavior 1: only the current fragment is resumed
class FragmentTabAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1) {
    val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Must hold at least as many entries as fragments, because getPageTitle indexes it by the same
     * position.
     */
    val titles: ArrayList<String> = ArrayList()

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
