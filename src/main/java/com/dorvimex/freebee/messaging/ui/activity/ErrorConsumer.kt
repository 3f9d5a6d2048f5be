package com.dorvimex.freebee.messaging.ui.activity

import io.reactivex.functions.Consumer
import sdk.chat.core.session.ChatSDK

/**
 * Sends each received value to ChatSDK's error events. Any value that is not a Throwable makes the
 * cast throw.
 */
class ErrorConsumer<T : Any?> : Consumer<T> {
    override fun accept(throwable: T) {
        ChatSDK.events().onError(throwable as Throwable)
    }

    companion object {

        val ERROR_CONSUMER:  ErrorConsumer<Any> = ErrorConsumer()
    }
}
