/*
 * A do-nothing callback for places where an action is required but none is wanted.
 */
package com.dorvimex.freebee.framework.presentation.ui.login

object UnitAction : () -> Unit {
    override fun invoke() {}
}
