/*
 * Groupie list row that shows a title and a subtitle in the rewards title layout.
 */
package com.dorvimex.freebee.ui.homePage.content.rewards.item

import android.widget.TextView
import androidx.annotation.Keep
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

@Keep
data class RewardTitleItem(
    val title: String,
    val subtitle: String
) : Item() {
    /**
     * The id comes from the data-class hash, so two items with equal title and subtitle get the
     * same id.
     */
    override fun getId(): Long {
        return this@RewardTitleItem.hashCode().toLong()
    }

    override fun getLayout(): Int {
        return R.layout.rewards_title_item
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            findViewById<TextView>(ResourceIds.tv_title).text = title
            findViewById<TextView>(ResourceIds.tv_subTitle).text = subtitle
            // Padding is reset to zero on every bind.
            setPadding(0,0,0,0)
        }
    }
}
