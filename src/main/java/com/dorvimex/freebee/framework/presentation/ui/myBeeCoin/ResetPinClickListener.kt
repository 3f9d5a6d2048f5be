/*
 * Click handler that logs three analytics events, resets the PIN screen the same way
 * DismissClickListener does, clears the PIN field and then opens a FreebeePlanFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin

import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.santalu.maskara.widget.MaskEditText
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanFragment
import strings.p

class ResetPinClickListener(message: Spanned?,
                                   private val fragment: MyBeeCoinFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        val paramsInfo = hashMapOf<String, Any>(p.a(45572) to p.a(45573))
        val eventName = p.a(45574)
        fragment.logEvent(eventName, paramsInfo)
        // One map is reused across two calls: the second event gets a single entry, and the third
        // event gets that entry plus one more, because the map is changed between the calls.
        val labelInfo = HashMap<String, Any>()
        labelInfo[p.a(45575)] = eventName
        fragment.logEvent(p.a(45576), labelInfo)
        labelInfo[p.a(45577)] = p.a(45578)
        fragment.logEvent(p.a(45579), labelInfo)
        fragment.successDialog.dismiss()
        fragment.requireView().findViewById<TextView>(ResourceIds.tv_submit)
            .isEnabled = true

        fragment.requireView().findViewById<ImageView>(ResourceIds.img_help)
            .visibility = View.GONE

        fragment.requireView().findViewById<TextView>(ResourceIds.tv_needHelp)
            .visibility = View.GONE
        fragment.requireView().findViewById<MaskEditText>(ResourceIds.edt_pin)
            .setText(p.a(45583))
        // Navigation runs last, after the dialog is dismissed and the form is reset.
        fragment.pushFragmentAt(FreebeePlanFragment())
    }
}
