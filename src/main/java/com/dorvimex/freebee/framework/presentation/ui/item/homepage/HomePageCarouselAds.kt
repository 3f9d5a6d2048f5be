/*
 * Renders a home-page list row as a horizontally paged carousel of AdMob banners. bind gives the
 * ViewPager vp_Ads a CarouselPagerAdapter built from arrayAds.attributes and the row's context.
 * The adapter makes one page per entry in admob_ad_unit_android. Each page inflates ads_data,
 * swaps the layout's adView inside footer for a newly built AdView carrying that page's unit id,
 * and starts loading an ad. The inflated page view doubles as the page key, so isViewFromObject
 * compares identity and destroyItem removes that same view.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.homepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.Keep
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.synnapps.carouselview.ImageListener
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import kotlinx.android.synthetic.main.ads_data.view.*
import kotlinx.android.synthetic.main.homepage_ads.view.*

@Keep
data class HomePageCarouselAds(val number: String? = null, var arrayAds: adsGenericresponse.adsrespondata) : Item() {
    lateinit var mAdView: AdView
    lateinit var adLoader: AdLoader

    val images = intArrayOf(R.drawable.placeholder,R.drawable.placeholder,R.drawable.placeholder,R.drawable.placeholder)
    private val listener: ImageListener = object : ImageListener {
        override fun setImageForPosition(position: Int, imageView: ImageView) {
            imageView.setImageResource(images[position])
        }
    }

    // The id is the data-class hashCode of number and arrayAds, so equal rows share an id, and
    // reassigning arrayAds can change it.
    override fun getId(): Long {
        return hashCode().toLong()
    }

    override fun bind(holder: GroupieViewHolder, position: Int) {
        holder.apply {

            val arrayAdBanner: ArrayList<AdView> = arrayListOf()
            // A new adapter is built on every bind, so pages and their AdViews are recreated and
            // ads requested again; the !! throws NullPointerException when the response has no
            // attributes.
            itemView.vp_Ads.adapter =
                CarouselPagerAdapter(
                    arrayAds.attributes!!, holder.itemView.context)
            // All callbacks of this shared singleton are empty, so registering it does not change
            // paging.
            itemView.vp_Ads.addOnPageChangeListener(EmptyPageChangeListener)

            // Zero padding overrides whatever padding the row layout declares.
            itemView.setPadding(0, 0, 0, 0)
        }


    }

    private fun updateIndicator(position: Int, parent: LinearLayout) {
        if (parent.childCount != 0) {
            for (i in 0 until parent.childCount) {
                val banner = parent.getChildAt(i) as AdView
            }
        }
    }

    override fun getLayout() = R.layout.homepage_ads

    fun isSticky(): Boolean {
        return true
    }

    class CarouselPagerAdapter(
        private val attributes: adsGenericresponse.adsrespondata.attributesdata,
        private val context: Context
    ) : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun getCount(): Int {
            // Page count is the number of ad unit ids. A null list throws here, and an empty list
            // gives zero pages, so instantiateItem is never asked for one.
            return attributes.admob_ad_unit_android!!.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The view is inflated with attachToRoot false, which is why it is added to the
            // container by hand further down.
            val adsLayoutView: View = LayoutInflater.from(container.context).inflate(R.layout.ads_data, container, false)

            if (attributes.admob_ad_unit_android!!.isNotEmpty()) {

                adsLayoutView.footer.apply {
                    val adViewId = AdView(context).apply {
                        layoutParams =
                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT)
                                .apply {
                                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                }
                        // The new banner reuses R.id.adView, the id of the view it replaces, so
                        // lookups by that id reach the live banner.
                        id = R.id.adView
                        // The size is 400 by 100 density-independent pixels, in place of a
                        // standard banner size.
                        setAdSize(AdSize(400, 100))
                        // The page position indexes the unit list, so page 0 uses the first id and
                        // page 2 the third.
                        setAdUnitId(attributes.admob_ad_unit_android!![position].toString())
                    }

                    // Replace the placeholder ad view from the layout with the new one
                    removeView(adsLayoutView.adView)
                    addView(adViewId)
                    // Loading starts when ViewPager instantiates a page, which happens for the
                    // visible page and its preloaded neighbours.
                    adViewId.loadAd(AdRequest.Builder().build())
                }
            }

            container.addView(adsLayoutView)

            // Returning the root view itself is what lets isViewFromObject match by identity.
            return adsLayoutView
        }
    }

    object EmptyPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {}
        override fun onPageSelected(position: Int) {}
    }
}
