package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import android.view.View
import android.widget.RelativeLayout
import com.clevertap.android.sdk.CleverTapAPI
import strings.NativeUtils

/**
 * Click listener for a carousel ad; the image and layout arguments are taken but onClick never
 * reads them.
 */
class AdClickTracker(
    val adapter: HomeContentFragment.CarouselPagerAdapter,
    imagefile: Int,
    val layout: RelativeLayout,
    val anchorView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ad_clked = NativeUtils.a(18109)
        val subproperty = com.android.tools.r8.a.e(NativeUtils.a(18110), ad_clked)
        // The same looked-up value fills three property slots; getDefaultInstance must return non-null for the
        // context or this throws.
        val props = com.android.tools.r8.a.a(CleverTapAPI.getDefaultInstance(adapter.context)!!, ad_clked, subproperty, ad_clked, ad_clked)
        CleverTapAPI.getDefaultInstance(adapter.context)!!.pushEvent(NativeUtils.a(18111), props)

    }
}
