/*
 * Groupie list row for one Country, inflated from the country code item layout: its code with a
 * leading plus sign goes in one text view and its name in another.
 */
package com.dorvimex.freebee.framework.presentation.ui.view

import android.widget.TextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.Country
import com.dorvimex.freebee.ResourceIds
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class CountryCodeItem(val country: Country) : Item<GroupieViewHolder>() {


    override fun bind(holder: GroupieViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(ResourceIds.tv_code).apply {
            // A code of 44 shows as +44.
            text = "+${country.code}"
        }

        holder.itemView.findViewById<TextView>(ResourceIds.tv_country).apply {
            text = country.name
        }
    }

    override fun getLayout(): Int {
        return R.layout.recycler_country_code_item
    }


}
