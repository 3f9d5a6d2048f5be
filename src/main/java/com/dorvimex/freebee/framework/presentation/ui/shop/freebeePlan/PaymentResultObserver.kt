/*
 * Turns the result of a payment call into the activity's result and closes the screen. Success
 * refreshes the balance and returns one of two status values, chosen by comparing paymentMethod
 * with a NativeUtils string. Error returns a third status value together with a message. Loading
 * is ignored, and this observer never shows or dismisses logoutDialog4.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class PaymentResultObserver<T>(val activity: FreebeePlanPaymentActivity): Observer<T> {
    override fun onChanged(it: T) {
        when (it) {
            is Resource.Loading<*> -> {

            }
            is Resource.Success<*> -> {
                // Both branches refresh the balance. They differ only in the status value returned.
                if (activity.paymentMethod == NativeUtils.getString(29857)) {
                    activity.authManager.fetchFreshBalance()
                    val intent = Intent()
                    intent.putExtra(NativeUtils.getString(29856), NativeUtils.getString(29858) )
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    activity.authManager.fetchFreshBalance()
                    val intent = Intent()
                    intent.putExtra(NativeUtils.getString(29856), NativeUtils.getString(29859) )
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }

            }
            is Resource.Error<*> -> {
                // Failure is also reported with RESULT_OK. The caller can tell it apart only by
                // the status value stored under the key 29856.
                val intent = Intent()
                intent.putExtra(NativeUtils.getString(29856), NativeUtils.getString(29860))
                // Used when the Error carries no message.
                val msg: String = it.message ?: NativeUtils.getString(29861)
                intent.putExtra(NativeUtils.getString(29862), msg)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

}
