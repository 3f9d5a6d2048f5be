/*
 * Sends the user to a payment page returned by the server. Success flags the activity with
 * shouldRefresh, saves one segment of the URL to userCache and starts an Intent whose data is the
 * full URL. Error replaces logoutDialog4 with okDialog showing the error's message.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.PaasResponse
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class PaymentUrlObserver<T>(@JvmField val activity: FreebeePlanPaymentActivity): Observer<T> {
    override fun onChanged(it: T) {
        when(it) {
            is Resource.Loading<*> -> {
                activity.logoutDialog4.show()
            }
            is Resource.Success<*> -> {
                // Set before the external page is launched, while this activity is still in the
                // foreground.
                activity.shouldRefresh = true
                // Requires non-null data of type PaasResponse, and a URL that contains the
                // NativeUtils separator at least once, or urlSplit[1] throws. With a separator S,
                // the URL "xSySz" saves "y", the text between the first and second separators.
                val urlSplit = (it.data!! as PaasResponse).url.split(NativeUtils.getString(29805))
                activity.userCache.saveUrl(urlSplit[1])
                // The action string comes from NativeUtils. The Intent's data is the whole URL,
                // not the saved segment.
                val i = Intent(NativeUtils.getString(29806))
                i.data = Uri.parse((it.data!! as PaasResponse).url)
                activity.startActivity(i)
            }
            is Resource.Error<*> -> {
                activity.logoutDialog4.dismiss()
                // Hides the title so the dialog shows only the error message.
                activity.okDialog.findViewById<TextView>(ResourceIds.dialog_title).visibility = View.INVISIBLE
                activity.okDialog.findViewById<TextView>(ResourceIds.dialog_message).text =  it.message
                // The OK button's listener is built from this observer instance.
                activity.okDialog.findViewById<TextView>(ResourceIds.dialog_ok).setOnClickListener(PlanDismissClickListener(this))
                activity.okDialog.show()
            }
        }

    }

}
