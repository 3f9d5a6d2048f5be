/*
 * Renders a home-page row with a share icon whose click runs showShare. bind only wires that click
 * and clears the row padding. The id is the hashCode of number and showShare, so rows with equal
 * values share an id.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.homepage

import androidx.annotation.Keep

import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import kotlinx.android.synthetic.main.homepage_number.view.*

@Keep
data class HomepageAvailableNumber(val number: String? = null, val showShare: ActionHolder) :
    Item() {
    override fun getId(): Long {
        return hashCode().toLong()
    }

    override fun bind(holder: GroupieViewHolder, position: Int) {
        holder.apply {
            itemView.iv_share.setOnClickListener {
                showShare.action()
            }

        }
        holder.itemView.setPadding(0, 0, 0, 0)
    }

    override fun getLayout() = R.layout.homepage_number

    // Groupie's Item has no isSticky to override and nothing calls this, so the row scrolls with the list.
    fun isSticky(): Boolean {
        return true
    }
}
