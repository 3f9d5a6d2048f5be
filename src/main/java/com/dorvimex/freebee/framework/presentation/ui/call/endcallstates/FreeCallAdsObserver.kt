/*
 * Shows an ad on EndCallFragment's screen after an ads request succeeds. When is_google is 0, it
 * builds an image URL from the first uploaded file, hides the activity's app bar, reveals lay_ads
 * and loads the image into iv_inter. iv_close gets IntentClickListener code 0 with the app bar,
 * and the whole lay_ads container gets code 1 with the link URL. When is_google is 1 or null, the
 * first ad unit id is passed to the fragment's loadingDialog, but only if attributes exist.
 * Loading and Error results change nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.util.Resource
import unnamed.IntentClickListener

class FreeCallAdsObserver<T>(
        private val fragment: EndCallFragment,
) : Observer<T> {

    override fun onChanged(t: T) {
        when(t) {
            is Resource.Loading<*> -> {

            }
            is Resource.Success<*> -> {
                t.let {

                    // This is null if the response, data or attributes are missing. Values other
                    // than 0, 1 or null take neither branch.
                    val is_google =
                            (t.data as adsGenericresponse?)?.data?.attributes?.is_google
                    if(is_google==0)
                    {
                        // Only the text before the first separator match is kept. If there is no
                        // match, it is the whole file name.
                        val path=(t.data as adsGenericresponse).data.attributes.uploaded_file!![0].uploaded_file.split(lfkodi.p.a(37415))
                        val imageUrl=path[0]+lfkodi.p.a(37416)
                        val url=t.data.data.attributes.url_link!![0].url_link
                        // The app bar is looked up in the activity's layout and passed to the
                        // close listener, so closing the banner can bring it back.
                        val b = fragment.requireActivity().findViewById<View>(R.id.app_bar) as LinearLayoutCompat

                        fragment.requireView().findViewById<View>(ResourceIds.lay_ads).visibility = View.VISIBLE
                        fragment.requireView().findViewById<View>(ResourceIds.lay_ads)
                                .findViewById<ImageView>(ResourceIds.iv_close)
                                .setOnClickListener(
                                        IntentClickListener(
                                                0,
                                                fragment, b
                                        )
                                )
                        // The app bar stays hidden until the close listener runs.
                        b.visibility=View.GONE

                        Glide.with(fragment.requireContext())
                            .load(imageUrl)
                            .into(fragment.requireView().findViewById<View>(ResourceIds.lay_ads).findViewById<AppCompatImageView>(ResourceIds.iv_inter))

                        // The link listener is set on the container itself, so a tap anywhere on
                        // the banner triggers it. iv_close has its own listener, which handles
                        // taps on that button.
                        fragment.requireView().findViewById<View>(ResourceIds.lay_ads)
                                .setOnClickListener(
                                        (IntentClickListener(
                                                1,
                                                fragment, url
                                        ))
                                )
                    }
                    else  if(is_google==null || is_google==1)
                    {
                        // Throws if the dialog is null or the ad unit list is null; an empty list
                        // throws on get(0).
                        // Nothing is loaded when the response, data or attributes are missing.
                        val attributes = t.data?.data?.attributes
                        if (attributes != null)
                            fragment.loadingDialog!!.loadAd(attributes.admob_ad_unit_android!!.get(0))
                    }

                }
            }
            is Resource.Error<*> -> {

            }
        }

    }
}
