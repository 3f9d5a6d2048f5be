/*
 * Shows an ad on EndCallFragment2's end-call screen once an ads request succeeds, choosing between
 * an image banner and an interstitial. On a Success result whose attributes report is_google 0, it
 * builds an image URL from the first uploaded file and hides the activity's app bar. It then
 * reveals lay_ads, loads the image into iv_inter with Glide, and wires iv_close to
 * HideAdsClickListener and iv_inter to OpenUrlClickListener. When is_google is 1 or null, the
 * first ad unit id goes to the fragment's progressDialog. Only Success changes the views.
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

class EndCallAdsObserver<T>(
    private val fragment: EndCallFragment2,
) : Observer<T> {

    override fun onChanged(t: T) {
        when(t) {
            is Resource.Loading<*> -> {

            }
            is Resource.Success<*> -> {
                t.let {

                    // Each ?. link gives null when the response, its data or its attributes are
                    // missing. Such a response takes the second branch, and any value other than
                    // 0, 1 or null does nothing.
                    val is_google =
                        (t.data as adsGenericresponse?)?.data?.attributes?.is_google
                    if(is_google==0)
                    {
                        // The first file name is cut at the first match of a separator, and only
                        // the part before it is kept. If the separator is absent, path[0] is the
                        // whole name.
                        val path=(t.data as adsGenericresponse).data.attributes.uploaded_file!![0].uploaded_file.split(lfkodi.p.a(37310))
                        val imageUrl=path[0]+lfkodi.p.a(37311)
                        val url=t.data.data.attributes.url_link!![0].url_link
                        // The app bar belongs to the activity's layout, not the fragment's, so it
                        // is looked up through requireActivity. It is handed to
                        // HideAdsClickListener so that closing the banner can restore it.
                        val b = fragment.requireActivity().findViewById<View>(R.id.app_bar) as LinearLayoutCompat
                        fragment.requireView().findViewById<View>(ResourceIds.lay_ads).visibility = View.VISIBLE
                        fragment.requireView().findViewById<View>(ResourceIds.lay_ads)
                            .findViewById<ImageView>(ResourceIds.iv_close)
                            .setOnClickListener(
                                HideAdsClickListener(
                                    fragment, b
                                )
                            )
                        fragment.requireView().findViewById<View>(ResourceIds.lay_ads)
                            .findViewById<AppCompatImageView>(ResourceIds.iv_inter)
                            .setOnClickListener(
                                (OpenUrlClickListener(
                                    fragment, url
                                ))
                            )
                        // Hiding the app bar while the banner is visible is reversed only by the
                        // close listener.
                        b.visibility=View.GONE
                        Glide.with(fragment.requireContext())
                            .load(imageUrl)
                            .into(fragment.requireView().findViewById<View>(ResourceIds.lay_ads).findViewById<AppCompatImageView>(ResourceIds.iv_inter))

                    }
                    else  if(is_google==null || is_google==1)
                    {
                        // Only the first entry of admob_ad_unit_android is used.
                        fragment.progressDialog.loadAd((t.data as adsGenericresponse).data.attributes.admob_ad_unit_android!!.get(0))
                    }

                }
            }
            is Resource.Error<*> -> {

            }
        }

    }
}
