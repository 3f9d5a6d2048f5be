/*
 * Checks a payment's status while logoutDialog4 covers the wait. Loading shows the dialog, and
 * Success and Error both dismiss it before doing anything else.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

/**
 * Success refreshes the balance and finishes with RESULT_OK. The status extra depends on the payment
 * method.
 */
class PaymentStatusObserver2<T>(val activity: FreebeePlanPaymentActivity): Observer<T> {
    override fun onChanged(it: T) {
        when(it) {
            is Resource.Loading<*> -> {
                activity.logoutDialog4.show()
            }
            is Resource.Success<*> -> {
                // The dialog is dismissed before the branch, so it closes whichever status value
                // is returned.
                activity.logoutDialog4.dismiss()
                if (activity.paymentMethod == NativeUtils.getString(29829)) {
                    activity.authManager.fetchFreshBalance()
                    val intent = Intent()
                    intent.putExtra(NativeUtils.getString(29830), NativeUtils.getString(29831) )
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    activity.authManager.fetchFreshBalance()
                    val intent = Intent()
                    intent.putExtra(NativeUtils.getString(29830), NativeUtils.getString(29832) )
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            is Resource.Error<*> -> {
                // Error only dismisses the dialog. No result is set and the activity is not
                // finished, so the user stays on this screen and can try again.
                activity.logoutDialog4.dismiss()
            }
        }
    }

}
