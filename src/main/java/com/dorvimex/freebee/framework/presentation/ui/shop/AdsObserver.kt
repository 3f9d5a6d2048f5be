/*
 * Turns results of the ad request into the shop screen's ad row: each Success replaces the
 * fragment's adsSection with one SingleAds item, whose log action records an event and whose click
 * action hands the ad's id to the fragment's view model.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop

import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.framework.presentation.ui.item.homepage.SingleAds
import com.dorvimex.freebee.util.ActionHolder
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class AdsObserver(private val fragment: ShopFragment) : Observer<Resource<adsGenericresponse?>>{
    override fun onChanged(d: Resource<adsGenericresponse?>?) {

        // Only Success changes the section; Loading, null and any other state leave the current
        // ads in place.
        if(d is Resource.Loading){
            // nothing is shown while the ads are loading
        }else if(d is Resource.Success) {
            fragment.adsSection.update(listOf(SingleAds(
                context = fragment.requireContext(),
                logAction = ActionHolder {
                    val eventName = NativeUtils.getString(8798)
                    fragment.logEvent(eventName, hashMapOf<String, Any>(eventName to eventName))
                },
                ads = d.data,
                clickAction = ActionHolder {
                    fragment.viewModel.submitAdId(d.data!!.data.id.toString())
                }
            )))
        }
    }

}
