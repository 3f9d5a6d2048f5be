/*
 * Deletes one chat thread through ChatSDK when invoked as a no-argument function.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import kotlin.jvm.internal.Lambda
import sdk.chat.core.dao.Thread
import sdk.chat.core.session.ChatSDK
import sdk.guru.common.RX

class ThreadDeleteAction(@JvmField val owner: ThreadDeleteHandler, @JvmField val thread: Thread?)
    : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Results arrive on the main thread through RemoveThreadAction or ErrorToastConsumer2,
        // each given this action; the subscription goes to owner.fragment.dm.add, and a null
        // thread is passed through unchanged.
        owner.fragment.dm.add(
            ChatSDK.thread().deleteThread(thread)
                .observeOn(RX.main())
                .subscribe(
                    RemoveThreadAction(this),
                    ErrorToastConsumer2(this)
                )
        )
    }

}
