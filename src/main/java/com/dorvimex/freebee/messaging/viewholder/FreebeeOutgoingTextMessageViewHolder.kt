/*
 * Binds one of the user's own text messages, adding a read-status line, a status tick and an
 * indicator icon to the library's outgoing text row. onBind first sets the time text and tick from
 * the read status. It then shows them only on the last message of a run. Finally it overrides them
 * for rows that are neither paid nor carrying three meta values, which get a failed background.
 */
package com.dorvimex.freebee.messaging.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorvimex.freebee.R
import com.stfalcon.chatkit.messages.MessageHolders

import sdk.chat.core.types.ReadStatus
import sdk.chat.ui.chat.model.MessageHolder

class FreebeeOutgoingTextMessageViewHolder(view: View, payload: Any): MessageHolders.OutcomingTextMessageViewHolder<MessageHolder>(view, payload) {

    private val rootView: View
    private val indicatorView: ImageView
    private val statusView: ImageView
    private val messageTextView: TextView

    init {
        rootView = view
        indicatorView = view.findViewById(R.id.message_indicator)
        statusView = rootView.findViewById(R.id.ivStatus)
        messageTextView = rootView.findViewById(R.id.messageText)
    }

    override fun onBind(message: MessageHolder) {
        super.onBind(message)

        // Statuses are matched by value. Delivered gives a black double tick, read gives a
        // honey-tinted double tick, and any other status gives a grey single tick. Each case
        // formats the time into its own string.
        if (message.readStatus.value == ReadStatus.delivered().value) {
            time.text = rootView.context.getString(R.string.message_delivered_content, com.stfalcon.chatkit.utils.DateFormatter.format(message.createdAt, com.stfalcon.chatkit.utils.DateFormatter.Template.TIME))
            statusView.setImageDrawable(rootView.context.resources.getDrawable(R.drawable.ic_double_check, null)!!)
            statusView.imageTintList = rootView.context.resources.getColorStateList(R.color.black, null)!!
        } else {
            if (message.readStatus.value == ReadStatus.read().value) {
                time.text = rootView.context.getString(R.string.message_seen_content, com.stfalcon.chatkit.utils.DateFormatter.format(message.createdAt, com.stfalcon.chatkit.utils.DateFormatter.Template.TIME))
                statusView.setImageDrawable(rootView.context.resources.getDrawable(R.drawable.ic_double_check, null)!!)
                statusView.imageTintList = rootView.context.resources.getColorStateList(R.color.freeBeeHoney, null)!!
            } else {
                time.text = rootView.context.getString(R.string.message_sent_content, com.stfalcon.chatkit.utils.DateFormatter.format(message.createdAt, com.stfalcon.chatkit.utils.DateFormatter.Template.TIME))
                statusView.setImageDrawable(rootView.context.resources.getDrawable(R.drawable.ic_check, null)!!)
                statusView.imageTintList = rootView.context.resources.getColorStateList(R.color.gray_light, null)!!
            }
        }

        if (message.message.sender.isMe) {
            // Time and tick show only on a message with no next message; for example, in three
            // consecutive own messages only the third shows them.
            time.visibility = if (message.message.nextMessage == null) View.VISIBLE else View.GONE
            statusView.visibility = if (message.message.nextMessage == null) View.VISIBLE else View.GONE
        }

        val metaValues = message.message.metaValues
        // A message counts as keyed only with exactly three meta values; two or four do not count.
        val containsKey = metaValues.size == 3
        // The payload given at construction must be a Boolean, otherwise this cast throws.
        val paid = payload as Boolean
        if (paid || containsKey) {

            indicatorView.visibility = View.VISIBLE
            // Three meta values pick the app-to-SMS icon, even when the row is also paid; the
            // app-to-app icon appears only when the row is paid and has no key.
            if (containsKey) {
                indicatorView.setImageDrawable(rootView.context.resources.getDrawable(R.drawable.bg_message_app2sms, null)!!)
            } else {
                indicatorView.setImageDrawable(rootView.context.resources.getDrawable(R.drawable.bg_message_app2app, null)!!)
            }
            messageTextView.background = rootView.resources.getDrawable(R.drawable.bg_message_send, null)
        } else {
            // When a row is neither paid nor keyed, it gets the failed background, and its time
            // and tick are hidden even on the last message.
            messageTextView.background = rootView.resources.getDrawable(R.drawable.bg_message_failed, null)
            indicatorView.visibility = View.INVISIBLE
            time.visibility = View.GONE
            statusView.visibility = View.GONE
        }
    }

    override fun applyStyle(style: com.stfalcon.chatkit.messages.MessagesListStyle?) {}
}
