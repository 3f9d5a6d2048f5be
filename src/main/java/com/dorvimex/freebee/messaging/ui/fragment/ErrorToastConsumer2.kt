/*
 * Error consumer that casts the emitted value to Throwable and shows its localized message as a
 * toast in the fragment's context.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import io.reactivex.functions.Consumer
import sdk.chat.ui.utils.ToastHelper

class ErrorToastConsumer2<T>(private val holder: ThreadDeleteAction) : Consumer<T> {
    override fun accept(output: T) {
        ToastHelper.show(holder.owner.fragment.context, (output as Throwable).localizedMessage)
    }
}
