/*
 * Wraps a Fragment as a no-argument function that returns it, for producers expecting a Function0.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings

import androidx.fragment.app.Fragment

class ActivityProvider: Function0<Any> {

    private var fragment: Fragment

    constructor(fragment: Fragment){
        this.fragment = fragment
    }

    override fun invoke(): Any {
        return this.fragment
    }

}
