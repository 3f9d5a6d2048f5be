package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

/**
 * No-op action passed to dialogs.
 */
object EmptyCallback : () -> Unit {
    /**
     * Empty on purpose; one shared instance serves every caller.
     */
    override fun invoke() {
    }
}
