package com.dorvimex.freebee.util

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Shows the view, or removes it from the layout. */
fun View.visible(show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space.
    visibility = if (show) View.VISIBLE else View.GONE
}

/** The same data, read-only. */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this
