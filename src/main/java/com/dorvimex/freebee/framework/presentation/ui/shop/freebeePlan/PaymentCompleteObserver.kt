/*
 * Ends the payment screen once a completion call resolves. Loading shows the activity's
 * logoutDialog4. Success and Error both finish the activity with RESULT_OK, and the value stored
 * under the status key (29600 or 29603) tells the caller which outcome occurred. Both outcomes
 * first replace one paymentMethod value with another, so the method extra sent back carries the
 * replaced value.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class PaymentCompleteObserver<T>(val activity: FreebeePlanPaymentActivity): Observer<T> {
    override fun onChanged(it: T) {
        when (it) {
            is Resource.Loading<*> -> {
                activity.logoutDialog4.show()
            }
            is Resource.Success<*> -> {
                // Remaps paymentMethod before it is read into the result Intent further down.
                if (activity.paymentMethod == NativeUtils.getString(29597)) {
                    activity.paymentMethod = NativeUtils.getString(29596)
                }
                // The balance refresh is requested on every Success, before the branch on the
                // cached user status.
                activity.authManager.fetchFreshBalance()
                // When the user status matches, only the status extra is returned. Otherwise the
                // payment method and the displayed total are returned as well.
                if (activity.userCache.getStatus() == NativeUtils.getString(29599)) {
                    activity.authManager.fetchFreshBalance()
                    val intent = Intent()
                    intent.putExtra(NativeUtils.getString(29598), NativeUtils.getString(29600))
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    val intent = Intent()
                    intent.putExtra(NativeUtils.getString(29598), NativeUtils.getString(29600))
                    intent.putExtra(NativeUtils.getString(29595), activity.paymentMethod)
                    // The TextView's text is a CharSequence, so the putExtra(String, CharSequence)
                    // overload stores it. The receiver must read it as a CharSequence extra.
                    val price = activity.findViewById<TextView>(ResourceIds.tv_totalAmount).text
                    intent.putExtra(NativeUtils.getString(29602), price)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
                // finish() only schedules the activity to close, so this dismiss still runs after
                // it.
                activity.logoutDialog4.dismiss()
            }
            is Resource.Error<*> -> {
                // Applies the same remap as the Success path, so both outcomes report the method
                // the same way.
                if (activity.paymentMethod == NativeUtils.getString(29597)) {
                    activity.paymentMethod = NativeUtils.getString(29596)
                }
                activity.logoutDialog4.dismiss()
                val intent = Intent()
                    intent.putExtra(NativeUtils.getString(29598), NativeUtils.getString(29603))
                    intent.putExtra(NativeUtils.getString(29595), activity.paymentMethod)
                    // Used when the Error carries no message, so the message extra is never null.
                    val msg: String = it.message ?: NativeUtils.getString(29604)
                    intent.putExtra(NativeUtils.getString(29605), msg)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
    }

}
