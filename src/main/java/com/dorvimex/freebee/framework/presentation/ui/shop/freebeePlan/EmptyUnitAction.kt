/*
 * A shared no-argument function whose invocation does nothing at all.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

object EmptyUnitAction: () -> Unit {
    override fun invoke() {

    }
}
