/*
 * Binds one balance row in a Groupie list. It shows the minute count followed by a suffix string,
 * sets a PlanItemClickListener holding this item on the add button, and passes the view and
 * topPadding to m.a. Two rows compare equal through isSameAs.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.plan

import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.myplan_balance_view.view.*
import strings.p

/**
 * topPadding is a var and is read on each bind, so a new value shows only after the row is bound
 * again.
 */
class BalanceItem(
    var topPadding: Int,
    val plan: ActionHolder,
    val minutes: Long,
    val planId: Long,
): Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView

        view.btn_add.setOnClickListener(
            PlanItemClickListener(this)
        )

        val mActionTv = view.tv_mins
        mActionTv.text = "$minutes${p.a(29945)}"

        m.a(view, 0, topPadding, 0, 0)
    }

    override fun getLayout(): Int = R.layout.myplan_balance_view
    override fun getId(): Long = hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        // A value that is not a BalanceItem becomes null here, so isSameAs returns false for it.
        return isSameAs(other as? BalanceItem)
    }

    override fun isSameAs(other: com.xwray.groupie.Item<*>?): Boolean {
        if (other !is BalanceItem) {
            return false;
        }
        // Rows count as the same only when both the minutes and the plan id
        // match.
        return minutes == other.minutes && planId == other.planId
    }

}
