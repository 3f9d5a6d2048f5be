/*
 * Finishes the payment flow after a token-based payment call and returns the outcome to the
 * caller. Loading shows logoutDialog4. Success dismisses it, refreshes the balance and returns the
 * status, the payment method and the orderId. Error returns the status, the method and a message.
 * Both outcomes use RESULT_OK and apply the same remap to paymentMethod before it is written.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

/**
 * orderId is fixed at construction, so each observer instance reports exactly one order.
 */
class PaymentTokenResultObserver<T>(val activity: FreebeePlanPaymentActivity, val orderId: String): Observer<T> {
    override fun onChanged(it: T) {
        when (it) {
            is Resource.Loading<*> -> {
                activity.logoutDialog4.show()
            }
            is Resource.Success<*> -> {
                // Remaps paymentMethod before it is copied into the result Intent.
                if (activity.paymentMethod == NativeUtils.getString(29559)) {
                    activity.paymentMethod = NativeUtils.getString(29556)
                }
                activity.logoutDialog4.dismiss()
                activity.authManager.fetchFreshBalance()
                val intent = Intent()
                intent.putExtra(NativeUtils.getString(29558), NativeUtils.getString(29560) )
                intent.putExtra(NativeUtils.getString(29557), activity.paymentMethod )
                // Only the success result carries the order id. The error result omits it.
                intent.putExtra(NativeUtils.getString(29561), orderId)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            is Resource.Error<*> -> {
                if (activity.paymentMethod == NativeUtils.getString(29559)) {
                    activity.paymentMethod = NativeUtils.getString(29556)
                }
                val intent = Intent()
                intent.putExtra(NativeUtils.getString(29558), NativeUtils.getString(29562) )
                intent.putExtra(NativeUtils.getString(29557), activity.paymentMethod )
                // Used when the Error carries no message.
                val msg: String = it.message ?: NativeUtils.getString(29563)
                intent.putExtra(NativeUtils.getString(29564), msg)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

}
