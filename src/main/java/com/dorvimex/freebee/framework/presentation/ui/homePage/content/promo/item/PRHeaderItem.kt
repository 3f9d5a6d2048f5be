/*
 * Binds one promo entry to a header row. Glide loads its tile image into the icon, and the subject
 * and blurb fill the two text views. Tapping anywhere on the row passes the entry to the callback
 * held in showPromoDetails, which does nothing unless a caller supplies its own holder.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo.item

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.ContentManagement
import com.dorvimex.freebee.util.ContentCallbackHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

// Default details action that ignores the clicked content
private val NoOpHeaderDetailsAction: (ContentManagement) -> Unit = {}

@Keep
data class PRHeaderItem(
        val content: ContentManagement,
        val showPromoDetails: ContentCallbackHolder = ContentCallbackHolder(NoOpHeaderDetailsAction)
) : Item() {
    /**
     * The id is the data-class hash of content and showPromoDetails, so two items built from equal
     * values get the same id.
     */
    override fun getId(): Long {
        return hashCode().toLong()
    }

    override fun bind( viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            itemView.run {
                // The launcher icon shows while the image loads and stays in place if loading
                // fails.
                val requestOptions = RequestOptions()
                        .placeholder(R.mipmap.ic_launcher_round)
                        .error(R.mipmap.ic_launcher_round)
                Glide.with(context)
                        .load(content.tile_image)
                        .apply(requestOptions)
                        .into(findViewById<ImageView>(ResourceIds.iv_icon))

                findViewById<TextView>(ResourceIds.tv_title).text = content.subject
                findViewById<TextView>(ResourceIds.tv_description).text = content.blurb
                setPadding(0, 0, 0, 0)
                setOnClickListener { showPromoDetails.callback(content) }
            }
        }
    }

    override fun getLayout() = R.layout.rewards_promo_header_item

}
