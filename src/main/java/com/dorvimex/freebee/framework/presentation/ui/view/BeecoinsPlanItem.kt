/*
 * A Groupie list row for one BeecoinsPlan that shows its credit and price and picks one of two
 * coin images.
 */
package com.dorvimex.freebee.framework.presentation.ui.view

import android.widget.ImageView
import android.widget.TextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.BeecoinsPlan
import com.xwray.groupie.kotlinandroidextensions.Item

public class BeecoinsPlanItem(val plan: BeecoinsPlan) : Item() {

    override fun getLayout(): Int {
        return R.layout.recycler_bee_plan
    }

    override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
        // The credit text gets a fixed suffix, and the price is wrapped between a fixed prefix and
        // suffix.
        viewHolder.itemView.findViewById<TextView>(ResourceIds.tv_desc5).text = buildString { append(plan.credit)
            .append(lfkodi.p.a(38600)) }
        viewHolder.itemView.findViewById<TextView>(ResourceIds.tv_price3).text = buildString { append(lfkodi.p.a(38602)).append(plan.price).append(lfkodi.p.a(38603)) }

        when {

            // Only an exact match with one fixed credit value gets the first image; every other
            // plan gets the second.
            plan.credit.contentEquals(lfkodi.p.a(38604)) -> {

                viewHolder.itemView.findViewById<ImageView>(ResourceIds.img_coin3).setImageResource(2131231522)

            }
            else-> {
                viewHolder.itemView.findViewById<ImageView>(ResourceIds.img_coin3).setImageResource(2131231521)

            }
        }



    }

}
