/*
 * Stateless no-op () -> Unit, passed as the dialog callback in LoginResultObserver.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.success

object UnitProvider : () -> Unit {
    override fun invoke() {}
}
