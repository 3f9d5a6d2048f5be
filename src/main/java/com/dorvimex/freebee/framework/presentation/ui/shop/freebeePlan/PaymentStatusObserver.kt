/*
 * Reacts to each state of a transaction request for FreebeePlanPaymentActivity. Loading shows
 * logoutDialog. Success either hands off to one of three activity observe methods or finishes the
 * activity with a result. Error shows okDialog with the message. The activity owns the dialogs and
 * the shouldRefresh and paymentMethod fields changed here.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.TransactionResponse
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class PaymentStatusObserver(@JvmField val activity: FreebeePlanPaymentActivity) : Observer<Resource<TransactionResponse>> {

    override fun onChanged(state: Resource<TransactionResponse>?) {

        when (state) {

            is Resource.Loading -> {

                activity.logoutDialog.show()

            }

            is Resource.Success -> {

                // A null status throws NullPointerException out of onChanged. A matching status
                // leaves logoutDialog showing while the activity observes the next stage.
                if ((state.data!!.data.status
                        ?: throw NullPointerException()).contentEquals(NativeUtils.a(30639))
                ) {

                    // Any planType() value other than the two listed strings falls through to
                    // observeCoinPayment.
                    when (activity.userCache.planType()) {

                        NativeUtils.a(30640) -> {

                            activity.observeSvnResult()
                        }

                        NativeUtils.a(30641) -> {

                            activity.observePromoState()

                        }

                        else -> {
                            activity.observeCoinPayment()
                        }
                    }
                } else {

                    activity.shouldRefresh = false

                    activity.logoutDialog.dismiss()

                    val returnIntent = Intent()

                    // A paymentMethod equal to NativeUtils.a(30638) is replaced by
                    // NativeUtils.a(30642) before it goes back to the caller in the result intent.
                    if(activity.paymentMethod == NativeUtils.a(30638))
                        activity.paymentMethod = NativeUtils.a(30642)

                    returnIntent.putExtra(NativeUtils.a(30643), activity.paymentMethod)
                    returnIntent.putExtra(NativeUtils.a(30644), NativeUtils.a(30645))

                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }
            }

            is Resource.Error -> {

                activity.shouldRefresh = false

                activity.logoutDialog.dismiss()

                // A null error message falls back to NativeUtils.a(30648).
                activity.okDialog.findViewById<TextView>(ResourceIds.dialog_message).text = state.message ?: NativeUtils.a(30648)

                activity.okDialog.findViewById<TextView>(ResourceIds.dialog_title).text = NativeUtils.a(30638)

                activity.okDialog.findViewById<TextView>(ResourceIds.dialog_ok).setOnClickListener(PlanCancelClickListener(this))

                activity.okDialog.show()

            }

            else -> {}
        }


    }


}
