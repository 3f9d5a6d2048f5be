package com.dorvimex.freebee.framework.presentation.ui.item.homepage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * One sponsored banner: the ad's uploaded image, or the placeholder when there is no ad. A tap
 * logs (logAction), reports the click (clickAction) and opens the ad's first link.
 */
@Keep
data class SingleAds(
    val context: Context,
    val number: String? = null,
    val logAction: ActionHolder,
    val ads: adsGenericresponse?,
    val clickAction: ActionHolder?
) : Item() {

    /**
     * The data class hashCode covers context and ads too, so a new ads object gives a new id.
     */
    override fun getId() = hashCode().toLong()

    override fun getLayout() = R.layout.homepage_single_ads

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val image = viewHolder.itemView.findViewById<ImageView>(R.id.iv_singleAds)
        val attributes = ads?.data?.attributes
        // Only the first uploaded file is shown; null data, null attributes or an empty list fall
        // back to the placeholder.
        val imageUrl = attributes?.uploaded_file?.firstOrNull()?.uploaded_file
        if (imageUrl == null) {
            // Set explicitly so a recycled view does not keep a previous ad's image.
            image.setImageResource(R.drawable.placeholder)
        } else {
            Glide.with(context).load(imageUrl).into(image)
        }
        image.setOnClickListener {
            // Logging and the click report both run before the link check, so they happen even
            // when the ad has no link.
            logAction.action()
            clickAction?.action?.invoke()
            // Only the first link is opened; without one the tap ends after the two actions.
            val link = attributes?.url_link?.firstOrNull()?.url_link ?: return@setOnClickListener
            ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(link)), null)
        }
        viewHolder.itemView.setPadding(0, 0, 0, 0)
    }
}
