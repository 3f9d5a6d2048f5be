package com.dorvimex.freebee.framework.presentation.ui.svn

/**
 * Callback that does nothing.
 */
object UnitFunction : () -> Unit {
    /**
     * Intentionally empty so it can be passed where a no-op callback is required.
     */
    override fun invoke() {
    }
}
