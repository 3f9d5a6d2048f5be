/*
 * Groupie row that binds one FreebeePlan. Glide loads the plan image into the flag view, and the
 * price, title and minutes go into text views. The check image and the buy button reflect
 * availability, and an expiry line is formatted from ExpireTime.
 */
package com.dorvimex.freebee.framework.presentation.ui.view

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.FreebeePlan
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.google.android.gms.tasks.m
import strings.NativeUtils
import java.text.SimpleDateFormat
import java.util.Date

class FreebeePlanItem (
    val plan: FreebeePlan
) : Item(){
    override fun bind(holder: GroupieViewHolder, position: Int) {
        Glide.with(AppVNOApplication.appContext)
            .load(plan.imageLink)
            .into(holder.itemView.findViewById<ImageView>(ResourceIds.img_flag))
        holder.itemView.findViewById<TextView>(ResourceIds.tv_price).text = plan.price
        holder.itemView.findViewById<TextView>(ResourceIds.tv_planTitle).text = plan.title
        holder.itemView.findViewById<TextView>(ResourceIds.tv_planMinutes).text = plan.minute
        // The check image is first passed to m.a with false, then again with true only for an
        // available plan, so each bind sets it one way or the other.
        m.a(holder.itemView.findViewById<ImageView>(ResourceIds.img_check), false)
        if (plan.isAvail) {
            m.a(holder.itemView.findViewById<ImageView>(ResourceIds.img_check), true)
            holder.itemView.findViewById<Button>(ResourceIds.btn_buyView).text = NativeUtils.a(40211)
        }

        // ExpireTime must be non-null, because !! throws otherwise; an empty string takes this
        // branch.
        if (plan.ExpireTime!!.isEmpty()) {
            m.a(holder.itemView.findViewById<TextView>(ResourceIds.tv_planValid), false)
        } else {
            m.a(holder.itemView.findViewById<TextView>(ResourceIds.tv_planValid), true)
            val input = SimpleDateFormat(NativeUtils.a(40213))
            // parse throws ParseException when ExpireTime does not match the input pattern.
            val expiredate: Date = input.parse(plan.ExpireTime)

            val newFormat = SimpleDateFormat(NativeUtils.a(40215))
            val diff: Long = expiredate.time - System.currentTimeMillis()
            val seconds = diff / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24

            holder.itemView.findViewById<TextView>(ResourceIds.tv_planValid).text = NativeUtils.a(40216) + newFormat.format(expiredate)

        }

        // When the lowercased title equals the string from NativeUtils.a(40218), the provider
        // replaces the title set above.
        if (plan.title.toLowerCase() == NativeUtils.a(40218))
            holder.itemView.findViewById<TextView>(ResourceIds.tv_planTitle).text = plan.provider
    }

    override fun getLayout(): Int {
       return R.layout.recycler_freebee_plan
    }


}
