/*
 * Wraps finishing the conversation activity as a no-argument function value.
 */
package com.dorvimex.freebee.messaging.ui.activity

class FinishActivityFunction(private val activity: ConversationActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
