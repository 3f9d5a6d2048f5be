/*
 * A Groupie list row for one ContentManagement entry that loads its tile image with Glide and
 * shows its subject as the title.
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
import com.xwray.groupie.Item

public class ContentItem(@JvmField val content: ContentManagement, private val context: Context) :
    Item<com.xwray.groupie.GroupieViewHolder>() {

    override fun getLayout(): Int {
        return R.layout.wtb_item
    }

    override fun bind(viewHolder: com.xwray.groupie.GroupieViewHolder, position: Int) {

        // The launcher icon stands in while the image loads and also when it fails, so the row
        // never shows an empty image view.
        Glide.with(context).load(content.tile_image).apply(
            RequestOptions().placeholder(R.mipmap.ic_launcher_round).error(R.mipmap.ic_launcher_round)
        )
            .into(viewHolder.itemView.findViewById<ImageView>(ResourceIds.iv_icon))
        // Set directly on each bind, so a recycled row always shows this entry's subject.
        viewHolder.itemView.findViewById<TextView>(ResourceIds.tv_title).text = content.subject
    }

}
