/*
 * An incoming image row that keeps the library's binding but always hides the timestamp, and
 * ignores the list style.
 */
package com.dorvimex.freebee.messaging.viewholder

import android.view.View

import com.stfalcon.chatkit.messages.MessageHolders

class FreebeeIncomingImageMessageViewHolder(view: View, payload: Any): MessageHolders.IncomingImageMessageViewHolder<com.stfalcon.chatkit.commons.models.MessageContentType.Image>(view, payload) {

    private val rootView: View = view

    override fun onBind(message: com.stfalcon.chatkit.commons.models.MessageContentType.Image?) {
        super.onBind(message)
        // This runs after super.onBind, so it overrides any visibility the base binding set.
        time.visibility = View.GONE
    }

    /**
     * Left empty so the row keeps its layout's own look.
     */
    override fun applyStyle(style: com.stfalcon.chatkit.messages.MessagesListStyle?) {}
}
