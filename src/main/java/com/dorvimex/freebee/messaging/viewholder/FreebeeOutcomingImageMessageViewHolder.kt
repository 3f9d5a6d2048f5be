package com.dorvimex.freebee.messaging.viewholder

import android.view.View

import com.stfalcon.chatkit.messages.MessageHolders

/**
 * Outgoing image bubble that keeps the base binding unchanged.
 */
class FreebeeOutcomingImageMessageViewHolder(view: View, payload: Any): MessageHolders.i<com.stfalcon.chatkit.commons.models.d.a>(view, payload) {

    private val rootView: View = view

    override fun onBind(message: com.stfalcon.chatkit.commons.models.d.a?) {
        super.onBind(message)
    }

    /**
     * Empty so the default chat style is never applied.
     */
    override fun applyStyle(style: com.stfalcon.chatkit.messages.e?) {}
}
