/*
 * A do-nothing callback passed to showDialog as its action.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

object UnitAction : () -> Unit {
    override fun invoke() = Unit
}
