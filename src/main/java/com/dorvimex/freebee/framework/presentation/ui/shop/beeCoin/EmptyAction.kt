/*
 * A no-op Function0 whose shared INSTANCE can be passed wherever a Unit callback is required.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

class EmptyAction : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val INSTANCE = EmptyAction()
    }
}
