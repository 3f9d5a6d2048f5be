/*
 * An incoming text row that shows the timestamp on another person's message only when the user's
 * own message follows it; applyStyle does nothing.
 */
package com.dorvimex.freebee.messaging.viewholder

import android.view.View

import com.stfalcon.chatkit.messages.MessageHolders

import sdk.chat.ui.chat.model.MessageHolder

class FreebeeIncomingTextMessageViewHolder(view: View, payload: Any): MessageHolders.IncomingTextMessageViewHolder<MessageHolder>(view, payload) {

    private val rootView: View = view

    override fun onBind(message: MessageHolder) {
        super.onBind(message)

        // For other senders with no next message, and for the user's own messages, the visibility
        // stays as super.onBind left it.
        if (!message.message.sender.isMe) {
            if (message.message.nextMessage != null) {
                time.visibility =  if (message.message.nextMessage.sender.isMe) View.VISIBLE else View.GONE
            }
        }
    }

    override fun applyStyle(style: com.stfalcon.chatkit.messages.MessagesListStyle?) {}
}
