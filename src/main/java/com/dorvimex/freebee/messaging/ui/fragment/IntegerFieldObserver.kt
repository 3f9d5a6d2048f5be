/*
 * Copies each emitted value, cast to Int, into the fragment's threadType; null or non-Integer
 * values throw.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import androidx.lifecycle.Observer

class IntegerFieldObserver<T>(val fragment: ThreadListFragment) : Observer<T> {
    override fun onChanged(currentThreadType: T) {
        fragment.threadType = currentThreadType as Int
    }

}
