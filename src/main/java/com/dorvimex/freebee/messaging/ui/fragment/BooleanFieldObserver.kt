/*
 * Copies each emitted value, cast to Boolean, into the fragment's isAdsLoaded; null or non-Boolean
 * values throw.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import androidx.lifecycle.Observer

class BooleanFieldObserver<T>(val fragment: ThreadListFragment) : Observer<T> {
    override fun onChanged(haveLoadedAds: T) {
        fragment.isAdsLoaded = haveLoadedAds as Boolean
    }

}
