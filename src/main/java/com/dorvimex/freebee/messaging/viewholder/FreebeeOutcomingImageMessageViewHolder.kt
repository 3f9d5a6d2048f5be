/*
 * An outgoing image row that binds exactly as the library base class does.
 */
package com.dorvimex.freebee.messaging.viewholder

import android.view.View

import com.stfalcon.chatkit.messages.MessageHolders

class FreebeeOutcomingImageMessageViewHolder(view: View, payload: Any): MessageHolders.OutcomingImageMessageViewHolder<com.stfalcon.chatkit.commons.models.MessageContentType.Image>(view, payload) {

    private val rootView: View = view

    override fun onBind(message: com.stfalcon.chatkit.commons.models.MessageContentType.Image?) {
        super.onBind(message)
    }

    /**
     * Left empty so the row ignores the list style and keeps its layout's own look.
     */
    override fun applyStyle(style: com.stfalcon.chatkit.messages.MessagesListStyle?) {}
}
