/*
 * Binds a layout of four clickable cards, giving each card a ShopItemClickListener built from a
 * fixed index (0 to 3) and this item, which carries the four ActionHolder fields. Listeners are
 * set again on every bind, so a recycled view points at the item bound last.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.shop

import android.widget.RelativeLayout
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import unnamed.ShopItemClickListener

class ShopItem(
    val premiumClicked: ActionHolder,
    val beeClicked: ActionHolder,
    val loadClicked: ActionHolder,
    val gameClicked: ActionHolder
) : Item() {
    override fun getLayout() = R.layout.shop_content_view

    /**
     * The id is this item's hashCode widened to Long, so it is only as distinct as that hash.
     */
    override fun getId() = hashCode().toLong()

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            findViewById<RelativeLayout>(ResourceIds.card_premium).setOnClickListener(ShopItemClickListener(0, this@ShopItem))
            findViewById<RelativeLayout>(ResourceIds.card_bee).setOnClickListener(ShopItemClickListener(1, this@ShopItem))
            findViewById<RelativeLayout>(ResourceIds.card_load).setOnClickListener(ShopItemClickListener(2, this@ShopItem))
            findViewById<RelativeLayout>(ResourceIds.card_game).setOnClickListener(ShopItemClickListener(3, this@ShopItem))
        }
    }

}
