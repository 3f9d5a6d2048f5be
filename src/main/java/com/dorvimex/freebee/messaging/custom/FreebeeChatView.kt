package com.dorvimex.freebee.messaging.custom

import android.content.Context
import android.util.AttributeSet
import sdk.chat.ui.views.ChatView
import sdk.guru.common.DisposableMap

/**
 * The conversation's message list (the chat SDK's ChatView) for one page of the conversation.
 * Messages are reloaded on resume and refresh only while the view is active.
 */
class FreebeeChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ChatView(context, attrs) {

    /**
     * Subscriptions of this view, disposed by the hosting fragment with its view.
     */
    val disposables: DisposableMap get() = dm

    /**
     * Set by initialize and resume. While it is false, refresh does nothing.
     */
    var isActive = false

    var isFreebeeUser = false
        private set

    fun setFreebeeUser(isFreebee: Boolean) {
        isFreebeeUser = isFreebee
    }

    fun initialize() {
        initViews()
        isActive = true
    }

    fun resume() {
        isActive = true
    }

    /**
     * Does nothing until initialize or resume has run.
     */
    fun refresh() {
        if (isActive) {
            reload()
        }
    }
}
