/*
 * On a successful carousel load, puts a new CarouselPagerAdapter built from the response into the
 * vp_Ads pager and ties tab_layout to that pager. Errors and loading change nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.CarouselAdsResponse
import com.dorvimex.freebee.util.Resource

class CarouselObserver<T>(val fragment: HomeContentFragment) : Observer<T> {
    override fun onChanged(it: T) {
        when (it) {
            is Resource.Success<*> -> {
                // t.data!! throws if Success carries no data, and requireView throws if the
                // fragment's view does not exist.
                fragment.requireView().findViewById<ViewPager>(R.id.vp_Ads).adapter = HomeContentFragment.CarouselPagerAdapter((it.data!! as CarouselAdsResponse),fragment.requireContext())
                (fragment.requireView().findViewById<View>(R.id.tab_layout) as TabLayout).setupWithViewPager(fragment.requireView().findViewById<ViewPager>(R.id.vp_Ads),true)

            }
            is Resource.Error<*> -> {

            }
            is Resource.Loading<*> -> { }
        }
    }
}
