/*
 * Tapping close hides the fragment's lay_ads banner and shows the activity's app bar again,
 * undoing what EndCallAdsObserver hid when it showed the image banner.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorvimex.freebee.ResourceIds

class HideAdsClickListener(
    private val fragment: EndCallFragment2,
    private val appBar: LinearLayoutCompat
) :
    View.OnClickListener {

    override fun onClick(v: View) {

        fragment.requireView().findViewById<View>(ResourceIds.lay_ads)
            .visibility = View.GONE

        appBar.visibility=View.VISIBLE


    }
}
