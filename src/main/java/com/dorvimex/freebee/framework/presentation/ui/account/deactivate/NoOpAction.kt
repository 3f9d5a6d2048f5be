package com.dorvimex.freebee.framework.presentation.ui.account.deactivate

/**
 * A callable that does nothing, for a message whose OK needs no follow-up.
 */
object NoOpAction : () -> Unit {
    /**
     * Empty: OK only closes the dialog.
     */
    override fun invoke() {

    }
}
