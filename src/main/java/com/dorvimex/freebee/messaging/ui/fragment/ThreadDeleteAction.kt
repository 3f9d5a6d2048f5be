package com.dorvimex.freebee.messaging.ui.fragment

import kotlin.jvm.internal.Lambda
import sdk.chat.core.dao.Thread
import sdk.chat.core.session.ChatSDK
import sdk.guru.common.RX

class ThreadDeleteAction(val owner: ThreadDeleteHandler, val thread: Thread?)
    : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The subscription is added to the fragment's disposables so it ends with the fragment.
        // Results are delivered on the main thread before the two callbacks run.
        owner.fragment.disposables.add(
            ChatSDK.thread().deleteThread(thread)
                .a(RX.main())
                .a(
                    RemoveThreadAction(this),
                    handleThreadDelete(this)
                )
        )
    }

}
