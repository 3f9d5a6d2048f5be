/*
 * Binds one chat dialog into a list row that also carries an ad banner. onBind attaches fresh
 * click and long-click forwarders, styles the text by unread count, shows an online dot for the
 * first user, and fills the avatar, name, last message and date. It also asks adsBinder to fill
 * the banner. adsBinder and both listener fields are lateinit, so they must be assigned before the
 * first onBind or the first click.
 */
package com.dorvimex.freebee.messaging.viewholder

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dorvimex.freebee.R
import com.dorvimex.freebee.messaging.CallFragment
import com.dorvimex.freebee.messaging.custom.CustomBannerAds
import com.dorvimex.freebee.messaging.custom.CustomProfileView

import sdk.chat.ui.chat.model.ThreadHolder
import sdk.chat.ui.chat.model.UserHolder

class AdsDialogViewHolder<DATA : com.stfalcon.chatkit.commons.models.IDialog<*>>(view: View) : com.stfalcon.chatkit.commons.ViewHolder<DATA>(view) {

    private val detailContainer: ViewGroup = view.findViewById(R.id.detailContainer)
    private val nameText: TextView = view.findViewById(R.id.dialogName)
    private val dateText: TextView = view.findViewById(R.id.dialogDate)
    private val avatarView: CustomProfileView = view.findViewById(R.id.dialogAvatar)
    private val onlineIndicator: ImageView = view.findViewById(R.id.onlineIndicator)
    private val lastMessageText: TextView = view.findViewById(R.id.dialogLastMessage)
    private val adsBanner: CustomBannerAds = view.findViewById(R.id.customAds)

    /**
     * Called on every bind to fill the row's banner, so it must be set before onBind runs.
     */
    lateinit var adsBinder: CallFragment

    lateinit var dialogClickListener: com.stfalcon.chatkit.dialogs.DialogsListAdapter.OnDialogClickListener<DATA>

    lateinit var dialogLongClickListener: com.stfalcon.chatkit.dialogs.DialogsListAdapter.OnDialogLongClickListener<DATA>

    /**
     * Optional: when it is null, or it returns null, the date falls back to the library's TIME
     * template.
     */
    var dateFormatter: com.stfalcon.chatkit.utils.DateFormatter.Formatter? = null

    var imageLoader: com.stfalcon.chatkit.commons.ImageLoader? = null

    override fun onBind(dialog: DATA) {
        // New forwarders are created on each bind so that a recycled row reports the dialog it now
        // shows.
        detailContainer.setOnClickListener(AdsDialogClickListener(this, dialog))
        detailContainer.setOnLongClickListener(AdsDialogLongClickListener(this, dialog))

        // Any unread count above zero switches all three texts to bold black.
        if (dialog.unreadCount > 0) {
            nameText.setTypeface(null, Typeface.BOLD)
            lastMessageText.setTypeface(null, Typeface.BOLD)
            dateText.setTypeface(null, Typeface.BOLD)

            nameText.setTextColor(Color.BLACK)
            lastMessageText.setTextColor(Color.BLACK)
            dateText.setTextColor(Color.BLACK)
        } else {
            nameText.setTypeface(null, Typeface.NORMAL)
            lastMessageText.setTypeface(null, Typeface.NORMAL)
            dateText.setTypeface(null, Typeface.NORMAL)
        }

        if (dialog.users.isNotEmpty()) {
            // This cast requires the dialog to be a ThreadHolder and its first user a UserHolder;
            // other types throw ClassCastException.
            val user = (dialog as ThreadHolder).users[0]
            // The indicator is hidden for an offline first user.
            if ((user as UserHolder).isOnline) {
                onlineIndicator.visibility = View.VISIBLE
            } else {
                onlineIndicator.visibility = View.GONE
            }
        } else {
            onlineIndicator.visibility = View.GONE
        }

        // The avatar shows initials built from the dialog name.
        avatarView.setInitialByFullName(dialog.dialogName)

        adsBinder.bindAds(adsBanner)
        nameText.text = dialog.dialogName
        val lastMessage = dialog.lastMessage
        // With no last message the text is cleared.
        if (lastMessage != null) {
            lastMessageText.text = lastMessage.text
        } else {
            lastMessageText.text = null
        }
        if (dialog.lastMessage != null) {
            val createdAt = dialog.lastMessage.createdAt
            var text: String? = null
            // For example, with no formatter set, the row shows only the time of day of the last
            // message.
            if (dateFormatter != null) text = dateFormatter!!.format(createdAt)
            dateText.text = text ?: com.stfalcon.chatkit.utils.DateFormatter.format(createdAt, com.stfalcon.chatkit.utils.DateFormatter.Template.TIME)
        } else {
            dateText.text = null
        }
    }
}
