/*
 * A no-op () -> Unit callback for dialogs that need no action.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success

object EmptyCallback : () -> Unit {

    override fun invoke() {

    }
}
