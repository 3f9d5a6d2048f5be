/*
 * Singleton () -> Unit whose invoke has no effect, for callers that need a callback.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin

internal object NoOpCallback: () -> Unit {
    override fun invoke() {

    }
}
