/*
 * Banner view that inflates its own layout, which holds an image card loaded through Glide and a
 * container for an AdView. Whenever any direct child is removed from this layout, the ad in the
 * container is destroyed and the container is emptied.
 */
package com.dorvimex.freebee.messaging.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.dorvimex.freebee.R
import strings.NativeUtils

class CustomBannerAds @JvmOverloads constructor(ctx: Context, attrs: AttributeSet): ConstraintLayout(ctx, attrs) {
    val mImage: ImageView
    val mAdViewContainer: RelativeLayout
    val cardView: CardView

    init {
        // The inflater is looked up as a system service by a name taken from NativeUtils, and the
        // layout is attached to this view.
        val layoutInflater = context.getSystemService(NativeUtils.getString(35213)) as LayoutInflater
        layoutInflater.inflate(R.layout.custom_banner_ads_view, this, true)

        // Retrieve UI Components
        this.cardView = getChildAt(0) as CardView
        // Relies on the inflated layout's child order: the card is child 0 with the image as its
        // first child, and the ad container is child 1. Any other order makes these casts fail.
        this.mImage = this.cardView.getChildAt(0) as ImageView
        this.mAdViewContainer = getChildAt(1) as RelativeLayout

    }


    /**
     * Shows the uploaded ad image in the card.
     */
    fun configImageView(url: String?) {
        Glide.with(context).load(url).into(mImage)
    }

    fun clearAdView() {
        if (this.mAdViewContainer.childCount > 0) {
            // Assumes the container's first child is an AdView; it is destroyed before the views
            // are removed.
            val adView = this.mAdViewContainer.getChildAt(0) as AdView
            adView.destroy()
            this.mAdViewContainer.removeAllViews()
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        clearAdView()
    }
}
