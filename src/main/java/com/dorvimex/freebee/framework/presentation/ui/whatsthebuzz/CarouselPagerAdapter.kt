package com.dorvimex.freebee.framework.presentation.ui.whatsthebuzz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.CarouselAdsResponse
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import unnamed.CarouselAdClickListener2
import unnamed.TrackingClickListener

/**
 * What's the Buzz carousel: the local images first, then one AdMob banner per admob entry.
 */
class CarouselPagerAdapter(
    val carouselResponse: CarouselAdsResponse,
    val context: Context
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page view itself is the key object, because instantiateItem returns it.
        return view === obj
    }

    override fun getCount(): Int {
        // E.g. 3 local and 2 admob entries give 5 pages: positions 0-2 local, 3-4 AdMob.
        return carouselResponse.local.size + carouselResponse.admob.size
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.ads_data, parent, false)
        val layoutAd: RelativeLayout = layout.findViewById(R.id.footer)
        val imageView: CardView = layout.findViewById(R.id.iv_ads)
        if (position < carouselResponse.local.size) {
            imageView.visibility = View.VISIBLE
            layoutAd.visibility = View.GONE
            val imageHeader = layout.findViewById<AppCompatImageView>(R.id.adsImage)
            // Each local entry must hold at least one uploaded file; only the first is shown.
            Glide.with(context).load(carouselResponse.local[position].uploaded_file[0].uploaded_file)
                .into(imageHeader)
            imageHeader.setOnClickListener(CarouselAdClickListener2(0, position, this))
        } else {
            imageView.visibility = View.GONE
            layoutAd.visibility = View.VISIBLE
            val adView = AdView(context)
            adView.adSize = AdSize.BANNER
            // The index is shifted by the local count: with 3 local entries, position 3 uses
            // admob[0]. Only the entry's first android unit id is used.
            adView.adUnitId = carouselResponse.admob[position - carouselResponse.local.size].android[0]
            layoutAd.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
            layoutAd.setOnClickListener(TrackingClickListener(0, this, layoutAd, layout))
        }
        // The page must be added to the parent and returned as the same view for isViewFromObject
        // to match it.
        parent.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val footer = (obj as View).findViewById<ViewGroup>(R.id.footer)
        // Any AdView in the footer is destroyed before the page is removed, so it stops loading
        // and frees its resources.
        for (i in 0 until footer.childCount) (footer.getChildAt(i) as? AdView)?.destroy()
        container.removeView(obj)
    }
}
