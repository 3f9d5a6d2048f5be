/*
 * No-op function object that ResendObserver passes as the action argument of showErrorDialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp

object UnitAction : () -> Unit {
    override fun invoke() {
    }
}
