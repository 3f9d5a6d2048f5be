/*
 * Turns a producer of any object into a ViewModelStore source: each invoke calls the producer and
 * casts its result to ViewModelStoreOwner, throwing if it is not one.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider: Function0<ViewModelStore> {

    private var producer: ()-> Any

    constructor(producer: ()-> Any){
        this.producer = producer
    }

    override fun invoke(): ViewModelStore {
        var viewModelOwner = (producer() as ViewModelStoreOwner)
        return (viewModelOwner.getViewModelStore())
    }

}
