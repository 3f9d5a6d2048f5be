/*
 * Maps an emitted Optional date to the conversation toolbar's subtitle. An empty Optional gives
 * the owner's default text; otherwise an online user gives the online string and an offline one
 * gives a last-seen line with the date phrased by PrettyTime in the default locale. Conversation,
 * toolbar context and default text all come from the SubtitleUpdater owner.
 */
package com.dorvimex.freebee.messaging.custom

import com.dorvimex.freebee.R
import io.reactivex.functions.Function
import java.util.Date
import java.util.Locale
import org.ocpsoft.prettytime.PrettyTime
import sdk.chat.core.dao.User
import sdk.guru.common.Optional

internal class OnlineStatusMapper(private val owner : FreebeeConversationToolBar.SubtitleUpdater) : Function<Any, String> {

    override fun apply(o: Any): String {

        // The cast is unchecked, so an input that is not an Optional throws a ClassCastException
        // here.
        val temp = o as Optional<Date?>
        val text : String

        if (!temp.isEmpty) {
            // Whether the user is online is read from the user, not from the date; the date is
            // only used when the user is offline.
            val user : User = owner.conversation.otherUser()
            var online = user.isOnline
            if (online) {
                text = owner.toolBar.context.getString(R.string.online)
            } else {

                val pretty : String? = PrettyTime(Locale.getDefault()).format(temp.get())

                val lastSeen = owner.toolBar.context.getString(R.string.last_seen__)
                // last_seen__ is a format string whose placeholder receives the relative phrase
                // from PrettyTime, such as "5 minutes ago".
                text = String.format(lastSeen, pretty)
            }
        } else {
            text=owner.defaultText
        }

        return text

    }
}
