package com.dorvimex.freebee.framework.presentation.ui.item.plan

import android.view.View
import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.myplan_svn_view.view.*

/**
 * Row of a subscribed special virtual number: the number, its expiry date as the server gave it,
 * and the details link running the action.
 */
class SubscribedPlanItem(
    val svn: String?,
    val expiryDate: String,
    val plan: ActionHolder,
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        // The number follows a plus sign as given; a null svn renders as the text null.
        view.tv_svn.text = "+$svn"
        view.tv_valid.text = expiryDate
        // SMS label and share icon are always hidden for subscribed numbers.
        view.tv_sms.visibility = View.GONE
        view.iv_shareImage.visibility = View.GONE
        view.tv_details.setOnClickListener { plan.action() }
        view.setPadding(0, 0, 0, 0)
    }

    override fun getLayout(): Int = R.layout.myplan_svn_view
    // Not a data class, so hashCode is per instance and two items with equal fields still get
    // different ids.
    override fun getId(): Long = hashCode().toLong()
}
