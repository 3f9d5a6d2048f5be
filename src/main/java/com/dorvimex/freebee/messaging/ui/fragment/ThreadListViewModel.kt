/*
 * Holds a connectivity flag that starts as true. It is writable through connectivityChanged and
 * exposed read-only as visibility.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ThreadListViewModel : ViewModel() {
    val connectivityChanged = MutableLiveData(true)
    val visibility: LiveData<Boolean> = connectivityChanged
}
