package com.dorvimex.freebee.framework.presentation.ui.item.homepage

import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The home screen's service shortcuts (contacts, call history, messages, bee coins, shop, web),
 * with the unread message count on the messages tile.
 */
@Keep
data class HomepageServices(
    val onTapContacts: ActionHolder,
    val onTapCallHistory: ActionHolder,
    val onTapMessages: ActionHolder,
    val onTapBeeCoin: ActionHolder,
    val onTapShop: ActionHolder,
    val onTapWeb: ActionHolder,
    val unreadCount: Int
) : Item() {

    /**
     * Derived from the data class hashCode, so any change to unreadCount or a holder gives a new
     * id and Groupie treats it as another item.
     */
    override fun getId() = hashCode().toLong()

    override fun getLayout() = R.layout.homepage_services

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // Listeners are set on every bind so a recycled view runs this item's actions, not a
            // previous one's.
            findViewById<View>(R.id.ll_contacts).setOnClickListener { onTapContacts.action() }
            findViewById<View>(R.id.ll_callHistory).setOnClickListener { onTapCallHistory.action() }
            findViewById<View>(R.id.ll_messages).setOnClickListener { onTapMessages.action() }
            findViewById<View>(R.id.ll_beeCoin).setOnClickListener { onTapBeeCoin.action() }
            findViewById<View>(R.id.ll_shop).setOnClickListener { onTapShop.action() }
            findViewById<View>(R.id.ll_web).setOnClickListener { onTapWeb.action() }
            val badge = findViewById<TextView>(R.id.tv_servicesUnread)
            badge.text = unreadCount.toString()
            // Only exactly 0 hides the badge; any other value is shown as given.
            badge.visibility = if (unreadCount == 0) View.GONE else View.VISIBLE
            // Reset on every bind, overriding any padding the layout sets.
            setPadding(0, 0, 0, 0)
        }
    }
}
