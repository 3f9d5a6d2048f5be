/*
 * Groupie row that binds a FreebeePlan: its image, its unused amount followed by a suffix from
 * NativeUtils, and an optional provider label.
 */
package com.dorvimex.freebee.framework.presentation.ui.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.FreebeePlan
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import strings.NativeUtils

class PlanDetailsItem(val plan: FreebeePlan) : Item<GroupieViewHolder>() {
    override fun bind(holder: GroupieViewHolder, position: Int) {

        Glide.with(AppVNOApplication.appContext)
            .load(plan.imageLink)
            .into(holder.itemView.findViewById<ImageView>(ResourceIds.iv_icon))
        holder.itemView.findViewById<TextView>(ResourceIds.tv_minRemaining).text = "${plan.TotalUnusedAmount}${NativeUtils.a(40292)}"

        // The provider label is shown only when provider is non-null and differs from the string
        // returned by NativeUtils.a(40294). Otherwise the label is set to GONE explicitly, so a
        // recycled row that showed a provider before is hidden again.
        if ((plan.provider != null) && (plan.provider != NativeUtils.a(40294)) ) {
            holder.itemView.findViewById<TextView>(ResourceIds.tv_provider).text = plan.provider
            holder.itemView.findViewById<TextView>(ResourceIds.tv_provider).visibility = View.VISIBLE
        } else
            holder.itemView.findViewById<TextView>(ResourceIds.tv_provider).visibility = View.GONE
    }

    override fun getLayout(): Int {
      return R.layout.plan_data_details
    }


}
