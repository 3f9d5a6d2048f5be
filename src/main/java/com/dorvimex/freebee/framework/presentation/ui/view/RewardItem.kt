/*
 * Groupie row that shows a ContentManagement entry: Glide loads its tile image into the icon,
 * using the context passed in, and the subject and blurb fill the title and description.
 */
package com.dorvimex.freebee.framework.presentation.ui.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.ContentManagement
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class RewardItem(
    val contentManagement: ContentManagement,
    val context: Context
) : Item<GroupieViewHolder>() {

    override fun bind(holder: GroupieViewHolder, position: Int) {
       // The round launcher icon shows while the tile image loads and stays in place if the load
       // fails.
       val options = RequestOptions()
           .placeholder(R.mipmap.ic_launcher_round)
           .error(R.mipmap.ic_launcher_round)

        Glide.with(context)
            .load(contentManagement.tile_image)
            .apply(options)
            .into(holder.itemView.findViewById<ImageView>(ResourceIds.iv_icon))

        holder.itemView.findViewById<TextView>(ResourceIds.tv_title).text = contentManagement.subject
        holder.itemView.findViewById<TextView>(ResourceIds.tv_description).text = contentManagement.blurb
    }

    override fun getLayout(): Int {
        return R.layout.reward_item
    }
}
