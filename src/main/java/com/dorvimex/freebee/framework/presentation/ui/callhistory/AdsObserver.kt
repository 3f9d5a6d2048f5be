/*
 * Reacts to an ad response wrapped in a Resource and fills the call history screen's ad area with
 * either a custom image ad or an AdMob banner. Only a Success state does anything, and the
 * is_google attribute picks the branch. The custom branch shows the card and loads the first
 * uploaded image with Glide. The banner branch builds a new AdView, stores it in the fragment's
 * adView field and puts it in the footer. Both branches attach an AdLinkClickListener that carries
 * a branch index and the data state.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.util.Resource
import unnamed.AdLinkClickListener

class AdsObserver<T>(val fragment: CallHistoryFragment): Observer<T> {

  override fun onChanged(t: T) {
    val dataState = t as Resource<T>
    when (dataState) {
      is Resource.Success -> {
        val footer = fragment.requireView().findViewById<RelativeLayout>(R.id.footer)
        val card = fragment.requireView().findViewById<CardView>(R.id.iv_ads)
        val isGoogle = (dataState.data!! as adsGenericresponse).data.attributes.`is_google`
        // A value of 0 selects the custom image ad, and null or 1 selects the banner; any other
        // value leaves both views as they were.
        if (isGoogle == 0) {
          card.visibility = View.VISIBLE
          footer.visibility = View.INVISIBLE
          if ((dataState.data as adsGenericresponse).data.attributes.`uploaded_file`!!.size != 0) {

            Glide
              .with(fragment)
              .load((dataState.data as adsGenericresponse).data.attributes.`uploaded_file`!![0].`uploaded_file`)
              .centerCrop()
              .into(fragment.requireView().findViewById<AppCompatImageView>(R.id.adsImage))
          }
          fragment.requireView().findViewById<AppCompatImageView>(R.id.adsImage).setOnClickListener(AdLinkClickListener(0, this, dataState))
        } else if (isGoogle == null || isGoogle == 1){
          card.visibility = View.INVISIBLE
          footer.visibility = View.VISIBLE
          fragment.adView = AdView(fragment.requireContext())
          val adView = fragment.adView
          val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
          params.addRule(RelativeLayout.CENTER_HORIZONTAL)
          params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

          adView!!.layoutParams = params
          adView.id = R.id.adView
          adView.adSize = AdSize(400, 100)
          adView.adUnitId = (dataState.data as adsGenericresponse).data.attributes.`admob_ad_unit_android`!![0]!!
          // The new AdView already carries the id adView but is not attached yet, so this lookup
          // finds the banner from an earlier emission, and removing it keeps a single banner in
          // the footer.
          footer.removeView(fragment.requireView().findViewById<View>(R.id.adView))
          footer.addView(fragment.adView)
          val adRequest = AdRequest.Builder().build()
          fragment.adView!!.loadAd(adRequest)
          footer.setOnClickListener(AdLinkClickListener(1, this, dataState))
        }
      }
        else -> {}
    }}}
